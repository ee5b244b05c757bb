package unnamed;

import kotlinx.coroutines.Job;

/**
 * A position that a running job moves (Analytics kinds 1 to 4 are bound to its members; nothing builds it yet): state
 * holds the position shown; update sets it, reset sets it and forgets the job, stop cancels the job and keeps it.
 */
public class Position {
    public Job job;
    public final MutableState state = new MutableState(null);

    public void update(Object position) {
        state.setValue(position);
    }

    public void reset(Object position) {
        job = null;
        state.setValue(position);
    }

    public void stop() {
        Job running = job;
        if (running != null) {
            running.cancel(null);
        }
    }
}
