package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/** Bundle helpers under a short name. */
public final class rw0 {
    private rw0() {
    }

    /** bundleOf: a Bundle with each pair's first half as key and second half as value. */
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
