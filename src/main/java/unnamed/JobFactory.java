package unnamed;

import kotlinx.coroutines.JobKt;

/** New jobs for scopes: a failed child cancels the job and its other children. */
public final class JobFactory {

    private JobFactory() {
    }

    /** kotlinx's job (a JobImpl: a CompletableJob, and the ParentJob its children report to). */
    public static kotlinx.coroutines.JobImpl newJob() {
        return (kotlinx.coroutines.JobImpl) JobKt.Job(null);
    }
}
