/*
 * Robolectric tests that run the small dispatcher, consumer and runnable classes against fakes and
 * check the fields or lists those fakes record. Most tests run one kind number at a time and
 * compare a joined string or list, so a changed kind mapping shows up as a wrong entry. JUnit
 * builds a fresh instance for each test, so got starts empty each time.
 */
package unnamed;

import static android.os.Process.*;
import static androidx.lifecycle.Lifecycle.Event.*;
import static org.junit.Assert.*;
import android.content.*;
import android.content.res.Configuration;
import android.graphics.*;
import android.view.View;
import androidx.activity.*;
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;
import androidx.core.app.*;
import androidx.core.content.res.ResourcesCompat.FontCallback;
import androidx.fragment.app.*;
import androidx.fragment.app.SpecialEffectsController.Operation;
import androidx.lifecycle.*;
import androidx.profileinstaller.*;
import androidx.recyclerview.widget.RecyclerView;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend.WindowLayoutChangeCallbackWrapper;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.zip.*;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AndroidxTest {
	final Context ctx = RuntimeEnvironment.getApplication();
	final List<Object> got = new ArrayList<>();
	@Test public void activityResultDispatcher() {
		var k = "androidx.activity.result.contract.";
		var reg = new ComponentActivity$activityResultRegistry$1();
		var e = new IntentSender.SendIntentException("x");
		// Kind 0 stores the synchronous result under request 7; kind 1 stores result code 0 and,
		// under request 8, an Intent that carries the exception as an extra.
		new ActivityResultDispatcher(reg, 7, 0, new SynchronousResult<>("ok")).run();
		new ActivityResultDispatcher(reg, 8, 1, e).run();
		// Kind 2 passes the request number and value to the writer's callback, which records 5:p.
		new ActivityResultDispatcher(new DeviceProfileWriter((c, d) -> got.add(c + ":" + d)), 5, 2, "p").run();
		Intent i = (Intent) reg.results.get(8);
		assertEquals(List.of("ok", 0, k + "action.INTENT_SENDER_REQUEST", e, "5:p"), List.of(reg.results.get(7), reg.resultCodes.get(8),
				i.getAction(), i.getSerializableExtra(k + "extra.SEND_INTENT_EXCEPTION"), got.get(0)));
	}
	@Test public void activityRunnable() {
		var a = new FragmentActivity();
		new ActivityRunnable(a, 0).run(); new ActivityRunnable(a, 1).run();
		// Kinds 0 and 1 each bump a different counter once.
		assertEquals("1 1", a.menuInvalidations + " " + a.backPresses);
	}
	@Test public void backPressedCallback() {
		var d = new OnBackPressedDispatcher(() -> got.add(1));
		for (int k = 0; k < 3; k++) assertSame(Unit.INSTANCE, new BackPressedCallback(d, k).invoke());
		// Across kinds 0, 1 and 2 the dispatcher counts two presses and one cancel, and its
		// runnable fires twice.
		assertEquals("2 1 2", d.presses + " " + d.cancels + " " + got.size());
	}
	/**
	 * Runs all four consumer kinds on a fresh manager and joins the outcomes; on sets whether the
	 * manager counts as attached.
	 */
	static String feed(boolean on, int level) {
		var m = new FragmentManager();
		var c = new Configuration();
		m.attached = on;
		new FragmentStateConsumer(m, 0).accept(c);
		new FragmentStateConsumer(m, 1).accept(level);
		new FragmentStateConsumer(m, 2).accept(new MultiWindowModeChangedInfo(true));
		new FragmentStateConsumer(m, 3).accept(new PictureInPictureModeChangedInfo(true));
		return (m.configuration == c) + " " + m.lowMemoryCalls + " " + m.multiWindow + " " + m.pictureInPicture;
	}
	@Test public void fragmentStateConsumer() {
		// Attached with level 80 applies all four, detached applies none, and level 40 applies all
		// but the low-memory count.
		assertEquals("true 1 true true", feed(true, 80));
		assertEquals("false 0 false false", feed(false, 80));
		assertEquals("true 0 true true", feed(true, 40));
	}
	@Test public void savedStateSupplier() {
		var a = new FragmentActivity();
		var m = new FragmentManager();
		var h = new SavedStateHandle();
		a.savedState.putString("k", "a"); m.state.putString("k", "m"); h.values.putString("k", "h");
		// The kind is got.size() before each add, so a, m and h get kinds 0, 1 and 2 in turn.
		for (Object o : List.of(a, m, h)) got.add(new SavedStateSupplier(o, got.size()).saveState().getString("k"));
		assertEquals(List.of("a", "m", "h"), got);
		assertTrue(m.stateSaved);
	}
	@Test public void profileInstallTask() throws Exception {
		// The list is reached through the class, so it is cleared before use.
		List<Integer> r = ProfileInstaller.results;
		r.clear();
		new ProfileInstallTask(ctx, 1).run();
		assertEquals(List.of(6), r);
		new ProfileInstallTask(ctx, 0).run();
		// Kind 0 finishes on another thread, so this polls every 10 ms for up to 500 tries, about
		// 5 s.
		for (int i = 0; i < 500 && r.size() < 2; i++) Thread.sleep(10);
		assertEquals(List.of(6, 6), r);
		var apk = new File(ctx.getCacheDir(), "profile.apk");
		try (var z = new ZipOutputStream(new FileOutputStream(apk))) {
			z.putNextEntry(new ZipEntry("assets/dexopt/baseline.prof"));
			z.write("prof".getBytes());
		}
		// With the baseline profile asset present, kind 1 records 1 instead of 6 and copies the
		// asset's bytes to primary.prof.
		ctx.getAssets().addAssetPath(apk.getPath());
		new ProfileInstallTask(ctx, 1).run();
		assertEquals(List.of(6, 6, 1), r);
		assertEquals("prof", Files.readString(new File(ctx.getFilesDir(), "primary.prof").toPath()));
	}
	@Test public void playCoreListeners() {
		new PlayCoreFailureListener().onFailure(new Exception("x"));
		new PlayCoreSuccessListener().onSuccess("r");
	}
	@Test public void taskDispatcher() {
		var a = new FragmentActivity();
		var d = new OnBackPressedDispatcher(null);
		new TaskDispatcher(6, a, d).run();
		// Mode 6 ties the dispatcher to the activity; the owner is checked after ON_CREATE is
		// sent.
		a.getLifecycle().f(ON_CREATE);
		assertSame(a, d.owner);
		var v = new View(ctx);
		var c = new DefaultSpecialEffectsController();
		var op = new Operation(v, View.GONE);
		c.pending.add(op);
		new TaskDispatcher(7, c, op).run();
		// Mode 7 drops the operation from pending and applies its visibility; 8 is View.GONE.
		assertEquals("[] 8", c.pending + " " + v.getVisibility());
		v.layout(5, 7, 35, 27);
		var r = new Rect();
		// The view spans 5 to 35 by 7 to 27, so the rectangle is 30 by 20.
		new TaskDispatcher(new FragmentTransitionImpl(), v, r).run();
		assertEquals(new Rect(0, 0, 30, 20), r); // unattached: screen origin
		var f = new FontCallback();
		new TaskDispatcher(27, f, Typeface.SERIF).run();
		assertSame(Typeface.SERIF, f.typeface);
		var w = new WindowLayoutInfo(List.of());
		new TaskDispatcher(99, new WindowLayoutChangeCallbackWrapper(got::add), w).run();
		assertEquals(List.of(w), got);
		assertThrows(NullPointerException.class, () -> new TaskDispatcher(13, new DispatchQueue(), (Runnable) () -> {}).run());
	}
	@Test public void targetTaskRunner() {
		// The priority is read inside the command, so got records the -16 that mode 0 sets before
		// running it.
		new TargetTaskRunner((Runnable) () -> got.add(getThreadPriority(myTid())), 0).run();
		var g = new ComponentDialog();
		new TargetTaskRunner(g, 5).run();
		var v = new View(ctx);
		new TargetTaskRunner(new ArrayList<>(List.of(v)), 6).run();
		new TargetTaskRunner((androidx.core.util.Consumer<WindowLayoutInfo>) i -> got.add(i.displayFeatures), 11).run();
		var f = new FullyDrawnReporter(() -> got.add("drawn"));
		// Run twice, but because the first run leaves d true, the second adds no second drawn
		// entry.
		new TargetTaskRunner(f, 13).run(); new TargetTaskRunner(f, 13).run();
		assertEquals(List.of(-16, List.of(), "drawn"), got);
		// 4 is View.INVISIBLE, which mode 6 applied to the view in the list.
		assertEquals("1 4 true", g.backPresses + " " + v.getVisibility() + " " + f.d);
		var o = new ProcessLifecycleOwner();
		new TargetTaskRunner(o, 19).run();
		// With both counters at zero, one run sends pause and then stop.
		assertEquals(List.of(ON_PAUSE, ON_STOP), o.j.events);
		assertTrue(o.g && o.h);
	}
	@Test public void lifecycleWaitsForCounters() {
		var o = new ProcessLifecycleOwner();
		o.f = 1;
		new TargetTaskRunner(o, 19).run();
		// A nonzero f blocks both events.
		assertEquals(List.of(), o.j.events);
		o.f = 0; o.e = 1;
		new TargetTaskRunner(o, 19).run();
		// With f at zero but e nonzero, only pause is sent; g is set while h stays false.
		assertEquals(List.of(ON_PAUSE), o.j.events);
		assertTrue(o.g && !o.h);
	}
	@Test public void valueFactory() {
		assertTrue(new ValueFactory(2).invoke() instanceof ImmLeaksCleaner.ValidCleaner);
	}
	@Test public void cameraSetupDelegateAccept() {
		var w = new WindowAreaControllerImpl();
		new CameraSetupDelegate(0, w, null).accept(2);
		// Kind 0 stores the accepted value as the controller's status.
		assertEquals(2, w.status);
	}
	@Test public void generalUtils() {
		var rv = new RecyclerView();
		var sb = new StringBuilder("x:");
		var f = new Fragment();
		// appendRecyclerViewText appends rv.w() to sb and returns sb's text, so the result and sb
		// both read x: followed by that text.
		assertEquals(List.of("x:" + rv.w(), "x:" + rv.w(), "a" + f + "b"),
				List.of(GeneralUtils.appendRecyclerViewText(rv, sb), sb.toString(), GeneralUtils.concatFragment("a", f, "b")));
	}
}
