// Stand-in for file_picker's MethodResultWrapper (host part): plain state, written from this project's calls.
package com.mr.flutter.plugin.filepicker;

import io.flutter.plugin.common.MethodChannel;

public class MethodResultWrapper {
    public final MethodChannel.Result a; // the wrapped result

    public MethodResultWrapper(MethodChannel.Result a) {
        this.a = a;
    }
}
