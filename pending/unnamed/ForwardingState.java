/*
 * Forwards every TextSource query to delegate and uses mode only in trimSlots. There it stores
 * index in the shared SlotCompositionState, lets fallbackDelegate trim first, and then compacts
 * the state. Mode 0 stores the index as activeIndex, and before compacting it drops hash-table
 * slots whose keys are missing from keys or sit at or beyond activeIndex. Any other mode stores
 * the index as lastIndex and compacts only when the node has no pending value.
 */
package unnamed;

import java.util.Map;

public final class ForwardingState implements TextSource {
    public final int mode;
    public final SlotCompositionState state;
    public final int index;
    public final TextSource fallbackDelegate;
    public final TextSource delegate;

    public ForwardingState(TextSource delegate, SlotCompositionState state, int index, TextSource fallbackDelegate, int mode) {
        this.mode = mode;
        this.state = state;
        this.index = index;
        this.fallbackDelegate = fallbackDelegate;
        this.delegate = delegate;
    }

    @Override
    public final Map getMap() {
        // This query, like the other getters below, ignores mode and goes straight to delegate.
        switch (this.mode) {
        }
        return this.delegate.getMap();
    }

    @Override
    public final void trimSlots() {
        switch (this.mode) {
            case 0:
                int activeIndex = this.index;
                SlotCompositionState compositionState = this.state;
                // Set before the scan below, which compares each key's position against it.
                compositionState.activeIndex = activeIndex;
                this.fallbackDelegate.trimSlots();
                KeyArrayList keys = compositionState.keys;
                ListStore listStore = compositionState.slots;
                long[] controlBytes = listStore.controlBytes;
                // Groups 0 through length - 2 are scanned; with fewer than two control words the
                // scan is skipped.
                int lastGroup = controlBytes.length - 2;
                // Walk every occupied slot of the hash table, eight control bytes per group
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = controlBytes[group];
                        // Skips a group whose control bytes are all empty or deleted; a group with
                        // any occupied slot enters the inner loop.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Eight slots for each group before the last and seven for the last:
                            // with lastGroup 3, group 1 gives ~(-2) = 1, shifted to 0, so 8; group
                            // 3 gives ~0 = -1, shifted to 1, so 7.
                            int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotsInGroup; slot++) {
                                // A control byte below 128 marks an occupied slot; the low byte of
                                // word belongs to the current slot.
                                if ((255 & word) < 128) {
                                    // Group 2, slot 5 maps to entry 21 of keyArray and valueArray.
                                    int slotIndex = (group << 3) + slot;
                                    Object slotKey = listStore.keyArray[slotIndex];
                                    SlotEntry slotEntry = (SlotEntry) listStore.valueArray[slotIndex];
                                    int keyIndex = keys.indexOf(slotKey);
                                    // A key missing from keys, or placed at or after activeIndex,
                                    // is stale and its slot is dropped; keys before activeIndex
                                    // stay.
                                    if (keyIndex < 0 || keyIndex >= compositionState.activeIndex) {
                                        if (keyIndex >= 0) {
                                            Object[] content = keys.content;
                                            // The keys entry is overwritten with NoOpToken rather
                                            // than removed, so later keys keep their positions in
                                            // content.
                                            content[keyIndex] = CloseUtil.NoOpToken;
                                        }
                                        // The entry is disposed only when
                                        // retainPolicy.shouldRetain returns true for its key; the
                                        // slot is removed either way.
                                        if (compositionState.retainPolicy.shouldRetain(slotKey)) {
                                            slotEntry.dispose();
                                        }
                                        listStore.removeSlot(slotIndex);
                                    }
                                }
                                word >>= 8;
                            }
                            // Only the last group yields fewer than eight slots, so this ends the
                            // scan after it.
                            if (slotsInGroup != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        } else {
                            group++;
                        }
                    }
                }
                compositionState.compact(compositionState.lastIndex);
                return;
            default:
                int lastIndex = this.index;
                SlotCompositionState compositionState2 = this.state;
                compositionState2.lastIndex = lastIndex;
                this.fallbackDelegate.trimSlots();
                // While the node has a pending value, trimming stops after the fallback and
                // compact is not called.
                if (compositionState2.node.pending == null) {
                    compositionState2.compact(compositionState2.lastIndex);
                    return;
                }
                return;
        }
    }

    @Override
    public final ContentLambda9 getLayoutInfo() {
        switch (this.mode) {
        }
        return this.delegate.getLayoutInfo();
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
        }
        return this.delegate.getCount();
    }

    @Override
    public final Mapper2 getFirst() {
        switch (this.mode) {
        }
        return this.delegate.getFirst();
    }

    @Override
    public final Mapper2 getLast() {
        switch (this.mode) {
        }
        return this.delegate.getLast();
    }

    @Override
    public final int getSize() {
        switch (this.mode) {
        }
        return this.delegate.getSize();
    }
}
