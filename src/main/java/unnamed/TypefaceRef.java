package unnamed;

/** A resolved typeface that may still change, linked to the one resolved before it; value is its typeface as resolved. */
public final class TypefaceRef {
    public final TypefaceResult result;
    public final TypefaceRef next;
    public final Object value;

    public TypefaceRef(TypefaceResult result, TypefaceRef next) {
        this.result = result;
        this.next = next;
        this.value = result.getValue();
    }
}
