// Stand-in for mobile_scanner's YuvToRgbConverter (host part): plain RenderScript state, written from this project's calls.
package dev.steenbakker.mobile_scanner.utils;

import android.content.Context;
import android.media.Image;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;

import java.nio.ByteBuffer;

public class YuvToRgbConverter {
    public final RenderScript a;
    public final ScriptIntrinsicYuvToRGB b;
    public ByteBuffer c; // last YUV buffer, reused for the next frame
    public byte[] d; // YUV bytes handed to the input allocation
    public Allocation e; // input
    public Allocation f; // output

    public YuvToRgbConverter(Context context) {
        a = RenderScript.create(context);
        b = ScriptIntrinsicYuvToRGB.create(a, Element.U8_4(a));
    }

    // True when the allocations are missing or sized for another frame or buffer.
    public boolean a(Image image, YuvByteBuffer buffer) {
        return e == null || e.getType().getX() != image.getWidth() || e.getType().getY() != image.getHeight()
                || d.length != buffer.b.capacity();
    }
}
