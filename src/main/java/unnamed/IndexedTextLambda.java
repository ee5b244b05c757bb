package unnamed;

/**
 * A pop-up list's row says to accessibility services (DateRowRenderer 1) whether it is the selected one, and then its
 * label as its state.
 */
public final class IndexedTextLambda implements Mapper2 {
    public final int index;
    public final MutableState selection;
    public final String label;

    public IndexedTextLambda(int index, MutableState selection, String label) {
        this.index = index;
        this.selection = selection;
        this.label = label;
    }

    @Override
    public Object map(Object receiver) {
        boolean selected = Integer.valueOf(index).equals(selection.getValue());
        ActionDispatcher.apply((Receiver) receiver, selected);
        if (selected && label != null) {
            ActionDispatcher.setStateDescription((Receiver) receiver, label);
        }
        return UnitSingleton.INSTANCE;
    }
}
