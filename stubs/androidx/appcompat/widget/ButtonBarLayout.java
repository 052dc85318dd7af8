// Stand-in for appcompat's ButtonBarLayout (host part): plain state, written from this project's calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ButtonBarLayout extends LinearLayout {
    public ButtonBarLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
