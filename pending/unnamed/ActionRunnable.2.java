package unnamed;

import android.util.LongSparseArray;

/**
 * ActionRunnable's kinds that no file builds, moved out of ActionRunnable.run unchanged (the move rule; data session,
 * Dec 15): 1 (an item task queued on its holder: SecondHolder and ItemTask exist nowhere). Files build kinds 2-7 (6,
 * the terminal page's state, is back in ActionRunnable; 0, the view's translations applied, is back too); in
 * ActionRunnable this number falls to the switch's default. It waits here.
 */
final class ActionRunnablePart2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunnablePart2(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    public final void run() {
            switch (this.kind) {
                case 1:
                    ItemHolder itemHolder = (ItemHolder) this.first;
                    SecondHolder secondHolder = (SecondHolder) this.second;
                    // Queues a new task that pairs the second holder with this item holder,
                    // instead of running it here.
                    itemHolder.queue.add(new ItemTask(secondHolder, itemHolder));
                    return;
            }
    }
}
