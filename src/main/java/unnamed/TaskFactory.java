package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** Jobs made for a scope. */
public final class TaskFactory {

    private TaskFactory() {
    }

    /** A job whose children fail on their own: one failed child cancels neither it nor the others. */
    public static CompletableJob supervisor() {
        return SupervisorKt.SupervisorJob(null);
    }
}
