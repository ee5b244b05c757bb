package unnamed;

import android.view.View;

import java.util.Objects;

import com.pelritra.hypernova.R;

public abstract class Dimens {
    public static final int[] $SwitchMap$unnamed$InitStatus;

    // Maps InitStatus ordinals to switch case labels.
    static {
        int[] ordinals = new int[InitStatus.values().length];
        try {
            // Only ordinal 2 maps to case 1. Every other ordinal stays 0.
            ordinals[2] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        $SwitchMap$unnamed$InitStatus = ordinals;
    }

    /** The view model store owner tagged on view or its nearest ancestor, or null. */
    public static Object findViewModelStoreOwner(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(R.id.view_tree_view_model_store_owner);
            if (owner != null) return owner;
        }
        return null;
    }

    /**
     * The compound key hash step of a layout node's update, after its composition locals: the hash
     * is kept in the node's group when the node is new or the hash differs from the last one, as
     * the composer's Updater does with an int. The layout node itself holds no key hash.
     */
    public static void applyDimension(Composer composer, int keyHash) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash);
        }
    }
}
