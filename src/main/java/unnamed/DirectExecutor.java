package unnamed;

import java.util.concurrent.Executor;

/// Runs each task directly on the calling thread.
public final class DirectExecutor implements Executor {

    @Override
    public final void execute(Runnable r) {
        // Exceptions thrown by the task reach the caller of execute.
        r.run();
    }
}
