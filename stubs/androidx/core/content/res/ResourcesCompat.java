// Stand-in for androidx.core's ResourcesCompat (host part): plain state, written from this project's calls.
package androidx.core.content.res;

import android.graphics.Typeface;

public final class ResourcesCompat {
    public static class FontCallback {
        public Typeface typeface;

        public void onFontRetrieved(Typeface typeface) { this.typeface = typeface; }
    }
}
