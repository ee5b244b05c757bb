package unnamed;

/** The fill draw style under its short name: q is the one instance (a shape or text drawn filled, not outlined). */
public final class pn0 extends DrawStyle {
    public static final pn0 q = new pn0();

    private pn0() {
    }

    @Override
    public String toString() {
        return "Fill";
    }
}
