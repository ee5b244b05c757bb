package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * One placeable's animation in a lazy list item (ItemMeasurer's slots): its fade-in, placement and fade-out specs
 * (workerHandle, task and result, from the item's animate-item modifier, a BuilderState) and the offset it was last
 * placed at (packed, x in the high 32 bits). The build's animator (ItemAnimator) runs none, so a slot is never in use
 * and holds no layer to release.
 */
public final class ItemSlot {
    public final CoroutineScope coroutineScope;
    public final ItemSink itemSink;
    public final ActionDispatcher3 onLayerPropertyChanged;
    public boolean inUse;
    public ValueWrapper workerHandle;
    public ValueWrapper task;
    public ValueWrapper result;
    public long packed;

    public ItemSlot(CoroutineScope coroutineScope, ItemSink itemSink, ActionDispatcher3 onLayerPropertyChanged) {
        this.coroutineScope = coroutineScope;
        this.itemSink = itemSink;
        this.onLayerPropertyChanged = onLayerPropertyChanged;
    }

    /** Stops the slot's animations: none run. */
    public void release() {
        inUse = false;
    }
}
