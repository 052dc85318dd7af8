// Stand-in for tika's AbstractExternalProcessParser, written from this project's calls; not the library's code.
package org.apache.tika.parser;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractExternalProcessParser {
    // processes started by external parsers
    public static final Set<Process> PROCESSES = ConcurrentHashMap.newKeySet();

    // shutdown work: destroys every process still registered
    public static void a() {
        for (Process p : PROCESSES) p.destroyForcibly();
    }
}
