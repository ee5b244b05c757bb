package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** A StateHolder4's mutex under its short name: its runs (FlowUpdater kind 3) take lock one at a time. */
public final class ev1 {
    public final Mutex lock = MutexKt.Mutex(false);
}
