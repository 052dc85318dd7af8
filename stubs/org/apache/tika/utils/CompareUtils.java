// Stand-in for tika's CompareUtils, written from this project's calls; not the library's code.
package org.apache.tika.utils;

public class CompareUtils {
    public static int compareClassName(Object a, Object b) {
        return a.getClass().getName().compareTo(b.getClass().getName());
    }
}
