package unnamed;

/** The item of an inline-content range of an annotated string: the key of its content (the voice transcript's caret). */
public final class AnnotationItem {
    public final String value;

    public AnnotationItem(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotationItem && Equality.areEqual(value, ((AnnotationItem) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }
}
