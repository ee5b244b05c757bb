package unnamed;

/** A text node that can show a substitute text: E is the substitution, null when none. */
public abstract class a83 extends ModifierNode {
    public Object E;
}
