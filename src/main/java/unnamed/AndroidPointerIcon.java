/*
 * Wraps an Android pointer icon type number. toPointerIcon asks the platform for the system icon
 * of that type in the given context, and equality, hash and text all rest on the type alone, so
 * two instances with the same type are equal.
 */
package unnamed;

import java.util.Objects;

/** A mouse pointer icon by Android's PointerIcon type (1000 default, 1002 hand, 1008 text; PointerIconType in ColorUtils). */
public final class AndroidPointerIcon {
    public final int type;

    public AndroidPointerIcon(int type) {
        this.type = type;
    }

    public android.view.PointerIcon toPointerIcon(android.content.Context context) {
        return android.view.PointerIcon.getSystemIcon(context, type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AndroidPointerIcon && ((AndroidPointerIcon) other).type == type;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode boxes the int, so the hash is the type value itself.
        return Objects.hashCode(type);
    }

    @Override
    public String toString() {
        return "AndroidPointerIcon(type=" + type + ")";
    }
}
