// Stand-in for commons-io's NameFileFilter, written from this project's calls; not the library's code.
package org.apache.commons.io.filefilter;

import org.apache.commons.io.IOCase;

public class NameFileFilter {
    public final IOCase h;

    public NameFileFilter(IOCase h) {
        this.h = h;
    }
}
