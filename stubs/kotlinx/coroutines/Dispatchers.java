// Stand-in for kotlinx.coroutines' Dispatchers, written from this project's calls; not the library's code.
package kotlinx.coroutines;

import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class Dispatchers {
    // the default dispatcher
    public static final DefaultScheduler a = new DefaultScheduler();
}
