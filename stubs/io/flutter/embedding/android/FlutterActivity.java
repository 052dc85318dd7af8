// Stand-in for the Flutter embedding's FlutterActivity (host part): plain state, written from this project's calls.
package io.flutter.embedding.android;

public class FlutterActivity {
    public int backPresses; // each back press is one pop-route request to the framework

    public void onBackPressed() {
        backPresses++;
    }
}
