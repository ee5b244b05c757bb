package unnamed;

/** The composition's window insets (InsetsAccess.current) under the name the share page takes them by. */
public final class WindowInsetsSource {
    private WindowInsetsSource() {
    }

    public static InsetsHolder of(Composer composer) {
        return InsetsAccess.current(composer);
    }
}
