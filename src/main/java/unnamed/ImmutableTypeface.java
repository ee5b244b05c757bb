package unnamed;

/** A resolved typeface that never changes (a TypefaceResult that is used as it is). */
public final class ImmutableTypeface implements TypefaceResult {
    public final Object value;

    public ImmutableTypeface(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
