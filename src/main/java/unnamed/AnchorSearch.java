package unnamed;

import java.util.ArrayList;

/** The search of a slot table's anchors (SlotEditor.anchors, in the order of their locations). */
public final class AnchorSearch {
    private AnchorSearch() {
    }

    /**
     * Where the anchor at location stands in anchors, or where one would be inserted: the first anchor at or past it.
     * A location at or past size (the table's group count) lies past every anchor.
     */
    public static int locationOf(ArrayList anchors, int location, int size) {
        if (location >= size) {
            return anchors.size();
        }
        int low = 0;
        int high = anchors.size();
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (((SlotAnchor) anchors.get(mid)).location < location) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }
}
