package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

/** A task that an event loop runs at a given time (kotlinx's EventLoopImplBase.DelayedTask): run is the subclass's. */
public abstract class DelayedTask extends EventLoopImplBase.DelayedTask {

    public DelayedTask(long nanoTime) {
        super(nanoTime);
    }
}
