// Stand-in for commons-io's ByteOrderMark, written from this project's calls; not the library's code.
package org.apache.commons.io;

public class ByteOrderMark {
    public final int[] f;

    public ByteOrderMark(int... f) {
        this.f = f;
    }
}
