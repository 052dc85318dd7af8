// Stand-in for androidx.activity.result's ActivityResultRegistry (host part): plain state, written from this project's calls.
package androidx.activity.result;

import android.content.Intent;
import java.util.HashMap;
import java.util.Map;

public abstract class ActivityResultRegistry {
    public final Map<Integer, Object> results = new HashMap<>();
    public final Map<Integer, Integer> resultCodes = new HashMap<>();

    // result known at launch time
    public void a(int requestCode, Object result) { results.put(requestCode, result); }

    public void b(int requestCode, int resultCode, Intent data) {
        resultCodes.put(requestCode, resultCode);
        results.put(requestCode, data);
    }
}
