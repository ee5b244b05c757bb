package unnamed;

/** A terminal socket's binary data for the page (FrameQueue): RxFlushTask sends it as "b" and its base64. */
public final class BinaryFrame {
    public final Buffer payload;

    public BinaryFrame(Buffer payload) {
        this.payload = payload;
    }
}
