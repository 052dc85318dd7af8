/*
 * Runs small runtime helpers under Robolectric: ValueFactory kinds, removing posted work from a
 * Handler with HandlerDisposable, and FrameCallbackStub.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.os.Handler;
import android.os.Looper;
import java.util.Map;
import kotlin.text.CharDirectionality;
import kotlinx.coroutines.android.HandlerContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamsRulesTest {
  @Test public void valueFactory() {
    // Kind 0 gives at least 65536; kind 1 maps each CharDirectionality's int value to that
    // constant, with no extra entries.
    assertTrue((Integer) new ValueFactory(0).invoke() >= 65536);
    Map<?, ?> m = (Map<?, ?>) new ValueFactory(1).invoke();
    for (var c : CharDirectionality.values()) assertSame(c, m.get(c.getValue()));
    assertEquals(CharDirectionality.values().length, m.size());
    assertEquals(33554432, new ValueFactory(3).invoke());
  }

  @Test public void handlerDisposable() {
    var b = new StringBuilder();
    Runnable r = () -> b.append('r'), k = () -> b.append('k');
    var h = new Handler(Looper.getMainLooper());
    h.post(r);
    h.post(k);
    h.post(r);
    // dispose removes both posts of r before the looper runs, so only k runs.
    new HandlerDisposable(new HandlerContext(h), r).dispose();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("k", b.toString());
  }

  @Test public void frameCallbackStubThrows() {
    // doFrame throws NullPointerException on this stub.
    assertThrows(NullPointerException.class, () -> new FrameCallbackStub().doFrame(0));
  }
}
