/*
 * Robolectric tests of camera task classes. Many callbacks are posted to the main looper, so a
 * test calls idle() before checking what they did. f turns a resolver into a future through
 * CallbackToFutureAdapter, and proc builds a processor whose renderer init starts on a main-looper
 * handler. Futures are checked both for staying pending until a later step and for the value or
 * exception they end with.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.*;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.*;
import androidx.camera.core.imagecapture.TakePictureManager;
import androidx.camera.core.impl.*;
import androidx.camera.core.processing.*;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.*;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import dev.steenbakker.mobile_scanner.MobileScanner;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
	Context ctx = RuntimeEnvironment.getApplication();

	static ListenableFuture f(CallbackToFutureAdapter.Resolver r) {
		return CallbackToFutureAdapter.getFuture(r);
	}

	static void idle() {
		// Runs every task posted to the main looper so far.
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void attachCompleter() throws Exception {
		List<Runnable> q = new ArrayList<>();
		CameraX cx = new CameraX(ctx, q::add);
		assertFalse(cx.j.isDone());
		// The executor only queues tasks, so the future stays pending until the first queued task
		// runs.
		q.get(0).run();
		assertNull(cx.j.get());
		assertSame(ctx, cx.b);
		assertEquals("CameraX initInternal", new CameraSetupDelegate(0, cx, ctx).attachCompleter(new Completer<>()));
		SurfaceRequest r = new SurfaceRequest(new Size(4, 3));
		AtomicReference<Object> ref = new AtomicReference<>();
		Completer<Object> c = new Completer<>();
		// Kind 1 tags the future with the request's hash code and stores the completer in ref.
		assertEquals("SurfaceRequest-surface-recreation(" + r.hashCode() + ")", new CameraSetupDelegate(1, r, ref).attachCompleter(c));
		assertSame(c, ref.get());
	}

	@Test
	public void onSurfaceRequested() throws Exception {
		MobileScanner ms = new MobileScanner(ctx, null);
		List<Runnable> q = new ArrayList<>();
		CameraSetupDelegate p = new CameraSetupDelegate(0, ms, (Executor) q::add);
		SurfaceRequest r = new SurfaceRequest(new Size(64, 48));
		// With no preview set, mode 23 leaves the request pending.
		new TaskDispatcher(23, p, r).run();
		assertFalse(r.d.isDone());
		ms.h = new Preview();
		List<Integer> size = new ArrayList<>();
		ms.i = () -> new SurfaceTexture(1) {
			@Override public void setDefaultBufferSize(int width, int height) {
				size.addAll(List.of(width, height));
			}
		};
		// Once a preview and a texture supplier exist, the request gets a live surface and the
		// texture is sized 64 by 48.
		new TaskDispatcher(23, p, r).run();
		assertTrue(r.d.get().isValid());
		assertEquals(List.of(64, 48), size);
		p.onSurfaceRequested(r);
		// A direct onSurfaceRequested goes through the queuing executor, so its task is run by
		// hand.
		q.get(0).run();
	}

	@Test
	public void providers() throws Exception {
		assertSame(ctx, new Camera2ConfigProvider().a(ctx).a);
		Object cm = ctx.getSystemService(CameraManager.class);
		CameraSurfaceManagerProvider p = new CameraSurfaceManagerProvider();
		assertSame(cm, p.a(ctx, cm, Set.of()).b);
		// A set holding id 9 fails with InitializationException wrapping
		// CameraUnavailableException.
		assertTrue(assertThrows(InitializationException.class, () -> p.a(ctx, cm, Set.of("9"))).getCause() instanceof CameraUnavailableException);
	}

	@Test
	public void captureOptions() throws Exception {
		Camera2CameraControlImpl im = new Camera2CameraControlImpl(Runnable::run);
		Camera2CameraControl cc = new Camera2CameraControl(im, Runnable::run);
		cc.b.put(CaptureRequest.CONTROL_AE_LOCK, true);
		ListenableFuture a = f(new CaptureOptionsResolver(cc, 0));
		assertEquals(true, cc.a.get(CaptureRequest.CONTROL_AE_LOCK));
		assertTrue(cc.b.isEmpty());
		// Kind 0 moves the pending options into the applied map at once, but its future waits for
		// update 1.
		assertFalse(a.isDone());
		im.updateApplied(1);
		assertNull(a.get());
		a = f(new CaptureOptionsResolver(cc, 1));
		assertTrue(cc.a.isEmpty());
		// Kind 1 clears the options, and its future completes on update 2.
		im.updateApplied(2);
		assertNull(a.get());
	}

	@Test
	public void deferrableSurface() throws Exception {
		int n = DeferrableSurface.n.get();
		DeferrableSurface s = new DeferrableSurface();
		s.b = 1;
		new DeferrableSurfaceRunnable(s, 0).run();
		assertTrue(s.c && s.f.future.isDone());
		assertFalse(s.e.isDone());
		new DeferrableSurfaceRunnable(s, 1).run();
		assertNull(s.e.get());
		// The static count is back at its start value after both modes.
		assertEquals(n, DeferrableSurface.n.get());
		DeferrableSurface u = new DeferrableSurface();
		u.d.setException(new Exception());
		// A surface whose future failed makes mode 11 throw, with the surface's state in the
		// message.
		assertTrue(assertThrows(IllegalArgumentException.class, new TaskDispatcher(11, u, "")::run).getMessage()
				.endsWith(" [closed: false, use_count: 0] terminated with unexpected exception."));
	}

	static DefaultSurfaceProcessor proc() {
		DefaultSurfaceProcessor p = new DefaultSurfaceProcessor(Runnable::run, new Handler(getMainLooper()));
		// The init future is dropped; tests read the renderer's fields directly.
		f(new GlRendererInitResolver(p, new DynamicRange()));
		return p;
	}

	@Test
	public void glRendererInit() throws Exception {
		DefaultSurfaceProcessor p = proc();
		p.a.c();
		assertTrue(p.a.i > 0);
		// A second init on the same processor fails with IllegalStateException.
		assertTrue(assertThrows(ExecutionException.class, f(new GlRendererInitResolver(p, new DynamicRange()))::get).getCause() instanceof IllegalStateException);
	}

	@Test
	public void processorSurfaces() throws Exception {
		DefaultSurfaceProcessor p = proc();
		SurfaceOutput o = new SurfaceOutput(new Surface(new SurfaceTexture(7))), o2 = new SurfaceOutput(new Surface(new SurfaceTexture(8)));
		// Mode 9 registers each output with its own surface in the renderer's map.
		new TaskDispatcher(9, p, o).run();
		new TaskDispatcher(9, p, o2).run();
		Surface s = p.h.get(o);
		assertSame(OpenGlRenderer.t, p.a.b.get(s));
		o.c.execute(() -> o.d.accept(null));
		// Closing o through its own executor and consumer removes it from both maps and leaves the
		// single entry for o2.
		assertTrue(o.b && !p.h.containsKey(o) && !p.a.b.containsKey(s) && p.a.b.size() == 1);
		SurfaceRequest r = new SurfaceRequest(new Size(8, 6)), x = new SurfaceRequest(new Size(8, 6));
		new TaskDispatcher(10, p, r).run();
		x.d.cancel(false);
		new TaskDispatcher(10, p, x).run();
		// Only the request that was not cancelled is counted, so the count is 1.
		assertEquals(1, p.i);
		new TargetTaskRunner(p, 9).run();
		// Mode 9 does not close o2 while request r's surface is still in use.
		assertFalse(o2.b);
		Surface used = s = r.d.get();
		r.f.execute(() -> r.g.accept(new SurfaceRequest.Result(0, used)));
		// Once r's result arrives, the surface is released and o2 is closed, which empties both
		// maps.
		assertTrue(!s.isValid() && o2.b && p.h.isEmpty() && p.a.b.isEmpty());
		SurfaceTexture t = new SurfaceTexture(9);
		p.a.d(false);
		s = new Surface(t);
		// Mode 5, and later kind 0 of SurfaceCleanupConsumer, each release the surface they are
		// given.
		new TaskDispatcher(5, s, t).run();
		assertFalse(s.isValid());
		s = new Surface(t);
		new SurfaceCleanupConsumer(0, s, t).accept(null);
		assertFalse(s.isValid());
	}

	@Test
	public void imageCloseListener() {
		SafeCloseImageReaderProxy r = new SafeCloseImageReaderProxy();
		r.f = new TakePictureManager();
		int[] n = {0};
		r.f.b.add(() -> n[0]++);
		r.b = 2;
		r.a();
		// With b at 2, closing the first image leaves e at 0 and closing the second sets it to 1.
		new ForwardingImageProxy(new ImageCloseListener(r)).close();
		assertEquals(0, r.e);
		new ForwardingImageProxy(new ImageCloseListener(r)).close();
		assertEquals(1, r.e);
		assertEquals(0, n[0]);
		// The manager's queued task runs only once the main looper is idled.
		idle();
		assertEquals(1, n[0]);
	}

	@Test
	public void sessionErrorHandler() {
		ImageCapture ic = new ImageCapture();
		ic.a = "0";
		int[] n = {0};
		ic.t.b.add(() -> n[0]++);
		ic.t.b.add(() -> n[0]++);
		ImageCaptureConfig icc = new ImageCaptureConfig();
		StreamSpec ss = new StreamSpec();
		// The matching id runs one of the two queued tasks and leaves the other, and the call
		// records the id, config and spec in b.
		new TargetTaskRunner(new SessionErrorHandler(ic, "0", icc, ss, 0), 2).run();
		assertTrue(n[0] == 1 && ic.t.b.size() == 1 && !ic.t.f && ic.r != null && ic.c == 1);
		assertTrue(ic.b.a.equals("0") && ic.b.b == icc && ic.b.c == ss);
		Preview pv = new Preview();
		pv.a = "0";
		PreviewConfig pc = new PreviewConfig();
		// The two-argument constructor behaves as mode 2, so the null config is ignored.
		new TargetTaskRunner(new SessionErrorHandler(pv, "0", pc, ss, 1), (SessionConfig) null).run();
		assertTrue(pv.b.a.equals("0") && pv.b.b == pc && pv.b.c == ss && pv.c == 1);
	}

	@Test
	public void surfaceEdgeRunnable() {
		SurfaceEdge e = new SurfaceEdge();
		new SurfaceEdgeRunnable(e, 0).run();
		assertEquals(0, e.b);
		// Kind 0 posts its work, so b changes only after idle.
		idle();
		assertEquals(1, e.b);
		new SurfaceEdgeRunnable(e, 1).run();
		assertTrue(e.n);
		// After kind 1, kind 0 no longer changes b.
		new SurfaceEdgeRunnable(e, 0).run();
		idle();
		assertEquals(1, e.b);
	}

	@Test
	public void taggedDelegate() throws Exception {
		Camera2CameraControlImpl im = new Camera2CameraControlImpl(Runnable::run);
		ListenableFuture a = f(new TaggedDelegate(im, 0));
		assertFalse(a.isDone());
		// Kind 0 completes once the control reports update im.s.
		im.updateApplied(im.s);
		assertNull(a.get());
		SettableFuture<Object> src = SettableFuture.create();
		a = f(new TaggedDelegate(src, 2));
		// Cancelling one derived future leaves the other free to take the source's value.
		f(new TaggedDelegate(src, 2)).cancel(true);
		src.set("v");
		assertEquals("v", a.get());
		WaitForRepeatingRequestStart w = new WaitForRepeatingRequestStart();
		a = f(new TaggedDelegate(w, 3));
		w.d.set(null);
		assertTrue(a.isDone());
		CameraCharacteristics ch = ShadowCameraCharacteristics.newCameraCharacteristics();
		shadowOf(ch).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
		// Kind 1 reads FLASH_INFO_AVAILABLE from the characteristics.
		assertEquals(true, new TaggedDelegate(new CameraCharacteristicsCompat(ch), 1).get());
		List<Object> got = new ArrayList<>();
		SettableImageProxy img = new SettableImageProxy(null, 4, 3);
		new TaggedDelegate((ImageAnalysis.Analyzer) got::add, 0).a(img);
		CameraX cx = new CameraX(ctx, Runnable::run);
		// apply builds a provider that keeps the CameraX and the wrapper's base context, not the
		// wrapper itself.
		ProcessCameraProvider pcp = new TaggedDelegate(new ContextWrapper(ctx), 0).apply(cx);
		assertSame(cx, pcp.e);
		assertSame(ctx, pcp.d);
		assertSame(cx.j, new TaggedDelegate(cx, 0).apply((Void) null));
		MetadataImageReader m = new MetadataImageReader(got::add, Runnable::run);
		new TaggedDelegate(m, 0).onImageAvailable(m);
		// The metadata reader's listener receives the reader, and c goes to 1.
		assertEquals(1, m.c);
		assertEquals(List.of(img, m), got);
		new TaggedDelegate(img, 9).onComplete(new Task<>());
		BarcodeScanner bs = new BarcodeScanner();
		new TaggedDelegate(bs, 0).onComplete(new Task<>());
		// onComplete closes both the image and the scanner.
		assertTrue(img.b && bs.closed);
	}

	@Test
	public void taskDispatcherCallbacks() {
		CameraCaptureCallback cb = new CameraCaptureCallback();
		CameraCaptureResult res = new CameraCaptureResult() {};
		CameraCaptureFailure fl = new CameraCaptureFailure();
		new TaskDispatcher(3, cb, res).run();
		new TaskDispatcher(4, cb, fl).run();
		// Modes 3 and 4 record the result and the failure on the callback.
		assertTrue(cb.completed == res && cb.failed == fl);
		SafeCloseImageReaderProxy r1 = new SafeCloseImageReaderProxy(), r2 = new SafeCloseImageReaderProxy();
		new TaskDispatcher(16, r1, r2).run();
		new TaskDispatcher(16, r2, null).run();
		// After both calls, each reader has c set and e at 1.
		assertTrue(r1.c && r2.c && r1.e == 1 && r2.e == 1);
	}

	@Test
	public void targetTaskRunner() {
		CameraCaptureCallback cb = new CameraCaptureCallback();
		new TargetTaskRunner(cb, 1).run();
		int[] n = {0};
		new TargetTaskRunner((CameraStateRegistry.OnOpenAvailableListener) () -> n[0]++, 3).run();
		new TargetTaskRunner((CameraStateRegistry.OnConfigureAvailableListener) () -> n[0] += 2, 4).run();
		// Modes 1, 3 and 4 each invoke their callback once, giving cancelled 1 and 1 + 2 = 3.
		assertTrue(cb.cancelled == 1 && n[0] == 3);
		Completer<Object> c = new Completer<>();
		new TargetTaskRunner(c, 7).run();
		assertEquals("Failed to snapshot: OpenGLRenderer not ready.", assertThrows(ExecutionException.class, c.future::get).getCause().getMessage());
		SurfaceOutput o = new SurfaceOutput(null);
		new TargetTaskRunner(o, 8).run();
		SettableFuture<Object> sf = SettableFuture.create();
		new TargetTaskRunner(sf, 10).run();
		Preview pv = new Preview();
		new TargetTaskRunner(pv, 17).run();
		SurfaceProcessorNode nd = new SurfaceProcessorNode();
		SurfaceEdge e = new SurfaceEdge();
		nd.c = Map.of(new SurfaceProcessorNode.OutConfig(false, 0), e);
		new TargetTaskRunner(nd, 20).run();
		SafeCloseImageReaderProxy r = new SafeCloseImageReaderProxy();
		// Mode 21 falls to the default branch, which handles a SafeCloseImageReaderProxy.
		new TargetTaskRunner(r, 21).run();
		assertTrue(o.b && sf.isCancelled() && pv.c == 1 && e.n && r.c && r.e == 1);
	}
}
