/*
 * Runs Robolectric tests that call each static helper on real Android framework objects and then
 * check the getters that the helper should have changed. Several getter values are usually joined
 * into one Arrays.toString string with s(...) and compared in a single assertion. Many tests
 * append what they observe to the shared list g, so each expected list follows the order of the
 * helper calls. JUnit builds a new test instance for every test method, so g starts empty in each
 * test.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.AccessibilityHelper.*;
import static unnamed.ActivityTextHelper.*;
import static unnamed.DisplayHelper.*;
import static unnamed.PlatformApiHelper.*;
import static unnamed.SurfaceFontHelper.*;
import static unnamed.TextViewHelper.*;
import static unnamed.WindowHelper.*;
import static unnamed.WindowInsetsHelper.*;
import android.app.*;
import android.content.*;
import android.graphics.*;
import android.graphics.fonts.Font;
import android.icu.text.DateFormat.HourCycle;
import android.media.ImageReader;
import android.os.*;
import android.text.TextPaint;
import android.util.Size;
import android.view.*;
import android.view.accessibility.AccessibilityNodeInfo.*;
import android.view.inputmethod.EditorInfo;
import android.widget.*;
import android.window.*;
import java.nio.ByteBuffer;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PlatformWrappersTest {
	/**
	 * Robolectric supplies the application context, so views, services and notification channels
	 * are created without a device.
	 */
	final Context ctx = RuntimeEnvironment.getApplication();
	final List<Object> g = new ArrayList<>();
	/**
	 * Each call builds and creates a new Activity, so a test that needs a Window or an insets
	 * controller gets one from a created activity.
	 */
	Window window() { return Robolectric.buildActivity(Activity.class).create().get().getWindow(); }
	/**
	 * Joins the arguments with Arrays.toString, so s(1, true) gives "[1, true]" and one
	 * assertEquals can check several getters at once.
	 */
	static String s(Object... o) { return Arrays.toString(o); }
	/**
	 * Records width, max images, format and usage but not height, so two readers that differ only
	 * in height give the same string.
	 */
	static String rd(ImageReader r) { return s(r.getWidth(), r.getMaxImages(), r.getImageFormat(), r.getUsage()); }
	@Test public void accessibilityHelper() {
		// The expected string shows that newCollectionInfo(3) gives 1 row and 3 columns, while the
		// Rows variant turns 4 into 4 rows and 1 column.
		CollectionInfo c = newCollectionInfo(3), r = newCollectionInfoRows(4);
		// The item at (2, true) ends up at row 0, column 2 and is a heading; the row item sits at
		// row 5, column 0 and is not a heading.
		CollectionItemInfo i = newCollectionItemInfo(2, true), j = newCollectionItemInfoRow(5, false);
		var a = newWindowInsetsAnimation(8, null, 200);
		assertEquals("[1, 3, 4, 1, 0, 2, true, 5, 0, false, 8, 200]", s(c.getRowCount(), c.getColumnCount(), r.getRowCount(), r.getColumnCount(),
				i.getRowIndex(), i.getColumnIndex(), i.isHeading(), j.getRowIndex(), j.getColumnIndex(), j.isHeading(), a.getTypeMask(), a.getDurationMillis()));
		var v = new View(ctx);
		v.setWindowInsetsAnimationCallback(new WindowInsetsAnimation.Callback(0) {
			public void onPrepare(WindowInsetsAnimation x) { g.add(x); }
			public WindowInsets onProgress(WindowInsets w, List<WindowInsetsAnimation> l) { return w; } });
		// The first dispatch reaches the callback, which records a in g.
		v.dispatchWindowInsetsAnimationPrepare(a);
		clearInsetsCallback(v);
		// After clearInsetsCallback, this second dispatch records nothing, so g holds a exactly
		// once.
		v.dispatchWindowInsetsAnimationPrepare(a);
		assertEquals(List.of(a), g);
	}
	@Test public void activityTextHelper() {
		var d = newTaskDescription(-1, "L");
		var p = new TextPaint();
		var v = new View(ctx);
		setAccessibilityHeading(v);
		// The task description keeps label L and primary colour -1, and the built text params
		// return the same TextPaint object that was passed in.
		assertEquals("[L, -1, true, true]", s(d.getLabel(), d.getPrimaryColor(), newTextParamsBuilder(p).build().getTextPaint() == p, v.isAccessibilityHeading()));
	}
	@Test public void classLoaderEditorNotificationHelpers() {
		var l = getClass().getClassLoader();
		// The only check is that the loader's parent is the very loader passed in.
		assertSame(l, DelegateClassLoaderHelper.newDelegateLastClassLoader(l, "/none.jar").getParent());
		var e = new EditorInfo();
		String[] m = {"image/png"};
		EditorInfoHelper.setContentMimeTypes(e, m);
		// assertSame shows that the editor stores the given array object itself.
		assertSame(m, e.contentMimeTypes);
		var p = NotificationHelper.newProgressStyle();
		// Every call returns a new style, and a new style reports progress 0 and no segments.
		assertNotSame(p, NotificationHelper.newProgressStyle());
		assertEquals("[0, []]", s(p.getProgress(), p.getProgressSegments()));
	}
	@Test public void displayHelper() throws Exception {
		var lp = new WindowManager.LayoutParams();
		setCutoutAlways(lp); g.add(lp.layoutInDisplayCutoutMode);
		setCutoutShortEdges(lp); g.add(lp.layoutInDisplayCutoutMode);
		// The lambda is the header listener, which runs before the bitmap is allocated; that is
		// when the allocator has to be set.
		ImageDecoder.decodeBitmap(ImageDecoder.createSource(ctx.getResources(), android.R.drawable.star_on), (d, i, src) -> {
			setSoftwareAllocator(d);
			g.add(d.getAllocator()); });
		assertEquals(List.of(3, 1, 1), g); // cutout ALWAYS, SHORT_EDGES; ALLOCATOR_SOFTWARE
	}
	@Test public void platformApiHelper() {
		var b = createImageReaderBuilder(8, 6);
		// The limit, format and usage helpers each change the builder in place, so the built
		// reader reports 4 images, format 34 and usage 256.
		limitToFourImages(b); setPrivateImageFormat(b); applyUsage(b);
		g.add(rd(b.build()));
		// The same builder is reused, so the second reader keeps format 34 and usage 256 and only
		// its image count changes, to 7.
		limitToSevenImages(b); g.add(rd(b.build()));
		var bu = new Bundle();
		var l = new ArrayList<Parcelable>(List.of(new Rect()));
		bu.putParcelableArrayList("selectedItems", l);
		// With the "selectedItems" key the helper returns the stored list; with an empty Bundle it
		// returns null, so the two strings match.
		g.add(s(l, null).equals(s(getSelectedItems(bu), getSelectedItems(new Bundle()))));
		var h = HourCycle.values();
		// The ordinals index HourCycle.values(), so they must follow the enum's order of
		// declaration.
		g.add(s(h[getHourCycle11Ordinal()], h[getHourCycle12Ordinal()], h[getHourCycle23Ordinal()]));
		// getValue returns a long, which is why the expected list holds 65536L and not an int.
		g.add(matchDefaultOnlyFlags().getValue());
		assertEquals(List.of("[8, 4, 34, 256]", "[8, 7, 34, 256]", true, "[HOUR_CYCLE_11, HOUR_CYCLE_12, HOUR_CYCLE_23]", 65536L), g);
		OnBackInvokedCallback cb = () -> {};
		registerBackCallback(new OnBackInvokedDispatcher() {
			public void registerOnBackInvokedCallback(int p, OnBackInvokedCallback c) { g.add(s(p, c == cb)); }
			public void unregisterOnBackInvokedCallback(OnBackInvokedCallback c) {} }, cb);
		// Index 5 is the first entry added by the dispatcher, because five entries were added
		// earlier in this test.
		assertEquals("[0, true]", g.get(5)); // PRIORITY_DEFAULT
	}
	@Test public void surfaceFontHelper() throws Exception {
		var b = newSurfaceBuilder();
		// The name, size, format and opacity helpers all change the same builder before build.
		setOverlayName(b); setBufferSize(b, 4, 3); setSurfaceFormat(b); disableOpaque(b);
		var sc = b.build();
		// replaceAll removes the "/@..." identity suffix from SurfaceControl's toString, so the
		// expected string does not depend on a hash.
		assertEquals("[4, 3, true, Surface(name=Flutter Overlay Surface)]", s(sc.getWidth(), sc.getHeight(), newSurface(sc).isValid(), sc).replaceAll("/@.*]", "]"));
		var f = new Font.Builder(ByteBuffer.allocateDirect(8)).build();
		var fam = newFontFamilyBuilder(f).build();
		// The family returns, at index 0, the very Font it was built from.
		assertSame(f, fam.getFont(0));
		var t = newCustomFallbackBuilder(fam);
		setSystemFallback(t, "serif"); addCustomFallback(t, fam);
		// Only a non-null result is checked for the fallback builder with the system fallback
		// "serif".
		assertNotNull(t.build());
	}
	@Test public void textViewHelper() {
		var tv = new TextView(ctx);
		setAutoSizeUniform(tv, 10, 40, 5);
		// Type 1 is uniform auto-size, and the minimum 10, maximum 40 and step 5 are passed
		// through unchanged.
		g.add(s(tv.getAutoSizeTextType(), tv.getAutoSizeMinTextSize(), tv.getAutoSizeMaxTextSize(), tv.getAutoSizeStepGranularity()));
		setAutoSizePresets(tv, new int[] {12, 20});
		setFontVariation(tv, "'wght' 700");
		// After the presets are set, the available sizes are exactly {12, 20}, followed directly
		// by the variation string.
		g.add(Arrays.toString(tv.getAutoSizeTextAvailableSizes()) + tv.getFontVariationSettings());
		g.add(newOutputConfiguration(new Size(8, 6), SurfaceTexture.class).getConfiguredSize());
		assertEquals(List.of("[1, 10, 40, 5]", "[12, 20]'wght' 700", new Size(8, 6)), g);
	}
	@Test public void windowHelper() {
		var w = window();
		// The flag is set to true first, so the expected false shows that disableStatusBarContrast
		// cleared it.
		w.setStatusBarContrastEnforced(true);
		disableStatusBarContrast(w); enforceNavigationBarContrast(w);
		var p = new PopupWindow(ctx);
		disableTouchModal(p); setClippedToScreen(p);
		g.add(s(w.isStatusBarContrastEnforced(), w.isNavigationBarContrastEnforced(), p.isTouchModal(), p.isClippedToScreen()));
		g.add(newBottomInsets(9));
		// The first two readers differ only in image count (4 and 7, format 34, usage 256); the
		// RGBA reader uses format 1, 3 images and usage 768.
		g.add(s(rd(newPrivateImageReader(8, 6)), rd(newPrivateImageReaderLarge(8, 6)), rd(newRgbaImageReader(8, 6))));
		assertEquals(List.of("[false, true, false, true]", Insets.of(0, 0, 0, 9), "[[8, 4, 34, 256], [8, 7, 34, 256], [8, 3, 1, 768]]"), g);
		assertTrue(bindServiceWithExecutor(ctx, new Intent("x").setPackage("p"), new ServiceConnection() {
			public void onServiceConnected(ComponentName n, IBinder b) {}
			// g::add is the executor, so the Runnable the binding hands to it is appended to g and
			// never runs.
			public void onServiceDisconnected(ComponentName n) {} }, 1, g::add));
		// The expected size is the three entries added earlier plus the one Runnable.
		assertEquals(4, g.size()); // connection handed to our executor
	}
	@Test public void windowInsetsHelper() {
		Insets lo = Insets.of(1, 2, 3, 4), hi = Insets.of(5, 6, 7, 8);
		var b = createBounds(lo, hi);
		var wb = new WindowInsets.Builder();
		putInsets(wb, WindowInsets.Type.ime(), hi);
		// Bounds keep lower and upper in the order given, and the builder stores hi under the ime
		// type.
		assertEquals(List.of(lo, hi, hi), List.of(b.getLowerBound(), b.getUpperBound(), wb.build().getInsets(WindowInsets.Type.ime())));
		var c = window().getInsetsController();
		setLightStatusBars(c); g.add(c.getSystemBarsAppearance());
		setLightNavigationBars(c); g.add(c.getSystemBarsAppearance());
		clearLightStatusBars(c); g.add(c.getSystemBarsAppearance());
		clearLightNavigationBars(c); g.add(c.getSystemBarsAppearance());
		// Appearance is a bitmask: light status gives 8, adding light navigation gives 24,
		// clearing status leaves 16, and clearing navigation leaves 0, so each helper changes only
		// its own bit.
		assertEquals(List.of(8, 24, 16, 0), g);
	}
	@Test public void systemHelper() {
		var nm = ctx.getSystemService(NotificationManager.class);
		var ch = SystemHelper.createAvailabilityChannel("Av");
		nm.createNotificationChannel(ch);
		// The channel has importance 4, and the notification manager returns the registered
		// channel, whose string matches ch.
		assertEquals(s("Av", 4, ch, "sRGB IEC61966-2.1"),
				s(ch.getName(), ch.getImportance(), SystemHelper.getAvailabilityChannel(nm), SystemHelper.getSrgbColorSpace().getName()));
	}
}
