package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** An owner's drag and drop: the targets interested in the drag going on. */
public final class DragManager {
    public final Set<DragTarget> targets = new LinkedHashSet<>();
}
