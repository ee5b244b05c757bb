package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Bundle helpers, a tween and the attach button's icon under a short name. It waits in pending/ with its callers
 * (AttachmentUi, DispatchCallable): the icon is drawn by ChatPanelKt.
 */
public final class rw0 {
    private rw0() {
    }

    /**
     * The attach button's icon (AttachmentUi.AttachButton crossfades it by isOpen): a paper clip while the options are
     * closed, a cross that closes them while they are open.
     */
    public static final kotlin.jvm.functions.Function3 b = (open, composer, changed) -> {
        ChatPanelKt.renderPermissionIcon(Boolean.TRUE.equals(open) ? IconType.Cross : IconType.Clip, null, 18.0f, ColorPalette.text, 1.6f,
                (Composer) composer, 24966, 2);
        return kotlin.Unit.INSTANCE;
    };

    /** bundleOf: a Bundle with each pair's first half as key and second half as value. */
    /** A spring of the given stiffness (HypernovaCoroutine case 13); mask bit 1 leaves the damping ratio at 1 (no bounce). */
    public static SpringSpecification h0(float stiffness, int mask, float visibilityThreshold) {
        return new SpringSpecification((mask & 1) != 0 ? 1.0f : 0.5f, stiffness, visibilityThreshold);
    }

    /** A tween (ColorUtils.tweenSpec's rule, LayoutSpecFactory.newAdSpec): the mask's bits pick the defaults. */
    public static LayoutSpecFactory m0(int durationMillis, int mask, vh0 easing) {
        return LayoutSpecFactory.newAdSpec(durationMillis, mask, easing);
    }

    public static Bundle G(k32... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (k32 pair : pairs) {
            String key = (String) pair.f;
            Object value = pair.g;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }
}
