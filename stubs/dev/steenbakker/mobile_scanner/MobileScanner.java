// Stand-in for mobile_scanner's MobileScanner (host part): plain state, written from this project's calls.
package dev.steenbakker.mobile_scanner;

import android.content.Context;

import androidx.camera.core.Preview;

import dev.steenbakker.mobile_scanner.objects.DetectionSpeed;

import io.flutter.view.TextureRegistry;

import java.util.List;
import java.util.Map;

public class MobileScanner {
    public final Context a;
    public final Callback c; // receives barcode maps and, optionally, the frame as PNG with its size
    public Camera g;
    public Preview h;
    public TextureRegistry.SurfaceTextureEntry i;
    public List<String> k; // raw values of the last reported set
    public boolean l; // stopping
    public List<Float> n; // scan window: left, top, right, bottom as fractions
    public DetectionSpeed o;
    public boolean q; // return image

    public MobileScanner(Context a, Callback c) {
        this.a = a;
        this.c = c;
    }

    public interface Callback {
        void e(List<Map<String, Object>> barcodes, byte[] image, Integer width, Integer height);
    }

    // The bound camera: b() its info, whose a() is the sensor rotation in degrees.
    public interface Camera {
        CameraInfo b();
    }

    public interface CameraInfo {
        int a();
    }
}
