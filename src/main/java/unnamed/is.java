package unnamed;

/** The whole-size fill under the short name AttachmentUi's thumbnail takes it by: a.b() is fillMaxSize of the empty modifier. */
public final class is {
    public static final is a = new is();

    private is() {
    }

    public Modifier b() {
        return SizeModifiers.DEFAULT_FILL;
    }
}
