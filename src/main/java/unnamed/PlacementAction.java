package unnamed;

import java.util.List;

/** Places a lazy list's measured rows, then its sticky rows over them; reading remeasureState places them again on a write. */
public final class PlacementAction implements Mapper2 {
    private final MutableState remeasureState;
    private final List positioned;
    private final List stickyRows;

    public PlacementAction(MutableState remeasureState, List positioned, List stickyRows, boolean lookahead) {
        this.remeasureState = remeasureState;
        this.positioned = positioned;
        this.stickyRows = stickyRows;
    }

    @Override
    public Object map(Object placementScope) {
        remeasureState.getValue();
        for (Object row : positioned) {
            ((MeasuredRow) row).place(placementScope);
        }
        for (Object row : stickyRows) {
            ((MeasuredRow) row).place(placementScope);
        }
        return UnitSingleton.INSTANCE;
    }
}
