package unnamed;

import android.view.View;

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
}
