/*
 * Singly linked node with a mutable long key; subclasses supply linkAfter and withKey.
 */
package unnamed;

public abstract class LinkedNode {
    public LinkedNode next;
    public long key;

    public LinkedNode(long key) {
        this.key = key;
    }

    public abstract void linkAfter(LinkedNode that);

    public abstract LinkedNode withKey(long key);
}
