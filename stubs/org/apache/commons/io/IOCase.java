// Stand-in for commons-io's IOCase, written from this project's calls; not the library's code.
package org.apache.commons.io;

public enum IOCase {
    SENSITIVE, INSENSITIVE;

    public boolean e(String a, String b) {
        return this == INSENSITIVE ? a.equalsIgnoreCase(b) : a.equals(b);
    }
}
