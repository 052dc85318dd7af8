// Stand-in for commons-io's BOMInputStream, written from this project's calls; not the library's code.
package org.apache.commons.io.input;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.stream.Stream;

import org.apache.commons.io.ByteOrderMark;
import unnamed.CompositeFilterPredicate;

public class BOMInputStream extends FilterInputStream {
    public int[] i;

    // Reads as many first bytes as the longest mark has into i; skips the first mark that matches them.
    public BOMInputStream(InputStream in, ByteOrderMark... boms) throws IOException {
        super(new PushbackInputStream(in, Stream.of(boms).mapToInt(b -> b.f.length).max().orElse(0) + 1));
        byte[] first = this.in.readNBytes(Stream.of(boms).mapToInt(b -> b.f.length).max().orElse(0));
        i = new int[first.length];
        for (int k = 0; k < first.length; k++) i[k] = first[k] & 0xFF;
        int skip = 0;
        CompositeFilterPredicate matches = new CompositeFilterPredicate(this, 0);
        for (ByteOrderMark b : boms) {
            if (matches.test(b)) {
                skip = b.f.length;
                break;
            }
        }
        ((PushbackInputStream) this.in).unread(first, skip, first.length - skip);
    }
}
