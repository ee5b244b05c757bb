/*
 * Iterates a HashedMap's keys through BaseIterator and fails through Logger2.fail() once the
 * backing mod count differs from the one it recorded. remove() is allowed once per call to next().
 */
package unnamed;

public final class MapKeyIterator extends BaseIterator {
    public Object lastKey;
    public boolean canRemove;
    public final HashedMap map;
    public int expectedModCount;

    public MapKeyIterator(HashedMap j) {
        super(j.firstKey, j.backing);
        this.map = j;
        this.expectedModCount = j.backing.modCount;
    }

    @Override
    public final Object next() {
        // The recorded count is taken at construction and again after each remove() made through
        // this iterator.
        if (this.map.backing.modCount == this.expectedModCount) {
            Object next = super.next();
            this.lastKey = next;
            this.canRemove = true;
            return next;
        }
        Logger2.fail();
        return null;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            Object obj = this.lastKey;
            HashedMap j = this.map;
            j.remove(obj);
            this.lastKey = null;
            this.canRemove = false;
            // Reading the count again after its own removal keeps the next call to next() from
            // treating that removal as an outside change.
            this.expectedModCount = j.backing.modCount;
            this.cursor--;
            return;
        }
        throw new IllegalStateException();
    }
}
