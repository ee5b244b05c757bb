package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** Hands the font loader's outcome on to the emoji loader's callback, then shuts the load's executor down. */
public final class LoadCallbackAdapter extends q91 {
    private final q91 callback;
    private final ThreadPoolExecutor executor;

    public LoadCallbackAdapter(q91 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void K(Throwable th) {
        try {
            callback.K(th);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void M(wa1 repo) {
        try {
            callback.M(repo);
        } finally {
            executor.shutdown();
        }
    }
}
