/*
 * Creates and releases draw layers for a host view under a shared lock. It registers memory
 * callbacks with the application context while the view is attached: at construction if the view
 * is already attached, and through an attach-state listener otherwise.
 */
package unnamed;

import android.content.Context;

public final class ViewAttachmentTracker implements LayerContext {
    public final HostView view;
    public final Object lock;
    public final MemoryCallbacks memoryCallbacks;
    /**
     * Guards against registering the callbacks twice.
     */
    public boolean registered;

    public ViewAttachmentTracker(HostView view) {
        this.view = view;
        this.lock = new Object();
        this.memoryCallbacks = new MemoryCallbacks();
        if (view.isAttachedToWindow()) {
            Context context = view.getContext();
            if (!this.registered) {
                context.getApplicationContext().registerComponentCallbacks(this.memoryCallbacks);
                this.registered = true;
            }
        }
        this.view.addOnAttachStateChangeListener(new AttachListener(0, this));
    }

    @Override
    public final void releaseLayer(DrawLayer layer) {
        synchronized (this.lock) {
            // The released flag, checked under the lock, limits release to once per layer even
            // when two threads call at the same time.
            if (!layer.released) {
                layer.released = true;
                layer.release();
            }
        }
    }

    @Override
    public final DrawLayer createLayer() {
        DrawLayer layer;
        synchronized (this.lock) {
            this.view.getUniqueDrawingId();
            layer = new DrawLayer(new LayerImpl());
        }
        return layer;
    }
}
