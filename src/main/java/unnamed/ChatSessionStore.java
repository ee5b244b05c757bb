package unnamed;

/**
 * A holder of a tagged message count (SwitchTask 4, which nothing builds yet): the count in the low bits, the tag of the
 * round it belongs to in the four bits from bit 27.
 */
public final class ChatSessionStore {
    public final AtomicCounter messages = new AtomicCounter(0);
}
