package unnamed;

/** Log tags. */
public final class zr {
    /** Window bounds read through reflection (ChatRepository). */
    public static final String b = "WindowBounds";

    private zr() {
    }
}
