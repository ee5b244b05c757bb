package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Where a widget refresh applies its state (ChannelCollector kind 2): off the caller's thread, on
 * the IO dispatcher, since it reads and writes the widget preferences.
 */
public final class ApplyContext {
    public static final CoroutineContext shared = Dispatchers.getIO();

    private ApplyContext() {
    }
}
