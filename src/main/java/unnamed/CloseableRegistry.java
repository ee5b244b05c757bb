package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Holds keyed entries and a set of closeables.
 *
 * {@code closed} tells whether the registry has been closed.
 */
public final class CloseableRegistry {
    /**
     * volatile, so a write on one thread is seen by reads on others.
     */
    public volatile boolean closed;
    public final UsageModel lruCache = new UsageModel(12);
    public final LinkedHashMap entries = new LinkedHashMap();
    public final LinkedHashSet closeables = new LinkedHashSet();

    /**
     * A null closeable is ignored. Any Exception escaping Helpers.closeQuietly is rethrown wrapped
     * in RuntimeException.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                Helpers.closeQuietly(closeable);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
