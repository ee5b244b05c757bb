package unnamed;

import java.util.Map;

/** A child layout's alignment lines (LayoutItem.getState): whether they must be measured again, and their positions. */
public abstract class LineState {
    public boolean dirty;
    public Map lines;
}
