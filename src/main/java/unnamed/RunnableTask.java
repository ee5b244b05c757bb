package unnamed;

import kotlin.jvm.functions.Function0;

/** Runs a block when posted to a handler (the kind tells the posting sites apart). */
public final class RunnableTask implements Runnable {
    public final Function0 block;
    public final int kind;

    public RunnableTask(Function0 block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        block.invoke();
    }

    public final void execute() {
        run();
    }
}
