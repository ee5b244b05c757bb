package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The composer's groups laid out as the carried slot table's writer reads them (MiscUtils.setRecomposeScope): the
 * groups in composition order, each before its children; groups[i] is where group i's slots begin in slots, and a
 * restart group's scope is its first slot. An anchor (Location) names a group by its index in that order. The table
 * has no gap, so a group's index is its address and a data index its place in slots.
 */
public final class SlotStore {
    public final int[] groups;
    public final Object[] slots;

    public SlotStore(Composer composer) {
        List<Composer.Group> inOrder = composer.groupsInOrder();
        ArrayList<Object> all = new ArrayList<>();
        groups = new int[inOrder.size() + 1];
        for (int i = 0; i < inOrder.size(); i++) {
            Composer.Group group = inOrder.get(i);
            groups[i] = all.size();
            if (group.scope != null) {
                all.add(group.scope);
            }
            all.addAll(group.slots);
        }
        groups[inOrder.size()] = all.size();
        slots = all.toArray();
    }

    public int indexOfLocation(Location location) {
        return location.location;
    }

    public int groupAddress(int index) {
        return index;
    }

    /** Where the slots of the group at address begin. */
    public int searchGroup(int[] groups, int address) {
        return groups[address];
    }

    /** Where the slots before the group at address end (the table's end past its last group). */
    public int groupEnd(int[] groups, int address) {
        return groups[address];
    }

    public int dataIndex(int index) {
        return index;
    }
}
