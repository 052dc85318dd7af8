// Stand-in for androidx.profileinstaller's ProfileInstaller (host part): plain state, written from this project's calls.
package androidx.profileinstaller;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class ProfileInstaller {
    public interface DiagnosticsCallback {
        void b(int code, Object data); // result
    }

    public static final List<Integer> results = Collections.synchronizedList(new ArrayList<>());
    public static final DiagnosticsCallback a = (code, data) -> results.add(code);

    // copies the app's baseline profile asset to the files dir; result 1 written, 6 no profile
    public static void b(Context context, Executor executor, DiagnosticsCallback callback, boolean processStarted) {
        int code;
        try (InputStream in = context.getAssets().open("dexopt/baseline.prof")) {
            Files.copy(in, new File(context.getFilesDir(), "primary.prof").toPath(), StandardCopyOption.REPLACE_EXISTING);
            code = 1;
        } catch (IOException e) {
            code = 6;
        }
        int result = code;
        executor.execute(() -> callback.b(result, null));
    }
}
