package unnamed;

/** A draw that adds nothing (TaggedFunction 16: a border too thin or an area too small to show). */
public final class EmptyDraw implements Mapper2 {
    public final int kind;

    public EmptyDraw(int kind) {
        this.kind = kind;
    }

    @Override
    public Object map(Object scope) {
        return UnitSingleton.INSTANCE;
    }
}
