/*
 * Plain JUnit tests of camera helper classes. Each test builds fakes, runs one kind number and
 * asserts on their fields. Several cases check that a step does nothing when an id does not match
 * or a future is already settled.
 */
package unnamed;

import static androidx.camera.core.impl.SurfaceConfig.ConfigSize.*;
import static androidx.camera.core.impl.SurfaceConfig.ConfigType.*;
import static org.junit.Assert.*;

import androidx.camera.core.*;
import androidx.camera.core.imagecapture.NoMetadataImageReader;
import androidx.camera.core.impl.*;
import androidx.camera.core.processing.*;
import androidx.camera.core.processing.SurfaceProcessorNode.OutConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import com.google.common.util.concurrent.SettableFuture;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;

public class CameraRulesTest {
	@Test
	public void onImageAvailable() {
		List<Object> got = new ArrayList<>();
		ImageReaderProxy.OnImageAvailableListener l = got::add;
		NoMetadataImageReader nm = new NoMetadataImageReader();
		SafeCloseImageReaderProxy sc = new SafeCloseImageReaderProxy();
		// Each kind hands the listener the reader given to the constructor, not the one passed in,
		// so got reads nm then sc.
		new CameraSetupDelegate(4, nm, l).onImageAvailable(sc);
		new CameraSetupDelegate(5, sc, l).onImageAvailable(nm);
		assertEquals(List.of(nm, sc), got);
	}

	@Test
	public void dispatchRunnable() {
		DefaultSurfaceProcessor p = new DefaultSurfaceProcessor(Runnable::run, null);
		StringBuilder sb = new StringBuilder();
		p.b(() -> sb.append('t'), () -> sb.append('f'));
		// p.b runs its first callback before mode 9 and its second after, giving tf.
		new TargetTaskRunner(p, 9).run();
		p.b(() -> sb.append('t'), () -> sb.append('f'));
		assertEquals("tf", sb.toString());
		Executor ex = Runnable::run;
		SettableFuture<Object> pend = SettableFuture.create(), done = SettableFuture.create();
		done.set(1);
		Completer<Object> c1 = new Completer<>(), c2 = new Completer<>();
		// Kind 1 cancels a pending future and fails its completer with TimeoutException; an
		// already done future leaves the completer unsettled.
		new DispatchRunnable(ex, pend, c1, 1).run();
		new DispatchRunnable(ex, done, c2, 1).run();
		assertTrue(pend.isCancelled() && !c2.future.isDone());
		assertTrue(assertThrows(ExecutionException.class, c1.future::get).getCause() instanceof TimeoutException);
		SurfaceProcessorNode nd = new SurfaceProcessorNode();
		SurfaceEdge in = new SurfaceEdge(), out = new SurfaceEdge();
		Map.Entry<OutConfig, SurfaceEdge> en = Map.entry(new OutConfig(false, 0), out);
		// Kind 3 stores the input edge and maps the entry's config to its output edge.
		new DispatchRunnable(nd, in, en, 3).run();
		assertTrue(nd.b == in && nd.c.get(en.getKey()) == out);
	}

	@Test
	public void edgeUpdateRunnable() {
		SurfaceEdge e = new SurfaceEdge();
		e.g(90, 1);
		assertTrue(e.a == 1 && e.h == 90 && e.g == 1);
		// Repeating the same pair leaves the count at 1; each changed pair adds one, so it ends at
		// 3.
		e.g(90, 1);
		assertEquals(1, e.a);
		e.g(90, 2);
		e.g(180, 2);
		assertEquals(3, e.a);
	}

	@Test
	public void modeCameraFilter() {
		ModeCameraFilter f = new ModeCameraFilter();
		List<Object> cams = List.of("0", "1");
		assertSame(cams, f.filter(cams));
		f.mode = 1;
		// Mode 1 filters out every camera, while mode 0 returns the same list object.
		assertTrue(f.filter(cams).isEmpty());
	}

	@Test
	public void surfaceRequestTask() {
		SurfaceRequest r = new SurfaceRequest(null), x = new SurfaceRequest(null);
		new SurfaceRequestTask(r, 0).run();
		new SurfaceRequestTask(x, 1).run();
		// Kind 0 fails the surface future with SurfaceUnavailableException, and kind 1 cancels it.
		assertTrue(assertThrows(ExecutionException.class, r.d::get).getCause() instanceof DeferrableSurface.SurfaceUnavailableException);
		assertTrue(x.d.isCancelled());
	}

	@Test
	public void transformationInfo() {
		SurfaceEdge a = new SurfaceEdge(), b = new SurfaceEdge(), c = new SurfaceEdge();
		Map<OutConfig, SurfaceEdge> m = new LinkedHashMap<>();
		m.put(new OutConfig(false, 270), a);
		m.put(new OutConfig(true, 0), b);
		m.put(new OutConfig(false, 500), c);
		TaggedDelegate td = new TaggedDelegate(m, 0);
		new TransformationInfoRunnable(td, new SurfaceRequest.TransformationInfo(90), 0).run();
		// The values fit (90 − out) mod 360 for unmirrored configs, so 270 gives 180 and 500 gives
		// 310, and (out − 90) mod 360 for the mirrored one, giving 270.
		assertTrue(a.h == 180 && b.h == 270 && c.h == 310 && a.g == -1 && a.a == 1);
		new TransformationInfoRunnable(td, new SurfaceRequest.TransformationInfo(0), 1).run();
		// With rotation 0, 270 gives 90, 500 gives 220 and the mirrored 0 stays 0.
		assertTrue(a.h == 90 && b.h == 0 && c.h == 220);
	}

	@Test
	public void surfaceCombinations() {
		SurfaceCombination c = new SurfaceCombination(), a = new SurfaceCombination();
		ArrayList<SurfaceCombination> l = new ArrayList<>();
		SurfaceCombination n = GeneralUtils.addSurfaceConfigCombination(PRIV, PREVIEW, c, l, a);
		assertEquals(List.of(new SurfaceConfig(PRIV, PREVIEW)), c.b);
		GeneralUtils.addTwoSurfaceConfigs(YUV, VGA, n, JPEG, MAXIMUM);
		assertEquals(List.of(new SurfaceConfig(YUV, VGA), new SurfaceConfig(JPEG, MAXIMUM)), n.b);
		assertTrue(GeneralUtils.addCombination(l, n).b.isEmpty());
		// One config lands in c and two in n, and the list ends as a then n.
		assertEquals(List.of(a, n), l);
	}

	@Test
	public void rulesWhenNotCurrentOrNotClosing() {
		ImageCapture ic = new ImageCapture();
		ic.a = "1";
		ic.r = new SessionConfig.Builder("1", null, null);
		ic.t.b.add(() -> fail());
		// ic.a is 1 but the handler's id is 0, so r is cleared and the queued listener, which
		// would fail the test, is dropped unrun.
		new SessionErrorHandler(ic, "0", null, null, 0).a();
		assertTrue(ic.r == null && ic.t.b.isEmpty() && ic.b == null && ic.c == 0);
		Preview pv = new Preview();
		// The preview's id is unset, so kind 1 sets nothing.
		new SessionErrorHandler(pv, "0", null, null, 1).a();
		assertTrue(pv.b == null && pv.c == 0);
		SafeCloseImageReaderProxy r = new SafeCloseImageReaderProxy();
		r.b = 1;
		new ForwardingImageProxy(new ImageCloseListener(r)).close();
		// Closing the image brings the count from 1 to 0 without bumping e.
		assertTrue(r.b == 0 && r.e == 0);
	}
}
