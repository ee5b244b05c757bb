/*
 * Links a host view's composition to a Lifecycle as its observer. ON_CREATE sets the stored
 * content again unless the composition is already disposed, and ON_DESTROY disposes it. Disposal
 * clears the view's tag, stops observing, disposes the view's composition and drops the reference
 * to it. Content is applied once the view reports it is ready for composition.
 */
package unnamed;

import com.pelritra.hypernova.R;

public final class LifecycleComposition implements Composition, EventListener {
    public final ComposeHostView view;
    public final Composition lifecycleOwner;
    public boolean disposed;
    public ContentFunction content;
    public Lifecycle composition;

    public LifecycleComposition(ComposeHostView view, Composition callback) {
        this.view = view;
        this.lifecycleOwner = callback;
        // Starting with empty content lets an ON_CREATE that arrives before any content is set
        // pass something valid.
        this.content = FocusTraversalUtils.EMPTY_CONTENT;
    }

    public final void dispose() {
        // The disposed flag makes teardown run only once, but notifyDisposed below runs on every
        // call.
        if (!this.disposed) {
            this.disposed = true;
            this.view.getView().setTag(R.id.wrapped_composition_tag, null);
            Lifecycle lifecycle = this.composition;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
            this.composition = null;
            CompositionRef ref = this.view.compositionRef;
            if (ref != null) {
                ref.composition.dispose();
            }
            this.view.compositionRef = null;
        }
        this.lifecycleOwner.notifyDisposed();
    }

    /**
     * Composition is deferred: the lambda and this object go into a Continuation2 that the view
     * runs when it is ready.
     */
    public final void setContent(kotlin.jvm.functions.Function2 lambda9) {
        Continuation2 mask = new Continuation2(24, this, (ContentFunction) lambda9);
        this.view.setOnReadyForComposition(mask);
    }

    @Override
    public final void onStateChanged(LifecycleOwner starter, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            this.dispose();
            return;
        }
        // After disposal, ON_CREATE does nothing, so a disposed composition is not filled again.
        if (event == LifecycleEvent.ON_CREATE && !this.disposed) {
            this.setContent(this.content);
        }
    }
}
