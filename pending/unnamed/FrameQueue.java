package unnamed;

import java.util.ArrayList;

public final class FrameQueue {

    public long deadline;
    public boolean scheduled;
    public final ArrayList<FrameRequest> queue = new ArrayList<>();

    /**
     * Only the first call adds a request. Later calls return early while scheduled is true.
     */
    public final synchronized void enqueue(int i) {
        if (this.scheduled) {
            return;
        }
        this.scheduled = true;
        ArrayList<FrameRequest> arrayList = this.queue;
        arrayList.add(new FrameRequest(i));
    }
}
