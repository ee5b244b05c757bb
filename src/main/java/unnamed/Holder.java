package unnamed;

/**
 * The delegate starts null and can be replaced at any time.
 */
public final class Holder {
    public DelegateTarget delegate;
    /** What a search through the nodes found (ActionFunction kind 0: the drop target hit). */
    public Object value;
}
