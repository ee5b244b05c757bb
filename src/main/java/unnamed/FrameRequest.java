package unnamed;

/** The close frame under the name FrameQueue.enqueue makes it (a CodeFrame). */
public final class FrameRequest extends CodeFrame {
    public FrameRequest(int code) {
        super(code);
    }
}
