// Stand-in for Play services' Task (host part), written from this project's calls.
package com.google.android.gms.tasks;

public class Task<TResult> {
}
