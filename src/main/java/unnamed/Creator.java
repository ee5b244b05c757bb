/*
 * Factory callback that builds an object from a BuilderContext and an IndexedItem.
 */
package unnamed;

public interface Creator {
    Object create(BuilderContext builder, IndexedItem index);
}
