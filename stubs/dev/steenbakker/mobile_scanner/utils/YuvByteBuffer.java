// Stand-in for mobile_scanner's YuvByteBuffer, written from this project's calls; not the library's code.
package dev.steenbakker.mobile_scanner.utils;

import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

// Packs a YUV_420_888 image into one NV21 buffer (Y rows, then interleaved V and U), reusing dst when it is big enough.
public class YuvByteBuffer {
    public final int a = ImageFormat.NV21;
    public final ByteBuffer b;

    public YuvByteBuffer(Image image, ByteBuffer dst) {
        int w = image.getWidth(), h = image.getHeight(), size = w * h * 3 / 2;
        b = dst != null && dst.capacity() >= size ? dst : ByteBuffer.allocate(size);
        b.clear();
        Image.Plane[] p = image.getPlanes();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) b.put(at(p[0], x, y));
        }
        for (int y = 0; y < h / 2; y++) {
            for (int x = 0; x < w / 2; x++) b.put(at(p[2], x, y)).put(at(p[1], x, y));
        }
        b.rewind();
    }

    static byte at(Image.Plane plane, int x, int y) {
        return plane.getBuffer().get(y * plane.getRowStride() + x * plane.getPixelStride());
    }
}
