// Stand-in for Play Core's OnSuccessListener, written from this project's calls.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
