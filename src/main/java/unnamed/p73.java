package unnamed;

/** A text measurer under the short name the session orbit takes it by (TextLayouts is one): a lays a text out. */
public abstract class p73 {
    public static DataResult a(p73 measurer, String text, b83 style, long constraints, int mask) {
        return TextLayouts.layout((TextLayouts) measurer, text, (TextStyle2) style, constraints, mask);
    }
}
