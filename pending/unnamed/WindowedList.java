/*
 * Presents a mutable window over the range fromIndex to fromIndex plus size of a
 * SnapshotStateList. Each window index is shifted by adding fromIndex, and reads and writes are
 * passed to the backing list. The view keeps its own size and the backing list's modification
 * count as it last saw it. Every mutation re-reads that count right after its own write, and
 * checkForComodification throws when some other write has moved it. retainAll skips the list
 * methods and rewrites the snapshot state record directly inside a retry loop, while subList nests
 * another window over the same backing list with the offsets added together.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class WindowedList implements List, KMutableList {
    public final SnapshotStateList backingList;
    public final int fromIndex;
    /**
     * The backing count this view last agreed with; the view's own writes refresh it, so only
     * writes made elsewhere trip checkForComodification.
     */
    public int expectedModCount;
    /**
     * Kept by hand rather than read from the backing list, so each method that grows or shrinks
     * the window must adjust it.
     */
    public int size;

    @Override
    public final Object[] toArray(Object[] array) {
        return ListUtils.toArrayInto(this, array);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final boolean remove(Object element) {
        // Only the first match inside the window is removed, found by indexOf and then removed
        // through remove(int).
        int index = this.indexOf(element);
        if (index >= 0) {
            this.remove(index);
            return true;
        }
        return false;
    }

    @Override
    public final void add(int index, Object element) {
        this.checkForComodification();
        // With fromIndex 3, add(1, x) inserts at backing index 4 and shifts every later backing
        // element one place right, including those past the window.
        int backingIndex = this.fromIndex + index;
        SnapshotStateList backingList = this.backingList;
        backingList.add(backingIndex, element);
        ++this.size;
        this.expectedModCount = AudioDispatcher.modCount(backingList);
    }

    @Override
    public final boolean addAll(Collection elements) {
        // Appends at the window's end, which can be in the middle of the backing list.
        return this.addAll(this.size, elements);
    }

    public WindowedList(SnapshotStateList backingList, int fromIndex, int toIndex) {
        super();
        this.backingList = backingList;
        this.fromIndex = fromIndex;
        this.expectedModCount = AudioDispatcher.modCount(backingList);
        // A window from 3 to 7 starts with size 4.
        this.size = toIndex - fromIndex;
    }

    public final void checkForComodification() {
        if (AudioDispatcher.modCount(this.backingList) == this.expectedModCount) {
            return;
        }
        Logger2.throwConcurrentModification();
    }

    @Override
    public final boolean add(Object element) {
        this.checkForComodification();
        // Inserts right after the window's last element, so the new element lands inside the
        // window even when backing elements follow it.
        int backingIndex = this.fromIndex + this.size;
        SnapshotStateList backingList = this.backingList;
        backingList.add(backingIndex, element);
        ++this.size;
        this.expectedModCount = AudioDispatcher.modCount(backingList);
        return true;
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        this.checkForComodification();
        int backingIndex = index + this.fromIndex;
        SnapshotStateList backingList = this.backingList;
        boolean changed = backingList.addAll(backingIndex, elements);
        // An empty collection, or any add the backing list reports as no change, leaves size and
        // the count as they were.
        if (changed) {
            int oldSize = this.size;
            this.size = elements.size() + oldSize;
            this.expectedModCount = AudioDispatcher.modCount(backingList);
        }
        return changed;
    }

    @Override
    public final void clear() {
        // Clearing an empty window returns before the comodification check.
        if (this.size > 0) {
            this.checkForComodification();
            int nToRemove = this.size;
            int start = this.fromIndex;
            SnapshotStateList backingList = this.backingList;
            // With fromIndex 3 and size 4, this removes backing indexes 3 through 6.
            backingList.removeRange(start, nToRemove + start);
            this.size = 0;
            this.expectedModCount = AudioDispatcher.modCount(backingList);
        }
    }

    @Override
    public final boolean contains(Object element) {
        return this.indexOf(element) >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        // An empty collection counts as contained by any list, including an empty window.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object element : iterable) {
            if (!this.contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        this.checkForComodification();
        // The index is checked against the window's size, not the backing list's, before it is
        // shifted.
        AudioDispatcher.checkIndex(index, this.size);
        int backingIndex = this.fromIndex + index;
        return this.backingList.get(backingIndex);
    }

    @Override
    public final int indexOf(Object element) {
        this.checkForComodification();
        int count = this.size;
        int start = this.fromIndex;
        // Walks backing indexes from start up to start plus count and stops at the first element
        // equal to the argument.
        Iterator iterator = FloatMath.range(start, count + start).iterator();
        int backingIndex;
        do {
            RangeIterator rangeIterator = (RangeIterator) iterator;
            if (!rangeIterator.hasNext) {
                return -1;
            }
            backingIndex = rangeIterator.nextInt();
        } while (!Equality.areEqual(element, this.backingList.get(backingIndex)));
        // Converts back to a window index: a match at backing index 5 with start 3 returns 2.
        return backingIndex - start;
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object element) {
        this.checkForComodification();
        int count = this.size;
        int start = this.fromIndex;
        // Scans backward from the window's last backing index, so the highest matching window
        // index wins.
        for (int backingIndex = count + start - 1; backingIndex >= start; backingIndex--) {
            if (Equality.areEqual(element, this.backingList.get(backingIndex))) {
                return backingIndex - start;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(int index) {
        this.checkForComodification();
        IntHolder current = new IntHolder();
        // The iterator is handed index minus one in an IntHolder, so listIterator(0) starts it at
        // -1, before the first element.
        current.value = index - 1;
        return new WindowedListIterator(current, this);
    }

    @Override
    public final Object remove(int index) {
        this.checkForComodification();
        int backingIndex = this.fromIndex + index;
        SnapshotStateList backingList = this.backingList;
        Object removed = backingList.remove(backingIndex);
        --this.size;
        this.expectedModCount = AudioDispatcher.modCount(backingList);
        return removed;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        boolean anyChanged = false;

        for (Object element : elements) {
            // Each argument removes at most one occurrence; the result turns true on the first
            // removal and stays true.
            if (this.remove(element) || anyChanged) {
                anyChanged = true;
            }
        }

        return anyChanged;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        this.checkForComodification();
        SnapshotStateList backingList = this.backingList;
        int startIndex = this.fromIndex;
        int endIndex = this.size + startIndex;
        // Backing size before the rewrite; comparing it with the size afterwards gives how many
        // elements were dropped.
        int listSize = backingList.size();
        boolean updated;
        // Retry until the new list is written to the snapshot without a conflicting change
        do {
            int modification;
            FrozenList prevList;
            synchronized (AudioDispatcher.sync) {
                // Reads the current record's list and modification stamp together under
                // AudioDispatcher.sync, so both come from the same state.
                StateRecord2 head = backingList.firstStateRecord;
                head.getClass();
                StateRecord2 readable = (StateRecord2) SnapshotKt.current(head);
                modification = readable.modification;
                prevList = readable.list;
            }

            prevList.getClass();
            FrozenListBuilder builder = prevList.builder();
            // Filtering through a sublist of the builder over the window's range leaves backing
            // elements outside the window untouched.
            builder.subList(startIndex, endIndex).retainAll(elements);
            FrozenList newList = builder.build();
            // Nothing was dropped, so no write is made and the loop ends.
            if (Equality.areEqual(newList, prevList)) {
                break;
            }

            StateRecord2 head = backingList.firstStateRecord;
            head.getClass();
            StateSnapshot2 snapshot;
            synchronized (SnapshotKt.lock) {
                snapshot = SnapshotKt.currentSnapshot();
                // The update is tried against the modification stamp read earlier; a false result
                // sends the loop back to rebuild from the newer list.
                updated = AudioDispatcher.attemptUpdate((StateRecord2) SnapshotKt.writableRecord(head, backingList, snapshot), modification, newList, true);
            }

            // The write is reported for the snapshot after the lock has been released.
            SnapshotKt.notifyWrite(snapshot, backingList);
        } while (!updated);

        // A backing size of 10 before and 8 after means 2 elements left this window, so its size
        // falls by 2.
        int removedCount = listSize - backingList.size();
        if (removedCount > 0) {
            this.expectedModCount = AudioDispatcher.modCount(this.backingList);
            this.size -= removedCount;
        }
        return removedCount > 0;
    }

    @Override
    public final Object set(int index, Object element) {
        // Replacing an element leaves size unchanged, but the count is still refreshed after the
        // write.
        AudioDispatcher.checkIndex(index, this.size);
        this.checkForComodification();
        int backingIndex = index + this.fromIndex;
        SnapshotStateList backingList = this.backingList;
        Object previous = backingList.set(backingIndex, element);
        this.expectedModCount = AudioDispatcher.modCount(backingList);
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Bounds are relative to this window, so they are checked against its size, not the
        // backing list's.
        if (fromIndex < 0 || fromIndex > toIndex || toIndex > this.size) {
            IndexErrors.throwOutOfBounds("fromIndex or toIndex are out of bounds");
        }
        this.checkForComodification();
        int offset = this.fromIndex;
        // Offsets add up: inside a window starting at 3, subList(1, 3) becomes a window over
        // backing indexes 4 to 6.
        return new WindowedList(this.backingList, fromIndex + offset, toIndex + offset);
    }

    @Override
    public final Object[] toArray() {
        return ListUtils.toArray(this);
    }
}
