package unnamed;

/** A platform pointer icon by its type (android.view.PointerIcon's TYPE_ constants). */
public final class CursorSpecImpl implements CursorSpec {
    public final int type;

    public CursorSpecImpl(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CursorSpecImpl && ((CursorSpecImpl) other).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }
}
