package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/** A job that follows a dictation's output. */
public final class WorkerProcess {
    public final Job job;

    public WorkerProcess(Job job) {
        this.job = job;
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
