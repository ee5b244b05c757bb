package unnamed;

/** A status shown as a title over a subtitle, read out with its value between them. */
public final class StatusText {
    public final String title;
    public final String subtitle;

    public StatusText(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
