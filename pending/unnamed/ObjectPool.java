/*
 * Hands out reusable MatchRule slots from a growable array and takes them back, tracking how many
 * are in use. allocateSlot scans circularly from nextIndex, creating missing slots, until one
 * accepts the pool through matches; freeSlot asks the slot to resolve and resumes the
 * continuations it returns. slots, count, nextIndex and counter are guarded by this object's
 * monitor, while counter updates and resumptions run after the lock is released.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.Arrays;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class ObjectPool {
    public MatchRule[] slots;
    public ReplayCounter counter;
    public int count;
    public int nextIndex;

    public final MatchRule allocateSlot() {
        ReplayCounter counter;
        MatchRule slot;
        synchronized (this) {
            MatchRule[] slots = this.slots;
            if (slots == null) {
                slots = newSlotArray();
                this.slots = slots;
            } else if (this.count >= slots.length) {
                // Grow the slot array when every slot is taken.
                Object copyOf = Arrays.copyOf(slots, slots.length * 2);
                // Doubling leaves the new upper half null, e.g. 4 full slots become 8 with indexes
                // 4 to 7 filled by newSlot during the scan; the local is updated too so the scan
                // uses the larger array.
                this.slots = (MatchRule[]) copyOf;
                slots = (MatchRule[]) copyOf;
            }
            int index = this.nextIndex;
            do {
                slot = slots[index];
                if (slot == null) {
                    slot = newSlot();
                    slots[index] = slot;
                }
                index++;
                if (index >= slots.length) {
                    index = 0;
                }
            } while (!slot.matches(this));
            // The next allocation resumes scanning just past the slot taken here.
            this.nextIndex = index;
            this.count++;
            counter = this.counter;
        }
        if (counter != null) {
            counter.increment(1);
        }
        return slot;
    }

    public abstract MatchRule newSlot();

    public abstract MatchRule[] newSlotArray();

    public final void freeSlot(MatchRule slot) {
        ReplayCounter counter;
        Continuation[] waiters;
        synchronized (this) {
            int remaining = this.count - 1;
            this.count = remaining;
            counter = this.counter;
            if (remaining == 0) {
                // Once no slot is in use, scanning restarts from index 0.
                this.nextIndex = 0;
            }
            waiters = slot.resolve(this);
        }
        for (Continuation waiter : waiters) {
            if (waiter != null) {
                waiter.resumeWith(UnitSingleton.INSTANCE);
            }
        }
        if (counter != null) {
            counter.increment(-1);
        }
    }

    public final ReplayCounter getFlow() {
        ReplayCounter counter;
        synchronized (this) {
            counter = this.counter;
            if (counter == null) {
                int count = this.count;
                counter = new ReplayCounter(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
                // Seeded with the current count so the later plus-one and minus-one updates from
                // allocateSlot and freeSlot keep it in step with count.
                counter.init(count);
                this.counter = counter;
            }
        }
        return counter;
    }
}
