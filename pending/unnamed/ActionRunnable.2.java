package unnamed;

import android.util.LongSparseArray;

/**
 * Kinds of ActionRunnable that nothing constructs (6 only TerminalBridge, which nothing constructs) and whose missing
 * names exist nowhere or in another sense, moved out of that file unchanged: 0 (SparseArrayTarget and the carried
 * status-bar helper), 1 (ItemHolder's queue of ItemTasks with a SecondHolder) and 6 (a bridge state sent to an
 * output that ConnectionController does not have). They wait here; ActionRunnable's switch returns for those numbers.
 */
public final class ActionRunnablePart2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunnablePart2(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
            switch (this.kind) {
                case 0:
                    StatusUtils$clearNotification$statusBarService$1.apply((SparseArrayTarget) this.first, (LongSparseArray) this.second);
                    return;
                case 1:
                    ItemHolder itemHolder = (ItemHolder) this.first;
                    SecondHolder secondHolder = (SecondHolder) this.second;
                    // Queues a new task that pairs the second holder with this item holder,
                    // instead of running it here.
                    itemHolder.queue.add(new ItemTask(secondHolder, itemHolder));
                    return;
                case 6:
                    ConnectionController controller = (ConnectionController) this.first;
                    String message = (String) this.second;
                    controller.output.emit(message);
                    return;
                default:
                    return;
            }
    }
}
