package unnamed;

/** A control's semantics role under the name the pickers build it by (0 a button, 3 a radio button). */
public final class ColorStop2 extends SemanticRole {
    public ColorStop2(int value) {
        super(value);
    }
}
