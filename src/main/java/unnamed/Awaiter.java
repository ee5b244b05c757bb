/*
 * A compute job whose result can be awaited with an indexed item.
 */
package unnamed;

public interface Awaiter extends ComputeJob {
    public Object await(IndexedItem context);
}
