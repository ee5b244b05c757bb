package unnamed;

import java.util.HashMap;

/** A map keyed by int (PaddingUtils.rulersByType: the insets kinds by their type bit). */
public final class IntKeyMap extends HashMap<Integer, Object> {

    public IntKeyMap(int capacity) {
        super(capacity);
    }
}
