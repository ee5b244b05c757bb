/*
 * Maps an argument to a result chosen by a fixed mode. Modes 0 to 4 cast the argument to
 * FocusTargetNode and look up the node at the stored index, with mode 4 using the bounded lookup.
 * Any other mode writes the current snapshot state and returns the unit value.
 */
package unnamed;

import kotlin.Unit;

public final class IndexedValueFunction implements Mapper2 {
    public final int mode;
    public final int index;

    /**
     * The requestParams argument is never read. This constructor always sets mode 5, which lands
     * in the default branch of map.
     */
    public IndexedValueFunction(RequestParams requestParams, int i) {
        this.mode = 5;
        this.index = i;
    }

    public IndexedValueFunction(int i, int mode) {
        this.mode = mode;
        this.index = i;
    }

    @Override // unnamed.Mapper2
    public final Object map(Object obj) {
        int i = this.mode;
        int i2 = this.index;
        switch (i) {
            case 0:
                return ((FocusTargetNode) obj).getNodeAt(i2);
            case 1:
                return ((FocusTargetNode) obj).getNodeAt(i2);
            case 2:
                return ((FocusTargetNode) obj).getNodeAt(i2);
            case 3:
                return ((FocusTargetNode) obj).getNodeAt(i2);
            case 4:
                return ((FocusTargetNode) obj).getNodeAtBounded(i2);
            default:
                Scope3 scope3 = (Scope3) obj;
                // When there is no current snapshot, the read observer is null and is passed on as
                // null.
                ChangeSet globalSnapshot = ChatPanelKt.currentSnapshot();
                Mapper2 readObserver = globalSnapshot != null ? globalSnapshot.getReadObserver() : null;
                ChatPanelKt.writeSnapshotState(globalSnapshot, ChatPanelKt.makeWritable(globalSnapshot), readObserver);
                scope3.getClass();
                return UnitSingleton.INSTANCE;
        }
    }
}
