// Stand-in for kotlinx.coroutines' DefaultScheduler, written from this project's calls; not the library's code.
package kotlinx.coroutines.scheduling;

public class DefaultScheduler {
}
