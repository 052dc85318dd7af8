// Stand-in for Play services' OnCompleteListener, written from this project's calls.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
