package unnamed;

/** A text node that can show a substitute text: H is the substitution, null when none. */
public abstract class h53 extends ModifierNode {
    public Object H;
}
