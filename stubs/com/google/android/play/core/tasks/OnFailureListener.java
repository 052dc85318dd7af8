// Stand-in for Play Core's OnFailureListener, written from this project's calls.
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
