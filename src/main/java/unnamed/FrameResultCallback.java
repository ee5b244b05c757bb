/*
 * Frame callback that maps the frame time in nanoseconds through source and resumes sink with the
 * result. If source throws, sink is resumed with a ResultFailure instead, so the exception does
 * not escape the choreographer callback.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameResultCallback implements Choreographer.FrameCallback {
    public final CancellableCoroutine sink;
    public final Mapper2 source;

    public FrameResultCallback(CancellableCoroutine sink, FrameAwaiter frameAwaiter, Mapper2 source) {
        this.sink = sink;
        this.source = source;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        Object result;
        try {
            result = this.source.map(Long.valueOf(frameTimeNanos));
        } catch (Throwable th) {
            result = new ResultFailure(th);
        }
        // Reached on both success and failure.
        this.sink.resume(result);
    }
}
