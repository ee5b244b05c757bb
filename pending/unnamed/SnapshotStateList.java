/*
 * Implements a mutable, parcelable, random-access List whose contents are immutable FrozenList
 * values held in a chain of StateListRecord objects starting at head. Reads fetch the list through
 * AudioDispatcher.readRecord and delegate to it. Most writes follow one pattern: under
 * AudioDispatcher.lock they copy the modification count and list from the record returned by
 * SnapshotKt.h, build a new FrozenList outside any lock, and stop early if it equals the old one.
 * Then, under SnapshotKt.c, they pass the record from SnapshotKt.w, the saved count and the new
 * list to AudioDispatcher.tryUpdate, repeating everything while that returns false. addAll at an
 * index and retainAll hand a mutation object to AudioDispatcher.mutate instead, and clear writes
 * its record directly.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableList;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class SnapshotStateList implements Parcelable, NodeVisitor, List, RandomAccess, KMutableList {
   /**
    * Parcelable requires this static CREATOR field; writeToParcel below writes the element count
    * followed by each element.
    */
   public static final Parcelable.Creator<SnapshotStateList> CREATOR = new SnapshotStateListCreator();
   /**
    * Start of the record chain; accept replaces it with a prepended record, and every read and
    * write begins its lookup from it.
    */
   public StateListRecord head;

   /**
    * Starts with the shared SmallFrozenList.EMPTY list.
    */
   public SnapshotStateList() {
      this(SmallFrozenList.EMPTY);
   }

   /**
    * The first record is tagged with the id of the StateSnapshot2 returned by SnapshotKt.j. When
    * that snapshot is not a RootSnapshot, a second record with id 1 and the same list is linked
    * after it, so the chain starts with two records.
    */
   public SnapshotStateList(FrozenList list) {
      StateSnapshot2 snapshot = SnapshotKt.j();
      StateListRecord record = new StateListRecord(snapshot.getId(), list);
      if (!(snapshot instanceof RootSnapshot)) {
         record.next = new StateListRecord(1L, list);
      }

      this.head = record;
   }

   /**
    * Links node in front of the current chain and makes it head. node must be a StateListRecord;
    * otherwise the cast throws ClassCastException after node.next has already been set.
    */
   @Override
   public final void accept(LinkedNode node) {
      node.next = this.head;
      this.head = (StateListRecord) node;
   }

   // Each mutation retries until it is written against an unchanged record.
   @Override
   public final void add(int index, Object element) {
      boolean updated;
      do {
         int modification;
         FrozenList current;
         // The count and the list are copied together under AudioDispatcher.lock so they come from
         // one record; the count is what tryUpdate later receives.
         synchronized (AudioDispatcher.lock) {
            StateListRecord head = this.head;
            head.getClass();
            StateListRecord record = (StateListRecord) SnapshotKt.h(head);
            modification = record.modification;
            current = record.list;
         }

         current.getClass();
         FrozenList updatedList = current.insert(index, element);
         // An insert that leaves the list equal to current ends the method without touching any
         // record or calling SnapshotKt.n.
         if (updatedList.equals(current)) {
            return;
         }

         StateListRecord head = this.head;
         head.getClass();
         StateSnapshot2 snapshot;
         // SnapshotKt.c is held across picking the snapshot, fetching the record through
         // SnapshotKt.w and calling tryUpdate, so those three steps form one step relative to
         // other holders of that lock.
         synchronized (SnapshotKt.c) {
            snapshot = SnapshotKt.j();
            updated = AudioDispatcher.tryUpdate((StateListRecord) SnapshotKt.w(head, this, snapshot), modification, updatedList, true);
         }
         // SnapshotKt.n runs after every attempt, once SnapshotKt.c is released, whether or not
         // tryUpdate succeeded.
         SnapshotKt.n(snapshot, this);
      } while (!updated);
   }

   @Override
   public final boolean addAll(int index, Collection elements) {
      // Delegates to AudioDispatcher.mutate with a ListMutation built from the index and elements,
      // and returns its result directly.
      return AudioDispatcher.mutate(this, new ListMutation(index, elements, 5));
   }

   @Override
   public final Object remove(int index) {
      // The returned element comes from this get, taken before the loop starts; the loop itself
      // never reads it again.
      Object removed = this.get(index);
      boolean updated;
      do {
         int modification;
         FrozenList current;
         synchronized (AudioDispatcher.lock) {
            StateListRecord head = this.head;
            head.getClass();
            StateListRecord record = (StateListRecord) SnapshotKt.h(head);
            modification = record.modification;
            current = record.list;
         }

         current.getClass();
         FrozenList updatedList = current.removeAt(index);
         // If removeAt yields a list equal to current, nothing is written and the element from get
         // is still returned.
         if (updatedList.equals(current)) {
            return removed;
         }

         StateListRecord head = this.head;
         head.getClass();
         StateSnapshot2 snapshot;
         synchronized (SnapshotKt.c) {
            snapshot = SnapshotKt.j();
            updated = AudioDispatcher.tryUpdate((StateListRecord) SnapshotKt.w(head, this, snapshot), modification, updatedList, true);
         }
         SnapshotKt.n(snapshot, this);
      } while (!updated);

      return removed;
   }

   @Override
   public final boolean add(Object element) {
      boolean updated;
      do {
         int modification;
         FrozenList current;
         synchronized (AudioDispatcher.lock) {
            StateListRecord head = this.head;
            head.getClass();
            StateListRecord record = (StateListRecord) SnapshotKt.h(head);
            modification = record.modification;
            current = record.list;
         }

         current.getClass();
         FrozenList updatedList = current.append(element);
         // add returns false only when the appended list compares equal to current; otherwise it
         // retries until tryUpdate accepts the write, then returns true.
         if (updatedList.equals(current)) {
            return false;
         }

         StateListRecord head = this.head;
         head.getClass();
         StateSnapshot2 snapshot;
         synchronized (SnapshotKt.c) {
            snapshot = SnapshotKt.j();
            updated = AudioDispatcher.tryUpdate((StateListRecord) SnapshotKt.w(head, this, snapshot), modification, updatedList, true);
         }
         SnapshotKt.n(snapshot, this);
      } while (!updated);

      return true;
   }

   @Override
   public final boolean addAll(Collection elements) {
      boolean updated;
      do {
         int modification;
         FrozenList current;
         synchronized (AudioDispatcher.lock) {
            StateListRecord head = this.head;
            head.getClass();
            StateListRecord record = (StateListRecord) SnapshotKt.h(head);
            modification = record.modification;
            current = record.list;
         }

         current.getClass();
         FrozenList updatedList = current.appendAll(elements);
         // When appendAll returns a list equal to current, false is returned and no record is
         // written.
         if (Equality.areEqual(updatedList, current)) {
            return false;
         }

         StateListRecord head = this.head;
         head.getClass();
         StateSnapshot2 snapshot;
         synchronized (SnapshotKt.c) {
            snapshot = SnapshotKt.j();
            updated = AudioDispatcher.tryUpdate((StateListRecord) SnapshotKt.w(head, this, snapshot), modification, updatedList, true);
         }
         SnapshotKt.n(snapshot, this);
      } while (!updated);

      return true;
   }

   /**
    * Removes positions fromIndex up to but not including toIndex by copying current into a
    * FrozenListBuilder and clearing builder.subList(fromIndex, toIndex). For example, on [a, b, c,
    * d], removeRange(1, 3) builds [a, d], while removeRange(2, 2) builds an equal list and writes
    * nothing.
    */
   public final void removeRange(int fromIndex, int toIndex) {
      boolean updated;
      do {
         int modification;
         FrozenList current;
         synchronized (AudioDispatcher.lock) {
            StateListRecord head = this.head;
            head.getClass();
            StateListRecord record = (StateListRecord) SnapshotKt.h(head);
            modification = record.modification;
            current = record.list;
         }

         current.getClass();
         FrozenListBuilder builder = current.builder();
         builder.subList(fromIndex, toIndex).clear();
         FrozenList updatedList = builder.build();
         if (Equality.areEqual(updatedList, current)) {
            return;
         }

         StateListRecord head = this.head;
         head.getClass();
         StateSnapshot2 snapshot;
         synchronized (SnapshotKt.c) {
            snapshot = SnapshotKt.j();
            updated = AudioDispatcher.tryUpdate((StateListRecord) SnapshotKt.w(head, this, snapshot), modification, updatedList, true);
         }
         SnapshotKt.n(snapshot, this);
      } while (!updated);
   }

   /**
    * Clears without the read-and-retry loop: the record from SnapshotKt.w receives
    * SmallFrozenList.EMPTY and has both counters incremented, even when it was already empty. Here
    * AudioDispatcher.lock is taken while SnapshotKt.c is held, whereas the read steps of the other
    * writes take AudioDispatcher.lock alone.
    */
   @Override
   public final void clear() {
      StateListRecord head = this.head;
      head.getClass();
      StateSnapshot2 snapshot;
      synchronized (SnapshotKt.c) {
         snapshot = SnapshotKt.j();
         StateListRecord record = (StateListRecord) SnapshotKt.w(head, this, snapshot);
         synchronized (AudioDispatcher.lock) {
            record.list = SmallFrozenList.EMPTY;
            ++record.modification;
            ++record.structuralModification;
         }
      }

      SnapshotKt.n(snapshot, this);
   }

   /**
    * Each read method does its own readRecord lookup, so two separate calls, such as size followed
    * by get, are not tied to one record.
    */
   @Override
   public final boolean contains(Object element) {
      return AudioDispatcher.readRecord(this).list.contains(element);
   }

   @Override
   public final boolean containsAll(Collection elements) {
      return AudioDispatcher.readRecord(this).list.containsAll(elements);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final Object get(int index) {
      return AudioDispatcher.readRecord(this).list.get(index);
   }

   @Override
   public final LinkedNode getNode() {
      return this.head;
   }

   @Override
   public final int indexOf(Object element) {
      return AudioDispatcher.readRecord(this).list.indexOf(element);
   }

   @Override
   public final boolean isEmpty() {
      return AudioDispatcher.readRecord(this).list.isEmpty();
   }

   /**
    * Iteration goes through a StateListIterator that starts at position 0, the same as
    * listIterator().
    */
   @Override
   public final Iterator iterator() {
      return this.listIterator();
   }

   @Override
   public final int lastIndexOf(Object element) {
      return AudioDispatcher.readRecord(this).list.lastIndexOf(element);
   }

   @Override
   public final ListIterator listIterator() {
      return new StateListIterator(this, 0);
   }

   @Override
   public final ListIterator listIterator(int index) {
      return new StateListIterator(this, index);
   }

   /**
    * Removes only the first element that indexOf finds. When indexOf gives -1, updatedList is
    * current itself and the method returns false without writing.
    */
   @Override
   public final boolean remove(Object element) {
      boolean updated;
      do {
         int modification;
         FrozenList current;
         synchronized (AudioDispatcher.lock) {
            StateListRecord head = this.head;
            head.getClass();
            StateListRecord record = (StateListRecord) SnapshotKt.h(head);
            modification = record.modification;
            current = record.list;
         }

         current.getClass();
         int indexOf = current.indexOf(element);
         FrozenList updatedList;
         if (indexOf != -1) {
            updatedList = current.removeAt(indexOf);
         } else {
            updatedList = current;
         }

         if (updatedList.equals(current)) {
            return false;
         }

         StateListRecord head = this.head;
         head.getClass();
         StateSnapshot2 snapshot;
         synchronized (SnapshotKt.c) {
            snapshot = SnapshotKt.j();
            updated = AudioDispatcher.tryUpdate((StateListRecord) SnapshotKt.w(head, this, snapshot), modification, updatedList, true);
         }
         SnapshotKt.n(snapshot, this);
      } while (!updated);

      return true;
   }

   /**
    * The new list comes from removeWhere with a CollectionFilter over elements; if the result
    * equals current, false is returned with no write.
    */
   @Override
   public final boolean removeAll(Collection elements) {
      boolean updated;
      do {
         int modification;
         FrozenList current;
         synchronized (AudioDispatcher.lock) {
            StateListRecord head = this.head;
            head.getClass();
            StateListRecord record = (StateListRecord) SnapshotKt.h(head);
            modification = record.modification;
            current = record.list;
         }

         current.getClass();
         FrozenList updatedList = current.removeWhere(new CollectionFilter(0, elements));
         if (Equality.areEqual(updatedList, current)) {
            return false;
         }

         StateListRecord head = this.head;
         head.getClass();
         StateSnapshot2 snapshot;
         synchronized (SnapshotKt.c) {
            snapshot = SnapshotKt.j();
            updated = AudioDispatcher.tryUpdate((StateListRecord) SnapshotKt.w(head, this, snapshot), modification, updatedList, true);
         }
         SnapshotKt.n(snapshot, this);
      } while (!updated);

      return true;
   }

   /**
    * Passes a CollectionFilter over elements to AudioDispatcher.mutate, unlike removeAll, which
    * runs its own loop.
    */
   @Override
   public final boolean retainAll(Collection elements) {
      return AudioDispatcher.mutate(this, new CollectionFilter(2, elements));
   }

   /**
    * The previous element is read with get before the loop and is returned in every case,
    * including when replace yields an equal list and nothing is written. set is the only write
    * here that passes false as tryUpdate's last argument; the others pass true.
    */
   @Override
   public final Object set(int index, Object element) {
      Object previous = this.get(index);

      boolean updated;
      do {
         int modification;
         FrozenList current;
         synchronized (AudioDispatcher.lock) {
            StateListRecord head = this.head;
            head.getClass();
            StateListRecord record = (StateListRecord) SnapshotKt.h(head);
            modification = record.modification;
            current = record.list;
         }

         current.getClass();
         FrozenList updatedList = current.replace(index, element);
         if (updatedList.equals(current)) {
            return previous;
         }

         StateListRecord head = this.head;
         head.getClass();
         StateSnapshot2 snapshot;
         synchronized (SnapshotKt.c) {
            snapshot = SnapshotKt.j();
            updated = AudioDispatcher.tryUpdate((StateListRecord) SnapshotKt.w(head, this, snapshot), modification, updatedList, false);
         }
         SnapshotKt.n(snapshot, this);
      } while (!updated);

      return previous;
   }

   @Override
   public final int size() {
      return AudioDispatcher.readRecord(this).list.getSize();
   }

   /**
    * Accepts 0 <= fromIndex <= toIndex <= size(). For a list of size 3, subList(1, 3) and
    * subList(3, 3) pass, while subList(2, 1) and subList(0, 4) go to ArgumentChecks.fail. The
    * WindowedList is built from this list and the bounds, not from a FrozenList.
    */
   @Override
   public final List subList(int fromIndex, int toIndex) {
      boolean inBounds;
      if (fromIndex >= 0 && fromIndex <= toIndex && toIndex <= this.size()) {
         inBounds = true;
      } else {
         inBounds = false;
      }

      if (!inBounds) {
         ArgumentChecks.fail("fromIndex or toIndex are out of bounds");
      }

      return new WindowedList(this, fromIndex, toIndex);
   }

   @Override
   public final Object[] toArray() {
      return ListUtils.toObjectArray(this);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      return ListUtils.fillArray(this, array);
   }

   /**
    * Reads the record through SnapshotKt.h rather than AudioDispatcher.readRecord. It appends
    * Object's identity-based hashCode, since this class does not override hashCode.
    */
   @Override
   public final String toString() {
      StateListRecord head = this.head;
      head.getClass();
      FrozenList list = ((StateListRecord) SnapshotKt.h(head)).list;
      int hashCode = this.hashCode();
      return "SnapshotStateList(value=" + list + ")@" + hashCode;
   }

   /**
    * Works from a single record read, so the count and the elements come from the same list: first
    * the size as an int, then each element through Parcel.writeValue, which throws for types
    * Parcel cannot write.
    */
   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      FrozenList list = AudioDispatcher.readRecord(this).list;
      int size = list.getSize();
      parcel.writeInt(size);

      for (int index = 0; index < size; ++index) {
         parcel.writeValue(list.get(index));
      }
   }
}
