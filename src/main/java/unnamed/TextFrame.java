package unnamed;

/** A terminal socket's text message for the page (FrameQueue): RxFlushTask sends it as "t" and the text. */
public final class TextFrame {
    public final String text;

    public TextFrame(String text) {
        this.text = text;
    }
}
