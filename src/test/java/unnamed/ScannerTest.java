/*
 * Tests the barcode scanning pipeline under Robolectric: a handler built by h() receives lists of
 * Barcode objects, and every callback from MobileScanner is stored in sent as a four-element array
 * of barcodes, image bytes, width and height. Before scanning, tests set fields on ms directly (o,
 * n, q, g, l) to choose the detection speed, scan window, image return and rotation supplier.
 * Other tests run TaggedDelegate, TaskDispatcher and TargetTaskRunner by integer kind and check
 * what they pass on. The last test checks the arithmetic and field-descriptor helpers in
 * GeneralUtils.
 */
package unnamed;

import static dev.steenbakker.mobile_scanner.BKt.b;
import static org.junit.Assert.*;
import static unnamed.GeneralUtils.*;

import android.graphics.Rect;
import android.media.Image;
import androidx.camera.core.SettableImageProxy;
import com.google.firebase.encoders.FieldDescriptor.Builder;
import com.google.mlkit.vision.barcode.common.Barcode;
import dev.steenbakker.mobile_scanner.*;
import dev.steenbakker.mobile_scanner.objects.*;
import io.flutter.plugin.common.MethodChannel;
import java.nio.ByteBuffer;
import java.util.*;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
  List<Object[]> sent = new ArrayList<>();
  /**
   * Each callback is stored as the array {m, i, w, h}, so a test can index into a particular call
   * and argument.
   */
  MobileScanner ms = new MobileScanner(RuntimeEnvironment.getApplication(), (m, i, w, h) -> sent.add(new Object[] {m, i, w, h}));
  /**
   * n has no bounding box; in barcodeResultHandler only a is expected to pass the window filter.
   */
  Barcode a = bc("a", new Rect(10, 20, 90, 180)), p = bc("p", new Rect(5, 30, 50, 60)), n = bc("n", null);

  static Barcode bc(String v, Rect r) { return new Barcode(() -> v, r); }

  /**
   * Each plane has pixel stride 1, and getBuffer returns a new zero-filled buffer of n bytes on
   * every call.
   */
  static Image.Plane pl(int n, int rs) {
    return new Image.Plane() {
      public int getRowStride() { return rs; }
      public int getPixelStride() { return 1; }
      public ByteBuffer getBuffer() { return ByteBuffer.allocate(n); }
    };
  }

  /**
   * A 4x2 image with three planes: 8 bytes with row stride 4, then two 2-byte planes with row
   * stride 2.
   */
  Image img = new Image() {
    public int getFormat() { return 35; }
    public int getWidth() { return 4; }
    public int getHeight() { return 2; }
    public long getTimestamp() { return 0; }
    public int getTransform() { return 0; }
    public int getScalingMode() { return 0; }
    public Plane[] getPlanes() { return new Plane[] {pl(8, 4), pl(2, 2), pl(2, 2)}; }
    public void close() {}
  };

  /**
   * Every call builds a new handler over a 200x100 proxy and the same fake image.
   */
  BarcodeResultHandler h() { return new BarcodeResultHandler(ms, new SettableImageProxy(null, 200, 100), img); }

  /**
   * Because of Arrays.asList, scan() with no arguments sends an empty list.
   */
  void scan(Barcode... c) { h().invoke(Arrays.asList(c)); }

  @Test public void barcodeResultHandler() {
    ms.o = DetectionSpeed.NO_DUPLICATES;
    ms.n = List.of(.1f, .1f, .9f, .9f);
    scan(a, p, n);
    // Only a's mapped form is sent, and the image, width and height are null because ms.q is still
    // false.
    assertArrayEquals(new Object[] {List.of(b(a)), null, null, null}, sent.get(0));
  }

  @Test public void noDuplicatesRules() {
    ms.o = DetectionSpeed.NO_DUPLICATES;
    scan(a, p);
    scan(p, a);
    scan(a);
    scan();
    scan(a);
    // Of the five scans only two reach the callback, and the second one carries only a.
    assertEquals(2, sent.size());
    assertEquals(List.of(b(a)), sent.get(1)[0]);
  }

  @Test public void image() {
    ms.q = true;
    scan(a);
    ms.g = () -> () -> 180;
    scan(a);
    // Bytes 1 to 3 of the returned image spell PNG, which shows the frame was encoded as a PNG.
    assertEquals("PNG", new String((byte[]) sent.get(0)[1], 1, 3));
    // Without a rotation supplier the first callback reports width 2 and height 4; once g returns
    // 180, the second reports 4 and 2.
    assertEquals(List.of(2, 4, 4, 2), List.of(sent.get(0)[2], sent.get(0)[3], sent.get(1)[2], sent.get(1)[3]));
  }

  @Test public void taggedDelegate() {
    List<Object> got = new ArrayList<>();
    Function1<Object, Unit> f = x -> { got.add(x); return Unit.INSTANCE; };
    // Kind 8 sends the success value into the result handler, so a is delivered through the scan
    // path.
    new TaggedDelegate(h(), 8).onSuccess(List.of(a));
    // Kind 3 passes the success value to the function unchanged.
    new TaggedDelegate(f, 3).onSuccess("r");
    new TaggedDelegate(f, 0).onFailure(new IllegalStateException("No camera"));
    // On failure the function gets the exception message, or the class name when the message is
    // null.
    new TaggedDelegate(f, 0).onFailure(new IllegalStateException());
    assertEquals(List.of("r", "No camera", "java.lang.IllegalStateException"), got);
    assertEquals(List.of(b(a)), sent.get(0)[0]);
  }

  static class R implements MethodChannel.Result {
    List<Object> l = new ArrayList<>();
    public void success(Object o) { l.add(o); }
    public void error(String c, String m, Object d) { l.add(c + ":" + m + ":" + d); }
    public void notImplemented() {}
  }

  static void run(int k, Object t, Object a) { new TaskDispatcher(k, t, a).run(); }

  @Test public void taskDispatcher() {
    BarcodeHandler bh = new BarcodeHandler();
    run(1, bh, "x");
    List<Object> ev = new ArrayList<>();
    bh.a = ev::add;
    run(1, bh, "e");
    R r = new R();
    // Kind 19 turns each exception type into an error with code MobileScanner and a fixed message;
    // a plain Exception gives the unknown-error message.
    for (Exception e : new Exception[] {new AlreadyStarted(), new CameraError(), new NoCamera(), new Exception()}) run(19, e, r);
    MobileScannerHandler mh = new MobileScannerHandler();
    mh.g = r;
    run(20, mh, "bad");
    // There is no expected entry for "lost", and g is assigned again before the kind 22 calls.
    run(20, mh, "lost");
    mh.g = r;
    run(22, mh, List.of("c"));
    // Only "c" appears in the expected list; "d" produces no entry.
    run(22, mh, List.of("d"));
    // Kind 21 builds a map from the start parameters: width and height as doubles, texture id 3 as
    // a long, torch state 0 and 2 cameras.
    run(21, r, new MobileScannerStartParameters(1280, 720, 0, 3, 2));
    String e = "MobileScanner:";
    assertEquals(List.of("e"), ev);
    assertEquals(List.of(e + "Called start() while already started:null", e + "Error occurred when setting up camera!:null",
        e + "No camera found or failed to open camera!:null", e + "Unknown error occurred.:null", e + "bad:null",
        Map.of("name", "barcode", "data", List.of("c")),
        Map.of("textureId", 3L, "size", Map.of("width", 1280.0, "height", 720.0), "currentTorchState", 0, "numberOfCameras", 2)), r.l);
  }

  @Test public void targetTaskRunner() {
    ms.l = true;
    new TargetTaskRunner(ms, 15).run();
    // Kind 15 clears ms.l.
    assertFalse(ms.l);
  }

  @Test public void generalUtils() {
    // With these inputs sumWithEncodedTag gives 6 and sumWithEncodedTagAndTwo gives 5.
    assertEquals(6, sumWithEncodedTag(15, 2, 3));
    assertEquals(5, sumWithEncodedTagAndTwo(16, 1, 1, 1));
    assertEquals("t", buildIntField(4, new Builder("t")).name);
    // Each builder's first property is the int it was built with: 4, 5 and 6.
    assertEquals(List.of(4, 5, 6), List.of(buildIntField(4, new Builder("t")).properties.get(0),
        buildLongField(5, new Builder("l")).properties.get(0), buildBoolField(6, new Builder("b")).properties.get(0)));
  }
}
