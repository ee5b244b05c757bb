package unnamed;

/** A text style as some screens type it (TextStyle2 is one): a its span style; the static a is TextStyle2.copy. */
public abstract class b83 {
    public TextStyleSpec a;

    /** The span style's colour. */
    public long b() {
        return a.color;
    }

    public static TextStyle2 a(b83 style, long color, long fontSize, FontWeight fontWeight, long letterSpacing, Defaults4 family,
            int textAlign, long lineHeight, int mask) {
        return TextStyle2.copy((TextStyle2) style, color, fontSize, fontWeight, letterSpacing, family, textAlign, lineHeight, mask);
    }
}
