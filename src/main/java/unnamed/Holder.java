package unnamed;

/**
 * The delegate starts null and can be replaced at any time.
 */
public final class Holder {
    public DelegateTarget delegate;
}
