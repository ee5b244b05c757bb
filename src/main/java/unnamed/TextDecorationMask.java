package unnamed;

/** A text decoration's mask (1 underline, 2 line-through), boxed as a saved or restored value holds it. */
public final class TextDecorationMask extends TextDirectionSpec {
    public TextDecorationMask(int value) {
        super(value);
    }
}
