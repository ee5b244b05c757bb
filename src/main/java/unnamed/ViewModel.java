package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A screen's state holder. It lives in its activity's ModelStore, so it outlives a configuration
 * change, and is cleared with the store: its closeables (such as its coroutine scope) close then.
 */
public abstract class ViewModel implements ViewModelHolder {
    private final LinkedHashMap<String, AutoCloseable> closeables = new LinkedHashMap<>();
    private boolean cleared;

    /** Keeps closeable under key until the view model is cleared; one added after that closes at once. */
    public final void addCloseable(String key, AutoCloseable closeable) {
        synchronized (closeables) {
            if (!cleared) {
                closeables.put(key, closeable);
                return;
            }
        }
        close(closeable);
    }

    public final AutoCloseable getCloseable(String key) {
        synchronized (closeables) {
            return closeables.get(key);
        }
    }

    /** getCloseable under the short name UtilsKt.attachViewModelSaver calls. */
    public final AutoCloseable c(String key) {
        return getCloseable(key);
    }

    protected void onCleared() {
    }

    public final void clear() {
        ArrayList<AutoCloseable> toClose;
        synchronized (closeables) {
            cleared = true;
            toClose = new ArrayList<>(closeables.values());
            closeables.clear();
        }
        for (AutoCloseable closeable : toClose) {
            close(closeable);
        }
        onCleared();
    }

    private static void close(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
