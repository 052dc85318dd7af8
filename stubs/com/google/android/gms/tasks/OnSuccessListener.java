// Stand-in for Play services' OnSuccessListener, written from this project's calls.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
