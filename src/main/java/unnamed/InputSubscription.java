package unnamed;

/** An input session of the carried text field, on the input service (slot) that started it. */
public final class InputSubscription {
    public final InputSlot slot;

    public InputSubscription(InputSlot slot) {
        this.slot = slot;
    }
}
