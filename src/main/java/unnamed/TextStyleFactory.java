package unnamed;

/** The pill shape (RoundedCornerDefaults.DEFAULT, fully rounded ends) under the holder and names some screens clip by. */
public final class TextStyleFactory {
    public static final RoundedCornerShape DEFAULT = RoundedCornerDefaults.DEFAULT;
    public static final RoundedCornerShape defaultShape = DEFAULT;
    public static final RoundedCornerShape standard = DEFAULT;

    private TextStyleFactory() {
    }
}
