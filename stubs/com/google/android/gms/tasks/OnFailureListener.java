// Stand-in for Play services' OnFailureListener, written from this project's calls.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
