package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** A run that happens once however often it is asked for (SupplierAdapter's other kinds wrap their task in it). */
public final class SingleInstance implements Runnable {
    public final Runnable task;
    private final AtomicBoolean ran = new AtomicBoolean();

    public SingleInstance(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (ran.compareAndSet(false, true)) {
            task.run();
        }
    }
}
