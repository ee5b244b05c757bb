/*
 * Keeps the measuring host and three slot references tagged 0, 1 and 2 that point back to this
 * holder. The layout state is attached later, and until it is, getState reports a failure through
 * Logger2.fail instead of returning it.
 */
package unnamed;

public final class SubcomposeSlotHolder {
    public final ItemMatcher host;
    public SubcomposeLayoutState state;
    public final SlotReference primarySlot;
    public final SlotReference secondarySlot;
    public final SlotReference tertiarySlot;

    public SubcomposeSlotHolder(ItemMatcher measurePolicy) {
        this.host = measurePolicy;
        this.primarySlot = new SlotReference(this, 0);
        this.secondarySlot = new SlotReference(this, 1);
        this.tertiarySlot = new SlotReference(this, 2);
    }

    public final SubcomposeLayoutState getState() {
        SubcomposeLayoutState attachment = this.state;
        if (attachment != null) {
            return attachment;
        }
        Logger2.fail("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }
}
