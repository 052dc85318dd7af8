// Stand-in for the Flutter embedding's FlutterView (host part): plain state, written from this project's calls.
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.window.layout.WindowLayoutInfo;

public class FlutterView extends FrameLayout {
    public WindowLayoutInfo windowInfo; // last layout handed to the view

    public FlutterView(Context context) {
        super(context);
    }

    public void setWindowInfoListenerDisplayFeatures(WindowLayoutInfo info) {
        windowInfo = info;
    }
}
