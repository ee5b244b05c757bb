package unnamed;

/** The holder that ActionRunnable kind 1 pairs with an item holder in a queued ItemTask; nothing reads a member of it. */
public final class SecondHolder {
}
