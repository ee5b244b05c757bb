package unnamed;

/** A queued task that pairs a second holder with an item holder (ActionRunnable kind 1 adds it to the holder's queue). */
public final class ItemTask {
    public final SecondHolder second;
    public final ItemHolder holder;

    public ItemTask(SecondHolder second, ItemHolder holder) {
        this.second = second;
        this.holder = holder;
    }
}
