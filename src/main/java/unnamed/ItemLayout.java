package unnamed;

/** A lazy list's layout as its semantics read it (UiBuilders.scrollable): its state and whether it runs down or across. */
public final class ItemLayout {
    public final ListState state;
    public final boolean vertical;

    public ItemLayout(ListState state, boolean vertical) {
        this.state = state;
        this.vertical = vertical;
    }
}
