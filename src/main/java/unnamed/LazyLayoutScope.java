package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What the lazy layout's measure policy (pe1) measures with: scope, the measure pass's layout scope, and measure, which
 * composes the item at index (under its key) and measures it in the constraints.
 */
public final class LazyLayoutScope {
    public final sd1 items;
    public final SubcomposeLayoutState state;
    public final LayoutFactory scope;

    public LazyLayoutScope(sd1 items, SubcomposeLayoutState state) {
        this.items = items;
        this.state = state;
        this.scope = state.scope;
    }

    public List measure(int index, long constraints) {
        List measurables = state.subcompose(items.key(index), items.content(index));
        ArrayList placeables = new ArrayList(measurables.size());
        for (Object measurable : measurables) {
            placeables.add(((ComposeConstants) measurable).measure(constraints));
        }
        return placeables;
    }
}
