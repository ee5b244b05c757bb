package unnamed;

/** An HTTP response's status line (HypernovaUiHelpers.parseStatusLine): its protocol, code and message. */
public final class StatusLine {
    public final Protocol protocol;
    public final int code;
    public final String message;

    public StatusLine(Protocol protocol, int code, String message) {
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }
}
