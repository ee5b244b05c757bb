package unnamed;

import java.util.ArrayList;

/** The listeners a view keeps for its pooling container (FloatMath.getTracker), in the order they were added. */
public final class ViewTracker {
    public final ArrayList items = new ArrayList();
}
