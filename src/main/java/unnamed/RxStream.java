package unnamed;

/**
 * A terminal socket as RxFlushTask reads it (TerminalConnection, which TerminalBridge names, is the one class): the id
 * the page knows it by and the frames it received that wait for the page.
 */
public abstract class RxStream extends SocketListenerBase {
    public final int streamId;
    public final FrameQueue frames = new FrameQueue();

    protected RxStream(int streamId) {
        this.streamId = streamId;
    }
}
