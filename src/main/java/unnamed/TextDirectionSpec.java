package unnamed;

/** A text's decoration as TextStyleSpec.textDirection holds it: a mask, 1 underline, 2 line-through. */
public class TextDirectionSpec extends ValueBox implements c63 {
    /** No decoration. */
    public static final TextDirectionSpec DEFAULT = new TextDirectionSpec(0);

    public TextDirectionSpec(int value) {
        super(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDirectionSpec && ((TextDirectionSpec) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
