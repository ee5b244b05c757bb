package unnamed;

/** A terminal socket's close for the page (FrameQueue): RxFlushTask sends it as "c" and the close code. */
public class CodeFrame {
    public final int code;

    public CodeFrame(int code) {
        this.code = code;
    }
}
