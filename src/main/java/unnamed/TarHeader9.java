package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A single-flight slot (MultiTaskContinuation case 3): the job that runs for it now, null when none does. Case 3 takes the
 * previous job out and stores the one it launches if the slot is still empty.
 */
public final class TarHeader9 {
    public final AtomicReference job = new AtomicReference();
}
