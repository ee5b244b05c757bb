package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.Channel;

/**
 * The producer of a channel flow (kotlinx's ProducerCoroutine, MultiStepCoroutine case 6's lb2): a CancellableCoroutine2
 * of the collector's scope whose block sends into the channel the collector reads; the channel closes as it ends, with
 * its failure if it fails.
 */
public final class lb2 extends CancellableCoroutine2 {
    public final Channel buffer;

    public lb2(CoroutineContext context, Channel buffer) {
        super(context, true);
        this.buffer = buffer;
    }

    /** Starts the block on the producer (CancellableCoroutine2.start). */
    public final void r0(CoroutineStart start, lb2 receiver, ContentLambda9 block) {
        start(start, receiver, block);
    }

    @Override
    public void onCompletionValue(Object obj) {
        buffer.close(null);
    }

    @Override
    public void onCancelledWith(Throwable th, boolean z) {
        buffer.close(th);
    }
}
