package unnamed;

public final class PredicateWrapper implements Predicate
{

    @Override
    public final boolean isEnabled()
    {
        // Enabled exactly while the resolved node is attached. controller and dependency play no
        // part here.
        return handle.resolve().isAttached();
    }

    public TextSource controller;
    public final NodeHandle handle;
    public final Ruler dependency;


    /** Who is told when a sync ends, as SyncStateUpdater reads it from the open switch it is handed. */
    public final FinishCallback finish = new FinishCallback();

    public PredicateWrapper(TextSource controller, NodeHandle handle, Ruler predicate)
    {
        this.controller = controller;
        this.handle = handle;
        dependency = predicate;
    }
}
