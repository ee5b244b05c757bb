/*
 * Keeps one segment of a chain of slots, with each slot's element and state interleaved in one
 * AtomicReferenceArray. States change by compare-and-set. resumeSlot turns a waiting slot into an
 * interrupted marker and clears its element. It then hands off to finishSlot, which reports the
 * slot's global number to the owner for lower-half indices and then calls onSlotCleared.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SlotSegment extends LinkedSegment {
    public final qv owner;
    /**
     * Sized 2 * SEGMENT_SIZE: even positions hold elements and odd positions hold states.
     */
    public final AtomicReferenceArray states;

    public SlotSegment(long id, SlotSegment prev, qv channel, int count) {
        super(id, prev, count);
        this.owner = channel;
        this.states = new AtomicReferenceArray(2 * SelectMarker.SEGMENT_SIZE);
    }

    @Override // unnamed.LinkedSegment
    public final int getSlotCount() {
        return SelectMarker.SEGMENT_SIZE;
    }

    // Indices at or above the slot count address the upper half; each slot keeps its element at 2 * index
    // and its state at 2 * index + 1.
    @Override // unnamed.LinkedSegment
    public final void resumeSlot(int index, ExecutionContext context) {
        int slotCount = SelectMarker.SEGMENT_SIZE;

        boolean upper = !(index < slotCount);

        if (upper) {
            index -= slotCount;
        }

        int idx = index * 2;

        this.states.get(idx);

        // The loop repeats only to retry a failed compare-and-set on a waiter or to wait out a
        // RESUMING marker; every other branch returns.
        while (true) {
            Object state = getState(index);

            boolean isWaiter = state instanceof SlotWaiter;

            qv channel = this.owner;

            if (isWaiter || (state instanceof WrappedSlotWaiter)) {

                // The marker records which half the call targeted: an upper index leaves
                // INTERRUPTED_UPPER and a lower one leaves INTERRUPTED_LOWER.
                Object newState = upper ? SelectMarker.INTERRUPTED_UPPER : SelectMarker.INTERRUPTED_LOWER;

                if (casState(index, state, newState)) {
                    setElement(index, null);

                    // Only a lower-half interrupt notifies the owner; both halves reach
                    // onSlotCleared.
                    finishSlot(index, !upper);

                    if (upper) {
                        channel.getClass();
                    }

                    return;
                }
            } else {
                // The slot was already interrupted, so its element is still cleared but finishSlot
                // is not run again.
                if (state == SelectMarker.INTERRUPTED_UPPER || state == SelectMarker.INTERRUPTED_LOWER) {
                    setElement(index, null);

                    if (upper) {
                        channel.getClass();
                    }

                    return;
                }

                // Another thread is mid-resume; spin and re-read until the state settles.
                if (state == SelectMarker.RESUMING_PRIMARY || state == SelectMarker.RESUMING_SECONDARY) {
                    continue;
                }

                if (state != SelectMarker.CONSUMED && state != SelectMarker.STORED && state != SelectMarker.CLOSED) {
                    gh.i(state, "unexpected state: ");
                }

                return;
            }
        }
    }

    public final boolean casState(int index, Object expected, Object update) {
        int slot;

        do {
            AtomicReferenceArray atomicReferenceArray = this.states;

            // Retries only while the state still reads expected; once any other value is seen it
            // returns false without writing.
            slot = (index * 2) + 1;

            if (atomicReferenceArray.compareAndSet(slot, expected, update)) {
                return true;
            }

            atomicReferenceArray = this.states;
        } while (atomicReferenceArray.get(slot) == expected);

        return false;
    }

    public final Object getState(int index) {
        return this.states.get((index * 2) + 1);
    }

    public final void finishSlot(int index, boolean notifyOwner) {
        if (notifyOwner) {
            // Global slot number: slot 5 of segment 3 becomes 3 * SEGMENT_SIZE + 5.
            this.owner.O((((long) SelectMarker.SEGMENT_SIZE) * this.id) + index);
        }
        onSlotCleared();
    }

    public final void setElement(int index, Object value) {
        this.states.set(index * 2, value);
    }

    public final void setState(int index, Object value) {
        this.states.set((index * 2) + 1, value);
    }
}
