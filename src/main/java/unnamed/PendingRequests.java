/*
 * Keeps a list of pending requests, each with a continuation, and ends them in bulk.
 * cancelRequests hands every continuation the cancellation cause and then requires the list to be
 * empty; resumeAll resumes each one with Unit and then clears the list.
 */
package unnamed;

import kotlin.Unit;
import java.util.concurrent.CancellationException;

public final class PendingRequests {
    public final RequestList requests;

    public PendingRequests(int classJ) {
        // Kind 1 backs the list with an Interval array and any other value uses a RequestSnapshot
        // array, both starting with 16 slots.
        switch (classJ) {
            case 1:  {
                RequestList requestList = new RequestList(new Interval[16]);
                this.requests = requestList;
                break;
            }
            default: {
                RequestList requestList2 = new RequestList(new RequestSnapshot[16]);
                this.requests = requestList2;
                break;
            }
        }
    }

    public void cancelRequests(CancellationException cause) {
        RequestList $this$fastForEach$iv;
        $this$fastForEach$iv = this.requests;
        // Copying first keeps the loop off the list while the calls run.
        ErrorHandler[] continuationArray = new ErrorHandler[$this$fastForEach$iv.size];
        for (int i = 0; i < continuationArray.length; i++) {
            continuationArray[i] = ((RequestSnapshot) $this$fastForEach$iv.elements[i]).continuation;
        }
        for (var cancellableContinuation : continuationArray) {
            cancellableContinuation.isRecoverable(cause);
        }
        // The list must be empty once every continuation has been handed the cause; otherwise
        // Preconditions.fail is called.
        if ($this$fastForEach$iv.size != 0) {
            Preconditions.fail("uncancelled requests present");
        }
    }

    public void resumeAll() {
        RequestList requestList = this.requests;
        r61 $this$fastForEach$iv = FloatMath.rangeUntil(0, requestList.size);
        for (int i = $this$fastForEach$iv.f; i <= $this$fastForEach$iv.g; i++) {
            ((RequestSnapshot) requestList.elements[i]).continuation.resume(UnitSingleton.INSTANCE);
        }
        // Clearing comes after all the resumes, so each request is resumed once before it is
        // dropped.
        requestList.clear();
    }
}
