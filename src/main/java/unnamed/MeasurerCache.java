package unnamed;

import java.util.HashMap;

/**
 * A lazy list's item placement animator as the list's measure result reads it (TextLayoutLine): each item's animations
 * (an ItemMeasurer) by the item's key. ItemAnimator is one.
 */
public abstract class MeasurerCache implements ItemOwner {
    public final HashMap entries = new HashMap();
}
