package unnamed;

import java.util.List;

/**
 * The project picker's search matches (ListContent), one row per project: each is a recent row (name, path, last
 * activity, the check of the project in use), laid out as ListItemContent lays the Recent group's; a tap picks its path.
 */
public final class SectionListContent implements bt0 {
    public final ListItemContent rows;

    public SectionListContent(List matches, String selectedPath, long now, Mapper2 onPick) {
        this.rows = new ListItemContent(matches, true, selectedPath, now, onPick);
    }

    @Override
    public Object m(Object itemScope, Object index, Object composer, Object changed) {
        return rows.m(itemScope, index, composer, changed);
    }
}
