package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Runs coroutines on a Handler's looper (the main one for the app's main dispatcher). Its
 * immediate form runs a block at once when the caller already is on that looper.
 */
public final class IoDispatcher extends MainCoroutineDispatcher {

    public final Handler handler;

    private final boolean invokeImmediately;

    private final IoDispatcher immediate;

    public IoDispatcher(Handler handler) {
        this(handler, false);
    }

    private IoDispatcher(Handler handler, boolean invokeImmediately) {
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
        this.immediate = invokeImmediately ? this : new IoDispatcher(handler, true);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return this.immediate;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !this.invokeImmediately || Looper.myLooper() != this.handler.getLooper();
    }

    /** Posts block to the looper; once the looper has quit, the coroutine is cancelled and block runs on IO. */
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        if (!this.handler.post(block)) {
            JobKt.cancel(context, new CancellationException("The task was rejected, the handler underlying the dispatcher '" + this + "' was closed"));
            Dispatchers.getIO().dispatch(context, block);
        }
    }

    @Override
    public String toString() {
        String name = this.handler.toString();
        return this.invokeImmediately ? name + ".immediate" : name;
    }
}
