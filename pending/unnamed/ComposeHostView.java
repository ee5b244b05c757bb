package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

/**
 * The view that ContentSetter puts into an activity: it composes its content through the project's
 * composer into its root layout node, which OwnerView measures, draws and sends touches to.
 */
public class ComposeHostView extends OwnerView {
    private Composer composer;
    private Object parentContext;

    public ComposeHostView(Context context) {
        super(context);
    }

    /** The composition context of an enclosing composition; null for a top-level view. */
    public void setParentCompositionContext(Object parentContext) {
        this.parentContext = parentContext;
    }

    /** Composes content now; later state changes recompose it through the composer. */
    public void setContent(Function2 content) {
        if (composer != null) {
            composer.dispose();
        }
        root.detachAll();
        composer = new Composer(new LayoutNodeApplier(root));
        composer.setContent(content);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }
}
