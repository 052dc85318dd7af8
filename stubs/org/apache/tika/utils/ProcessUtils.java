// Stand-in for tika's ProcessUtils, written from this project's calls; not the library's code.
package org.apache.tika.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ProcessUtils {
    // registered processes by id
    public static final Map<String, Process> PROCESSES = new ConcurrentHashMap<>();

    // shutdown work: destroys and forgets every registered process
    public static void a() {
        PROCESSES.values().forEach(Process::destroyForcibly);
        PROCESSES.clear();
    }
}
