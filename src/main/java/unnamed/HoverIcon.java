package unnamed;

/** A platform pointer icon by its type (android.view.PointerIcon's TYPE_ constants). */
public final class HoverIcon implements ScopeDefaults {
    public final int type;

    public HoverIcon(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HoverIcon && ((HoverIcon) other).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }
}
