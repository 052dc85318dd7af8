// Stand-in for commons-io's FilenameUtils, written from this project's calls; not the library's code.
package org.apache.commons.io;

public class FilenameUtils {
    public static final String[] a = {};

    // Wildcard match: '?' is one character, '*' any run; a null IOCase is case-sensitive.
    public static boolean b(String name, String pattern, IOCase c) {
        if (name == null || pattern == null) return name == pattern;
        boolean ic = c == IOCase.INSENSITIVE;
        int n = name.length(), m = pattern.length(), i = 0, j = 0, star = -1, mark = 0;
        while (i < n) {
            char p = j < m ? pattern.charAt(j) : 0;
            if (j < m && p != '*' && (p == '?' || name.regionMatches(ic, i, pattern, j, 1))) {
                i++;
                j++;
            } else if (p == '*') {
                star = j++;
                mark = i;
            } else if (star >= 0) { // let the last '*' take one more character
                j = star + 1;
                i = ++mark;
            } else return false;
        }
        while (j < m && pattern.charAt(j) == '*') j++;
        return j == m;
    }
}
