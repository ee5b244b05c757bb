/*
 * A DelayedTask ordered by the sequence given to its superclass. Its run resumes the stored
 * coroutine with the TaskQueue, and toString appends the coroutine's text to the base description.
 */
package unnamed;

public final class DelayedRemovalTask extends DelayedTask {

    public final TaskQueue request;
    public final CancellableCoroutine session;

    public DelayedRemovalTask(TaskQueue request, long sequence,
                              CancellableCoroutine taskSequence) {
        super(sequence);
        this.request = request;
        this.session = taskSequence;
    }

    @Override
    public void run() {
        session.resume(request);
    }

    @Override
    public String toString() {
        return super.toString() + session;
    }
}
