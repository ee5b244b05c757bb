/*
 * Helpers over a slot table's sorted anchor list and its packed int group array, which uses five
 * ints per group, plus two failure helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SlotTableUtils {
    /**
     * Binary search by effective location, where a negative stored location counts back from
     * slotsSize. For example, locations [2, 5, -3] with slotsSize 10 read as [2, 5, 7], and
     * searching for 6 returns -3, meaning insert at index 2.
     */
    public static final int binarySearch(ArrayList anchors, int location, int slotsSize) {
        int hi = anchors.size() - 1;
        int lo = 0;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = ((Location) anchors.get(mid)).location;
            if (midVal < 0) {
                midVal = slotsSize + midVal;
            }
            int cmp = Equality.compare(midVal, location);
            if (cmp < 0) {
                lo = mid + 1;
            } else if (cmp <= 0) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        return -(lo + 1);
    }

    public static final Composition requireComposition(Composition composition) {
        // A null argument also fails the instanceof test, so it reports the error and reaches
        // unreachable.
        if (!(composition instanceof Composition)) {
            composition = null;
        }
        if (composition != null) {
            return composition;
        }
        Logger2.reportError("Inconsistent composition");
        Failures.unreachable();
        return null;
    }

    public static final void setGroupNodeCount(int groupIndex, int nodeCount, int[] groups) {
        int key = (groupIndex * 5) + 1;
        // Keeps the top six bits of the group's second int and replaces the low 26 bits with
        // nodeCount, which must fit in those 26 bits.
        groups[key] = (groups[key] & 0xfc000000) | nodeCount;
    }

    public static final int getGroupNodeCount(int[] groups, int group) {
        // Adds the fifth int to the number of set bits in the second int shifted right by 28; for
        // example, 0x30000000 contributes 2.
        return groups[(group * 5) + 4] + Integer.bitCount(groups[(group * 5) + 1] >> 28);
    }

    public static final int searchAnchor(ArrayList anchors, int location, int slotSize) {
        int search = binarySearch(anchors, location, slotSize);
        // Turns a miss into its insertion point, so -3 becomes 2.
        return search >= 0 ? search : -(search + 1);
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
