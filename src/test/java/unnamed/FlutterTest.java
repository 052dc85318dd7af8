/*
 * Runs under Robolectric to check adapter classes that connect Flutter plugin channels, Android
 * callbacks and print jobs. api() makes a dynamic proxy for any interface that logs each call into
 * calls and returns a fixed value per return type. route() compares that value with what a message
 * handler replies, and tries every selector, including out-of-range ones, to check that each
 * selector reaches exactly one method. The printing tests share one PrintingJob wired to the
 * channel ch: runnables post their messages to the main looper, and sent() runs the looper and
 * takes a snapshot of what reached the channel. JUnit builds a new instance for each test, so
 * calls, out and ch.sent start empty every time.
 */
package unnamed;

import static android.print.PrintJobInfo.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.os.*;
import android.print.*;
import android.view.View;
import android.widget.*;
import androidx.activity.OnBackPressedDispatcher;
import androidx.window.layout.WindowLayoutInfo;
import com.mr.flutter.plugin.filepicker.MethodResultWrapper;
import dev.fluttercommunity.plus.share.Share;
import io.flutter.embedding.android.*;
import io.flutter.embedding.android.KeyboardManager.Responder.OnKeyEventHandledCallback;
import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.embedding.engine.systemchannels.PlatformViewCreationRequest;
import io.flutter.plugin.common.*;
import io.flutter.plugin.platform.*;
import io.flutter.plugins.imagepicker.ImagePickerDelegate;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.function.IntFunction;
import net.nfet.flutter.printing.*;
import org.json.JSONObject;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"unchecked", "rawtypes"})
public class FlutterTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    Context ctx = RuntimeEnvironment.getApplication();
    List<String> calls = new ArrayList<>();
    // Holds the value the proxy returned last, so route() can check that the handler replied with
    // that exact value.
    Object[] out = {null};
    MethodChannel ch = new MethodChannel();
    // A job with id 3 that sends through ch via its handler; this id shows up as job=3 in every
    // sent message.
    PrintingJob job = new PrintingJob(ctx, new PrintingHandler(ch), 3);
    // Return values for boxed return types; any other type, void included, gets null from the map.
    Map<Class, Object> ret = Map.of(Boolean.class, true, Long.class, 7L, Double.class, .5);

    <T> T api(Class<T> c) {
        // Each call is logged as the method name followed by its argument list; String, List and
        // Map results are built from the method name, so a reply shows which method ran.
        return (T) Proxy.newProxyInstance(c.getClassLoader(), new Class[] {c}, (p, m, a) -> {
            calls.add(m.getName() + (a == null ? List.of() : asList(a)));
            Class r = m.getReturnType();
            // The chosen value is also kept in out[0] for route().
            return out[0] = r == String.class ? m.getName() : r == List.class ? List.of(m.getName())
                    : r == Map.class ? Map.of("k", m.getName()) : ret.get(r);
        });
    }

    void route(IntFunction<BasicMessageChannel.MessageHandler> h, IntFunction<Object> msg, String... names) {
        // Loops from -1 to one past the last name, so both out-of-range selectors are tried, and
        // each is expected to reach the last name.
        int n = names.length - 1;
        for (int c = -1; c <= n + 1; c++) {
            // Cleared each round so the check sees only this selector's call; after the loop calls
            // holds the last round, whose arguments the tests then check.
            calls.clear();
            List<Object> r = new ArrayList<>();
            h.apply(c).onMessage(msg.apply(c), r::add);
            // Matching the name plus "[" makes sure the method name is exact and not a prefix of a
            // longer name.
            assertTrue(c + " " + calls, calls.size() == 1 && calls.get(0).startsWith(names[c < 0 || c > n ? n : c] + "["));
            // The handler must reply exactly once, with the same value the proxy returned.
            assertEquals(asList(out[0]), r);
        }
    }

    List<String> sent() {
        // Runs pending main-looper tasks first, because the printing runnables post their channel
        // messages there.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> l = new ArrayList<>();
        // Each message becomes its method name plus its arguments sorted by key, so the string
        // comparison does not depend on map order.
        for (Object[] s : ch.sent) l.add(s[0] + " " + new TreeMap((Map) s[1]));
        // Clearing means consecutive sent() calls return only new messages.
        ch.sent.clear();
        return l;
    }

    // Builds a PrintJob through its reflected constructor with access checks turned off; its info
    // reports state s, and its manager is backed by a logging proxy.
    PrintJob pj(int s) throws Exception {
        PrintJobInfo i = new PrintJobInfo();
        i.setState(s);
        var k = PrintJob.class.getDeclaredConstructor(PrintJobInfo.class, PrintManager.class);
        k.setAccessible(true);
        return k.newInstance(i, new PrintManager(ctx, api(IPrintManager.class), 0, 0));
    }

    // With interrupt, the poller is interrupted before its first sleep and ends before the main looper runs its
    // check, so what is sent is the same on every run.
    List<String> poll(int state, boolean interrupt) throws Exception {
        // The poller reads the print job from job.c and must have cleared it by the time it ends.
        job.c = pj(state);
        // Selector 18 makes the runner poll the job.
        TargetTaskRunner r = new TargetTaskRunner(job, 18);
        Thread t = new Thread(interrupt ? () -> { Thread.currentThread().interrupt(); r.run(); } : r);
        t.start();
        if (interrupt) t.join();
        // Runs the main looper while the poller is alive, so anything it posts is delivered
        // instead of left in the queue.
        while (t.isAlive()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
        assertNull(job.c);
        return sent();
    }

    @Test public void pathProviderMessageHandler() {
        // Every message carries the argument 2; the final out-of-range round reaches
        // getExternalStoragePaths.
        route(c -> new PathProviderMessageHandler(api(io.flutter.plugins.pathprovider.Messages.PathProviderApi.class), c),
                c -> List.of(2), "getTemporaryPath", "getApplicationSupportPath", "getApplicationDocumentsPath",
                "getApplicationCachePath", "getExternalStoragePath", "getExternalCachePaths", "getExternalStoragePaths");
        // After route, calls holds only the last round, for selector 7, which is one past the last
        // name.
        assertEquals("[getExternalStoragePaths[2]]", calls.toString());
    }

    @Test public void sharedPreferencesMessageHandler() {
        // Only selector 3, setInt, gets an int value; the others get null, and the getAll check
        // shows the last round's arguments reach the API unchanged.
        route(c -> new SharedPreferencesMessageHandler(api(io.flutter.plugins.sharedpreferences.Messages.SharedPreferencesApi.class), c),
                c -> c == 3 ? asList("k", 5) : asList("k", null), "remove", "setBool", "setString", "setInt",
                "setDouble", "setEncodedStringList", "setDeprecatedStringList", "clear", "getAll");
        assertEquals("[getAll[k, null]]", calls.toString());
    }

    @Test public void sharedPreferencesAsyncMessageHandlerAndValueFactoryCodec() {
        // Selector 4 gives a message codec; every message is encoded and decoded by it before the
        // handler sees it.
        MessageCodec k = (MessageCodec) new ValueFactory(4).invoke();
        // setInt at selector 2 gets an int, while out-of-range selectors send a list of keys,
        // which fits getKeys, the last name.
        route(c -> new SharedPreferencesAsyncMessageHandler(api(io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi.class), c),
                c -> k.decodeMessage(k.encodeMessage(c == 2 ? asList("k", 5, "o") : asList(c < 0 || c > 11 ? List.of("k") : "k", null, "o"))),
                "setBool", "setString", "setInt", "setDouble", "setEncodedStringList", "setDeprecatedStringList", "getString",
                "getBool", "getDouble", "getInt", "getPlatformEncodedStringList", "getStringList", "clear", "getAll", "getKeys");
        assertEquals("[getKeys[[k], o]]", calls.toString());
    }

    @Test public void urlLauncherMessageHandler() {
        // A four-slot argument list with only the url set; the last round reaches closeWebView,
        // which is called with no arguments.
        route(c -> new UrlLauncherMessageHandler(api(io.flutter.plugins.urllauncher.Messages.UrlLauncherApi.class), c),
                c -> asList("u", null, null, null), "canLaunchUrl", "launchUrl", "openUrlInApp", "supportsCustomTabs", "closeWebView");
        assertEquals("[closeWebView[]]", calls.toString());
    }

    @Test public void imagePickerRunnables() {
        // The fake delegate records the last handled method name, the result code and the intent.
        ImagePickerDelegate d = new ImagePickerDelegate();
        Intent i = new Intent();
        String[] n = {"chooseImage", "chooseMultiImage", "chooseMedia", "chooseVideo", "chooseMultiVideo"};
        for (int c = -1; c < 6; c++) {
            // The request code is c + 9 and the selector is c; both -1 and 5 reach
            // chooseMultiVideo, the last name.
            new ImagePickerRunnable(d, c + 9, i, c).run();
            assertEquals(n[c < 0 || c > 4 ? 4 : c] + (c + 9), d.handled + d.resultCode);
            assertSame(i, d.data);
            new ImagePickerCallbackRunnable(d, c, c).run();
            // The callback runnable picks captureImage only for selector 0 and captureVideo for
            // every other selector, passing the selector as the result code.
            assertEquals((c == 0 ? "captureImage" : "captureVideo") + c, d.handled + d.resultCode);
        }
    }

    @Test public void pdfRasterTaskIoError() {
        // A cache directory that does not exist makes the raster task fail on IO, and it must
        // still send onPageRasterEnd with an error that is not null.
        File gone = new File(tmp.getRoot(), "gone");
        new PdfRasterTask(new PrintingJob(new ContextWrapper(ctx) {
            public File getCacheDir() { return gone; }
        }, job.b, 3), new byte[1], null, 1.0, 2).run();
        assertTrue(sent().get(0).matches("onPageRasterEnd \\{error=(?!null).+, job=3}"));
    }

    @Test public void pageRasterizedRunnable() {
        ByteBuffer b = ByteBuffer.allocate(8);
        new PageRasterizedRunnable(job, b, 1, 2).run();
        // The buffer's backing array is removed from the message before sent() formats it, and it
        // must be that same array, not a copy.
        assertSame(b.array(), ((Map) ch.sent.get(0)[1]).remove("image"));
        assertEquals(List.of("onPageRasterized {height=2, job=3, width=1}"), sent());
    }

    @Test public void jobCallbackRunnable() {
        // Selectors 0 and 1 both send onPageRasterEnd and pass the given error through as is, null
        // included.
        new JobCallbackRunnable(job, null, 0).run();
        new JobCallbackRunnable(job, "x", 1).run();
        assertEquals(List.of("onPageRasterEnd {error=null, job=3}", "onPageRasterEnd {error=x, job=3}"), sent());
    }

    @Test public void printingExceptionHandler() throws Exception {
        Thread t = new Thread(() -> { throw new IllegalStateException("boom"); });
        // An exception that escapes the thread becomes an onPageRasterEnd message carrying the
        // exception's message.
        t.setUncaughtExceptionHandler(new PrintingExceptionHandler(job));
        t.start();
        t.join();
        assertEquals(List.of("onPageRasterEnd {error=boom, job=3}"), sent());
    }

    @Test public void targetTaskRunnerPollsPrintJob() throws Exception {
        // A completed print job yields one success message with no error.
        assertEquals("onCompleted {completed=true, error=null, job=3}", poll(STATE_COMPLETED, false).get(0));
    }

    @Test public void printJobEnds() throws Exception {
        // -1 stands for having no print job at all. For the queued state nothing is sent and d
        // stays true, while every ending state sends onCompleted and sets d to false.
        int[] st = {STATE_COMPLETED, STATE_CANCELED, STATE_FAILED, -1, STATE_QUEUED};
        String[] want = {"true, error=null", "false, error=null", "false, error=Unable to print", "false, error=Unable to print", null};
        for (int i = 0; i < 5; i++) {
            job.c = st[i] < 0 ? null : pj(st[i]);
            boolean[] d = {true};
            new TaskDispatcher(24, job, d).run();
            assertEquals(want[i] == null ? List.of() : List.of("onCompleted {completed=" + want[i] + ", job=3}"), sent());
            assertEquals(want[i] == null, d[0]);
        }
        // Selector 25 reports an exception: its message becomes the error unless the job has
        // completed, in which case success is sent; with no job the message is still used.
        new TaskDispatcher(25, job, new Exception("x")).run();
        job.c = pj(STATE_COMPLETED);
        new TaskDispatcher(25, job, new Exception()).run();
        job.c = null;
        new TaskDispatcher(25, job, new Exception("y")).run();
        assertEquals(List.of("onCompleted {completed=false, error=x, job=3}", "onCompleted {completed=true, error=null, job=3}",
                "onCompleted {completed=false, error=y, job=3}"), sent());
        // A queued job never ends, so the interrupted poller sends Unable to print and then the
        // message of the InterruptedException thrown by the sleep.
        assertEquals(List.of("onCompleted {completed=false, error=Unable to print, job=3}",
                "onCompleted {completed=false, error=sleep interrupted, job=3}"), poll(STATE_QUEUED, true));
    }

    @Test public void filePickerResults() {
        MethodResultWrapper w = new MethodResultWrapper(api(MethodChannel.Result.class));
        // Each of the three task types forwards to the wrapped result: success with the value,
        // error with code, message and details, and notImplemented.
        new TaskDispatcher(18, w, "f").run();
        new PdfRasterTask(w, "code", "msg", 4, 1).run();
        new TargetTaskRunner(w, 14).run();
        assertEquals("[success[f], error[code, msg, 4], notImplemented[]]", calls.toString());
    }

    @Test public void shareAuthorityFunction() {
        Share s = new Share(new ContextWrapper(ctx) {
            public String getPackageName() { return "x.app"; }
        }, new Activity() {
            public String getPackageName() { return "y.act"; }
        });
        // Selector 1 builds the share authority from the activity's package name while an activity
        // is set, and from the context's package name otherwise.
        ShareAuthorityFunction f = new ShareAuthorityFunction(s, 1);
        assertEquals("y.act.flutter.share_provider", f.invoke());
        // s.b holds the activity; clearing it switches the authority to the context's package.
        s.b = null;
        assertEquals("x.app.flutter.share_provider", f.invoke());
        // Selector 0 returns the Share itself.
        assertSame(s, new ShareAuthorityFunction(s, 0).invoke());
    }

    @Test public void backInvokedCallbackAdapter() {
        FlutterActivity a = new FlutterActivity();
        // Selector 0 forwards to the activity's back press; selector 1 goes through the
        // back-pressed callback, which per the counts records one cancel and no press on the
        // dispatcher.
        new BackInvokedCallbackAdapter(a, 0).onBackInvoked();
        OnBackPressedDispatcher d = new OnBackPressedDispatcher(null);
        new BackInvokedCallbackAdapter(new BackPressedCallback(d, 1), 1).onBackInvoked();
        assertEquals("1 0 1", a.backPresses + " " + d.presses + " " + d.cancels);
    }

    @Test public void flutterLoaderTask() {
        FlutterLoader l = new FlutterLoader();
        String[] args = {"--x"};
        int[] ran = {0};
        Handler h = new Handler(Looper.getMainLooper());
        // Selector 0 posts the initialization to the handler, so args are set only after the main
        // looper runs; selector 1 sets them straight away.
        new FlutterLoaderTask(l, ctx, args, h, () -> ran[0]++, 0).run();
        assertNull(l.args);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(args, l.args);
        l.args = null;
        new FlutterLoaderTask(l, ctx, args, h, () -> ran[0]++, 1).run();
        assertSame(args, l.args);
        // The completion callback ran once for each task.
        assertEquals(2, ran[0]);
    }

    @Test public void platformViewFocus() {
        PlatformViewsController c = new PlatformViewsController();
        PlatformViewsController2 c2 = new PlatformViewsController2();
        View v = new View(ctx);
        PlatformViewCreationRequest r = new PlatformViewCreationRequest(7);
        // Selector 0 records the view id as focused when focus is gained, and selector 1 records
        // it as cleared when focus is lost, for both controller types.
        new PlatformViewCreationFocusListener(c, r, 0).onFocusChange(v, true);
        new PlatformViewCreationFocusListener(c, r, 1).onFocusChange(v, false);
        new PlatformViewFocusListener(c, 8, 0).onFocusChange(v, true);
        new PlatformViewFocusListener(c2, 9, 1).onFocusChange(v, false);
        // Selector 16 ends one frame on the controller.
        new TargetTaskRunner(c, 16).run();
        assertEquals("[7, 8] [7] [] [9] 1", c.focused + " " + c.cleared + " " + c2.focused + " " + c2.cleared + " " + c.endedFrames);
    }

    @Test public void taggedDelegateKeyReplyAndViewVisitor() throws Exception {
        List<Boolean> got = new ArrayList<>();
        // The nested delegates pass each reply along; only a JSON object with handled set to true
        // gives true, and an empty or null reply gives false.
        TaggedDelegate r = new TaggedDelegate(new TaggedDelegate((OnKeyEventHandledCallback) got::add, 0), 0);
        r.reply(new JSONObject().put("handled", true));
        r.reply(new JSONObject());
        r.reply(null);
        assertEquals(List.of(true, false, false), got);
        // Given a class array, run reports whether the view is an instance of a listed class;
        // Button extends TextView, so it matches and a plain View does not.
        TaggedDelegate v = new TaggedDelegate(new Class[] {TextView.class}, 0);
        assertTrue(v.run(new Button(ctx)));
        assertFalse(v.run(new View(ctx)));
    }

    @Test public void windowInfoAndAutofill() {
        FlutterView f = new FlutterView(ctx);
        WindowLayoutInfo i = new WindowLayoutInfo(List.of());
        // Selector 0 stores the layout info on the view.
        new WindowInfoConsumer(f, 0).accept(i);
        assertSame(i, f.windowInfo);
        SystemHelper.setImportantForAutofill(f);
        assertEquals(View.IMPORTANT_FOR_AUTOFILL_YES, f.getImportantForAutofill());
    }
}
