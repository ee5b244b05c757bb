package unnamed;

import java.util.ArrayList;

/**
 * A terminal socket's frames that wait for the page (TerminalConnection queues them, RxFlushTask hands them on in one
 * batch): the open mark, binary and text messages, and the close (enqueue with its code, added once: scheduled marks
 * it queued). deadline counts the bytes waiting, which size the batch.
 */
public final class FrameQueue {

    public long deadline;
    public boolean scheduled;
    public final ArrayList<Object> queue = new ArrayList<>();

    /**
     * Only the first call adds a request. Later calls return early while scheduled is true.
     */
    public final synchronized void enqueue(int i) {
        if (this.scheduled) {
            return;
        }
        this.scheduled = true;
        ArrayList<Object> arrayList = this.queue;
        arrayList.add(new FrameRequest(i));
    }
}
