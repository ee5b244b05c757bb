/*
 * Adds nothing to RowHolderBase; only forwards both constructor arguments.
 */
package unnamed;

public final class ListRowHolder extends RowHolderBase {
    public ListRowHolder(LifecycleCallbacks lifecycleRegistry, int i) {
        super(lifecycleRegistry, i);
    }
}
