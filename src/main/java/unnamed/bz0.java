package unnamed;

/** Text node helpers under a short name. */
public final class bz0 {
    private bz0() {
    }

    /** The result of a text node's layout. */
    public static Object A(b63 node) {
        return node.result();
    }

    /** Spacers.spacer (an empty box of the modifier's size) under the name the voice settings call. */
    public static void r(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
