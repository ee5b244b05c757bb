package unnamed;

/** A function of no arguments under its short name (qt1's coordinates and layout callbacks): a is its value. */
public interface jp2 extends Provider2 {
    default Object a() {
        return invoke();
    }
}
