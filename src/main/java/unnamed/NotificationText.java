package unnamed;

/** The title and text of the connection service's ongoing notification. */
public final class NotificationText {
    public final String title;
    public final String text;

    public NotificationText(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
