// Stand-in for tika's Metadata, written from this project's calls; not the library's code.
package org.apache.tika.metadata;

import java.util.LinkedHashMap;
import java.util.Map;

public class Metadata {
    public final Map<String, String> values = new LinkedHashMap<>();

    public void set(String name, String value) {
        values.put(name, value);
    }
}
