package unnamed;

/** The style a composition local gives when nobody provides one (DefaultLocalProvider2 kind 10). */
public final class DefaultStyle {
    public static final DefaultStyle INSTANCE = new DefaultStyle();

    private DefaultStyle() {
    }
}
