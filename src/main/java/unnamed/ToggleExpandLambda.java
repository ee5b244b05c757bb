package unnamed;

/** Expands a step (kind 8) or an output (kind 9) of the workflow editor, or folds it when it is the expanded one. */
public final class ToggleExpandLambda implements Callback {
    private final Mapper2 onExpand;
    private final String expandedId;
    private final String id;

    public ToggleExpandLambda(Mapper2 onExpand, String expandedId, Object item, int kind) {
        this.onExpand = onExpand;
        this.expandedId = expandedId;
        this.id = kind == 8 ? ((Step) item).id : ((IdentifiedText) item).getId();
    }

    @Override
    public Object invoke() {
        return onExpand.map(id.equals(expandedId) ? null : id);
    }
}
