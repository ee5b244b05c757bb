package unnamed;

/** A text message made of the prompt it is given (ForwardingSink kinds 2 and the default, which nothing builds: plainest form, lead 13:20). */
public final class TextMessage {
    public final String text;

    public TextMessage(String text) {
        this.text = text;
    }
}
