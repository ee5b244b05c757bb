package unnamed;

/**
 * A remembered value that is told of its lifecycle (wrapped), with the slot after which it was
 * remembered; the composition's registry forgets it when its slot is removed (ListRowHolder is the
 * reusable kind, which is kept).
 */
public class RowHolderBase {
    public final LifecycleCallbacks wrapped;
    public final int after;

    public RowHolderBase(LifecycleCallbacks wrapped, int after) {
        this.wrapped = wrapped;
        this.after = after;
    }
}
