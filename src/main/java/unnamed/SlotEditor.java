package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The carried slot table's writer, as HypernovaUtils2.moveGroup edits it (the build's composer keeps its groups itself).
 * groups is a gap buffer of five ints a group: its key; its flags (0x40000000 a node, 0x08000000 a mark, 0x04000000 a
 * mark inside it, the low 26 bits the nodes in it); its parent's index (-1 at the root); its size with its children;
 * its data anchor. slots is a gap buffer of the groups' slots, in group order. A group at or before slotsGapOwner has
 * its slots before the slot gap, and its anchor is its first slot's index; a later group's anchor counts from the end
 * of the slots (dataIndexToDataAnchor), so slots put in or taken out at the gap move it with no rewrite. Parents and
 * anchors (SlotAnchor, in order) hold group indices. The cursor: currentGroup and currentSlot, inside parent, with
 * nodeCount nodes before it there. It is also the table an Operation is applied to (SlotBuffer, read by group index;
 * a Location is a group's index).
 */
public final class SlotEditor extends SlotBuffer implements SlotWriter {
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];
    public final ArrayList<SlotAnchor> anchors = new ArrayList<>();
    public HashMap<SlotAnchor, GroupSourceInfo> sourceInformationMap;
    public int groupGapStart;
    public int groupGapLen;
    public int slotsGapStart;
    public int slotsGapLen;
    public int slotsGapOwner = -1;
    public int currentGroup;
    public int currentSlot;
    public int parent = -1;
    public int nodeCount;
    private final ArrayList<int[]> started = new ArrayList<>();

    public int size() {
        return groups.length / 5 - groupGapLen;
    }

    public int groupIndexToAddress(int index) {
        return index < groupGapStart ? index : index + groupGapLen;
    }

    public int groupSize(int index) {
        return groups[groupIndexToAddress(index) * 5 + 3];
    }

    public int parent(int[] groups, int index) {
        return groups[groupIndexToAddress(index) * 5 + 2];
    }

    /** The index of the first slot of the group at index (the end of the slots past the last group). */
    public int dataIndex(int index) {
        return dataIndex(groups, groupIndexToAddress(index));
    }

    public int dataIndex(int[] groups, int address) {
        if (address >= groups.length / 5) {
            return slots.length - slotsGapLen;
        }
        int anchor = groups[address * 5 + 4];
        return anchor < 0 ? slots.length - slotsGapLen + anchor + 1 : anchor;
    }

    /** A data index as the anchor of a group: counted from the end of the slots when it lies past gapStart. */
    public static int dataIndexToDataAnchor(int index, int gapStart, int gapLen, int capacity) {
        return index > gapStart ? -((capacity - gapLen) - index + 1) : index;
    }

    public void moveGroupGapTo(int index) {
        if (groupGapLen > 0 && index != groupGapStart) {
            if (index < groupGapStart) {
                System.arraycopy(groups, index * 5, groups, (index + groupGapLen) * 5, (groupGapStart - index) * 5);
            } else {
                System.arraycopy(groups, (groupGapStart + groupGapLen) * 5, groups, groupGapStart * 5, (index - groupGapStart) * 5);
            }
        }
        groupGapStart = index;
    }

    /** Moves the slot gap to the data index, the groups up to owner keeping their slots before it. */
    public void moveSlotGapTo(int index, int owner) {
        int[] data = dataIndices();
        if (slotsGapLen > 0 && index != slotsGapStart) {
            if (index < slotsGapStart) {
                System.arraycopy(slots, index, slots, index + slotsGapLen, slotsGapStart - index);
            } else {
                System.arraycopy(slots, slotsGapStart + slotsGapLen, slots, slotsGapStart, index - slotsGapStart);
            }
            Arrays.fill(slots, index, index + slotsGapLen, null);
        }
        slotsGapStart = index;
        slotsGapOwner = owner;
        writeDataAnchors(data);
    }

    /** Opens count empty groups at currentGroup, children of parent; the groups, parents and anchors past it move on. */
    public void insertGroups(int count) {
        if (groupGapLen < count) {
            int used = size();
            int capacity = Math.max(groups.length / 5 * 2, used + count);
            int[] grown = new int[capacity * 5];
            int after = groups.length / 5 - groupGapStart - groupGapLen;
            System.arraycopy(groups, 0, grown, 0, groupGapStart * 5);
            System.arraycopy(groups, (groupGapStart + groupGapLen) * 5, grown, (capacity - after) * 5, after * 5);
            groups = grown;
            groupGapLen = capacity - used;
        }
        moveGroupGapTo(currentGroup);
        shiftGroups(currentGroup, count);
        int data = currentSlot;
        groupGapStart += count;
        groupGapLen -= count;
        for (int index = currentGroup; index < currentGroup + count; index++) {
            int address = index * 5;
            Arrays.fill(groups, address, address + 5, 0);
            groups[address + 2] = parent;
            groups[address + 3] = 1;
            groups[address + 4] = dataIndexToDataAnchor(data, index <= slotsGapOwner ? slotsGapStart : 0, slotsGapLen, slots.length);
        }
    }

    /** Opens count empty slots at currentSlot, the group's (group's slots end there); later groups' slots move on. */
    public void insertSlots(int count, int group) {
        if (slotsGapLen < count) {
            int[] data = dataIndices();
            int used = slots.length - slotsGapLen;
            int capacity = Math.max(slots.length * 2, used + count);
            Object[] grown = new Object[capacity];
            int after = slots.length - slotsGapStart - slotsGapLen;
            System.arraycopy(slots, 0, grown, 0, slotsGapStart);
            System.arraycopy(slots, slotsGapStart + slotsGapLen, grown, capacity - after, after);
            slots = grown;
            slotsGapLen = capacity - used;
            writeDataAnchors(data);
        }
        moveSlotGapTo(currentSlot, group);
        slotsGapStart += count;
        slotsGapLen -= count;
    }

    /** Removes count groups from start; whether anchors went with them. Their parents' sizes and node counts follow. */
    public boolean removeGroups(int start, int count) {
        int owner = start > 0 ? parent(groups, start) : -1;
        int first = AnchorSearch.locationOf(anchors, start, size());
        int last = AnchorSearch.locationOf(anchors, start + count, size());
        boolean anchorsRemoved = first < last;
        anchors.subList(first, last).clear();
        moveGroupGapTo(start);
        groupGapLen += count;
        if (slotsGapOwner >= start) {
            slotsGapOwner = slotsGapOwner >= start + count ? slotsGapOwner - count : start - 1;
        }
        shiftGroups(start, -count);
        refreshParent(owner);
        return anchorsRemoved;
    }

    /** Removes count slots from start; group is the last group whose slots stay before them. */
    public void removeSlots(int start, int count, int group) {
        moveSlotGapTo(start + count, group);
        slotsGapStart = start;
        slotsGapLen += count;
        Arrays.fill(slots, start, start + count, null);
    }

    /** Enters the group at currentGroup: its first child is next. */
    public void startGroup() {
        started.add(new int[] {parent, nodeCount});
        parent = currentGroup;
        nodeCount = 0;
        currentGroup++;
        currentSlot = dataIndex(currentGroup);
    }

    public void advanceBy(int amount) {
        currentGroup += amount;
        currentSlot = dataIndex(currentGroup);
    }

    /** advanceBy under the name StoreArgOp calls. */
    public void advance(int amount) {
        advanceBy(amount);
    }

    @Override
    public int indexOf(Location location) {
        return location.location;
    }

    @Override
    public int groupKey(int index) {
        return groups[groupIndexToAddress(index) * 5];
    }

    @Override
    public int parent(int index) {
        return parent(groups, index);
    }

    public void skipToGroupEnd() {
        currentGroup = parent >= 0 ? parent + groupSize(parent) : size();
        currentSlot = dataIndex(currentGroup);
    }

    /** Leaves the group entered last, at its end: its nodes count in its parent's. */
    public void endGroup() {
        int ended = parent;
        int[] outer = started.remove(started.size() - 1);
        parent = outer[0];
        int flags = groups[groupIndexToAddress(ended) * 5 + 1];
        nodeCount = outer[1] + ((flags & 0x40000000) != 0 ? 1 : flags & 0x3ffffff);
    }

    /** Removes the group at currentGroup with its children and slots; whether anchors went with it. */
    public boolean removeGroup() {
        int count = groupSize(currentGroup);
        int slotStart = dataIndex(currentGroup);
        int slotCount = dataIndex(currentGroup + count) - slotStart;
        boolean anchorsRemoved = removeGroups(currentGroup, count);
        removeSlots(slotStart, slotCount, currentGroup - 1);
        currentSlot = slotStart;
        return anchorsRemoved;
    }

    /** Counts group's children again, and its ancestors': their sizes and the nodes in them. */
    public void refreshParent(int group) {
        for (int index = group; index >= 0; index = parent(groups, index)) {
            int child = index + 1;
            int nodes = 0;
            while (child < size() && parent(groups, child) == index) {
                int flags = groups[groupIndexToAddress(child) * 5 + 1];
                nodes += (flags & 0x40000000) != 0 ? 1 : flags & 0x3ffffff;
                child += groupSize(child);
            }
            int address = groupIndexToAddress(index) * 5;
            groups[address + 3] = child - index;
            groups[address + 1] = (groups[address + 1] & ~0x3ffffff) | nodes;
        }
    }

    /** Marks group and its ancestors as holding a mark. */
    public void updateContainsMark(int group) {
        for (int index = group; index >= 0; index = parent(groups, index)) {
            groups[groupIndexToAddress(index) * 5 + 1] |= 0x4000000;
        }
    }

    // Moves the parents and anchors at or past from, and the slot gap's owner, by delta groups.
    private void shiftGroups(int from, int delta) {
        for (int index = 0; index < size(); index++) {
            int address = groupIndexToAddress(index) * 5;
            if (groups[address + 2] >= from) {
                groups[address + 2] += delta;
            }
        }
        for (SlotAnchor anchor : anchors) {
            if (anchor.location >= from) {
                anchor.location += delta;
            }
        }
        if (delta > 0 && slotsGapOwner >= from) {
            slotsGapOwner += delta;
        }
    }

    private int[] dataIndices() {
        int[] data = new int[size()];
        for (int index = 0; index < data.length; index++) {
            data[index] = dataIndex(index);
        }
        return data;
    }

    private void writeDataAnchors(int[] data) {
        for (int index = 0; index < data.length; index++) {
            groups[groupIndexToAddress(index) * 5 + 4] =
                    dataIndexToDataAnchor(data[index], index <= slotsGapOwner ? slotsGapStart : 0, slotsGapLen, slots.length);
        }
    }
}
