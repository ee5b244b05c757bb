package unnamed;

/** The default OverscrollHandler (OverscrollHandler.DEFAULT): it keeps the interface's computeOverscroll. */
public final class xu implements OverscrollHandler {
    public static final xu a = new xu();

    private xu() {
    }
}
