package unnamed;

import android.graphics.RenderEffect;
import android.view.View;
import android.view.autofill.AutofillManager;

/**
 * Android's AutofillManager, as the autofill tracker tells it which nodes of a view show or hide; as GraphicsLayerEffect
 * hands one to a graphics layer (Holder2), a wrapped render effect; and, under the same name, a saver (the selection
 * registrar's, ItemRegistry.sharedFormat), which holds no manager.
 */
public final class KeyPair2 extends Saver implements LayerEffect {
    private final AutofillManager autofillManager;
    private final RenderEffect renderEffect;

    public KeyPair2(AutofillManager autofillManager) {
        super(null, null);
        this.autofillManager = autofillManager;
        this.renderEffect = null;
    }

    public KeyPair2(RenderEffect renderEffect) {
        super(null, null);
        this.autofillManager = null;
        this.renderEffect = renderEffect;
    }

    @Override
    public RenderEffect asAndroidRenderEffect() {
        return renderEffect;
    }

    public KeyPair2(ContentLambda9 save, Mapper2 restore) {
        super(save, restore);
        this.autofillManager = null;
        this.renderEffect = null;
    }

    public AutofillManager getAutofillManager() {
        return autofillManager;
    }

    /** AutofillTracker's name for getAutofillManager. */
    public AutofillManager z() {
        return autofillManager;
    }

    /** Tells the manager that the virtual child id of view was shown or hidden. */
    public void notifyVisibility(View view, int id, boolean visible) {
        autofillManager.notifyViewVisibilityChanged(view, id, visible);
    }
}
