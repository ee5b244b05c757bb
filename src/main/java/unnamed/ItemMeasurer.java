/*
 * Keeps one ItemSlot for each placeable of a measured item, reusing, creating or releasing slots
 * as the placeables change. It also records the item's constraints, cross-axis offset and offset
 * bounds. measureAtFirstOffset derives the cross-axis offset from the item's first packed position
 * and then calls measure.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.Arrays;
import java.util.List;

public final class ItemMeasurer {
    public DensityUtils constraints;
    public int crossAxisOffset;
    public int lastIndex;
    public int minOffset;
    public int maxOffset;
    public final ItemOwner owner;
    /**
     * After measure, index i matches placeable i; an entry is null where that placeable has no
     * BuilderState.
     */
    public ItemSlot[] mSlots;
    public int count;

    public ItemMeasurer(ItemOwner owner) {
        this.owner = owner;
        this.mSlots = SlotDefaults.EMPTY_SLOTS;
        this.count = 1;
    }

    // Takes the cross-axis offset from the first packed position of the item
    public static void measureAtFirstOffset(ItemMeasurer measurer, TextSegment item, CoroutineScope coroutineScope, ItemSink itemSink, int minOffset, int maxOffset) {
        // Throws NullPointerException if owner is null.
        measurer.owner.getClass();
        long packedOffset = item.packedAt(0);
        // Horizontal items take the low 32 bits of the packed position, vertical items the high 32
        // bits.
        measurer.measure(item, coroutineScope, itemSink, minOffset, maxOffset, (int) (!item.vertical ? packedOffset & 4294967295L : packedOffset >> 32));
    }

    public final void measure(TextSegment item, CoroutineScope coroutineScope, ItemSink itemSink, int minOffset, int maxOffset, int crossAxisOffset) {
        List list = item.placeables;
        ItemSlot[] itemSlotArr = this.mSlots;
        int length = itemSlotArr.length;
        int slotIndex = 0;
        // minOffset and maxOffset are updated only when no slot is in use; if any slot is in use,
        // the previous bounds are kept.
        while (true) {
            if (slotIndex >= length) {
                this.minOffset = minOffset;
                this.maxOffset = maxOffset;
                break;
            }
            ItemSlot itemSlot = itemSlotArr[slotIndex];
            if (itemSlot != null && itemSlot.inUse) {
                break;
            } else {
                slotIndex++;
            }
        }
        int size = list.size();
        int slotCount = this.mSlots.length;
        // Slots past the new placeable count are released before the array shrinks: with 3 slots
        // and 2 placeables, slot 2 is released and the array is cut to length 2.
        while (size < slotCount) {
            ItemSlot staleSlot = this.mSlots[size];
            if (staleSlot != null) {
                staleSlot.release();
            }
            size++;
        }
        if (this.mSlots.length != list.size()) {
            this.mSlots = Arrays.copyOf(this.mSlots, list.size());
        }
        this.constraints = new DensityUtils(item.constraints);
        this.crossAxisOffset = crossAxisOffset;
        this.lastIndex = 0;
        this.count = 1;
        int itemCount = list.size();
        for (int i = 0; i < itemCount; i++) {
            Object resolved = ((PointOffset) list.get(i)).resolve();
            BuilderState builderState = resolved instanceof BuilderState ? (BuilderState) resolved : null;
            ItemSlot[] slots = this.mSlots;
            // No BuilderState: any existing slot is released and cleared.
            if (builderState == null) {
                ItemSlot emptySlot = slots[i];
                if (emptySlot != null) {
                    emptySlot.release();
                }
                this.mSlots[i] = null;
            } else {
                ItemSlot activeSlot = slots[i];
                // A slot is created on first need and then kept; later passes only refresh its
                // three specs.
                if (activeSlot == null) {
                    activeSlot = new ItemSlot(coroutineScope, itemSink, new ActionDispatcher3(25, this.owner));
                    this.mSlots[i] = activeSlot;
                }
                activeSlot.workerHandle = builderState.fadeInSpec;
                activeSlot.task = builderState.placementSpec;
                activeSlot.result = builderState.fadeOutSpec;
            }
        }
    }
}
