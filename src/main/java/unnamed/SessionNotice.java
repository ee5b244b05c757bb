package unnamed;

/** A banner of the session header (Session.notice): its text. The automation that started a session (TabMeta) is one. */
public class SessionNotice {
    public final String text;

    public SessionNotice(String text) {
        this.text = text;
    }
}
