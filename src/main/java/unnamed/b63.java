package unnamed;

/** A text node whose s tells whether it has laid out its text; result() is what the layout gives. */
public abstract class b63 extends ModifierNode {
    public boolean s;

    public abstract Object result();
}
