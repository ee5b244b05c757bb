package unnamed;

/** The empty map of selections per text id (a), which a selection layout starts from. */
public final class ym1 {
    public static final zt1 a = new zt1();

    private ym1() {
    }
}
