package unnamed;

/** The home's tab header's selection: the tab at the index tapped goes into the tab's state. */
public final class TabSelection implements Mapper2 {
    public final MutableState tabState;

    public TabSelection(State tabState) {
        this.tabState = (MutableState) tabState;
    }

    @Override
    public Object map(Object index) {
        tabState.setValue(Tab.entries.get((Integer) index));
        return UnitSingleton.INSTANCE;
    }
}
