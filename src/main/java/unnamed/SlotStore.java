package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * The composer's groups laid out as the carried slot table's writer reads them (MiscUtils.setRecomposeScope): the
 * groups in composition order, each before its children; groups[i] is where group i's slots begin in slots, and a
 * restart group's scope is its first slot. An anchor (Location) names a group by its index in that order. The table
 * has no gap, so a group's index is its address and a data index its place in slots.
 */
public final class SlotStore extends SlotBuffer {
    public final int[] groups;
    public final Object[] slots;
    public final int[] keys;
    public final int[] parents;

    public SlotStore(Composer composer) {
        List<Composer.Group> inOrder = composer.groupsInOrder();
        ArrayList<Object> all = new ArrayList<>();
        IdentityHashMap<Composer.Group, Integer> indices = new IdentityHashMap<>();
        groups = new int[inOrder.size() + 1];
        keys = new int[inOrder.size()];
        parents = new int[inOrder.size()];
        for (int i = 0; i < inOrder.size(); i++) {
            Composer.Group group = inOrder.get(i);
            indices.put(group, i);
            groups[i] = all.size();
            keys[i] = group.key;
            Integer parent = indices.get(group.parent);
            parents[i] = parent != null ? parent : -1;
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

    @Override
    public int indexOf(Location location) {
        return indexOfLocation(location);
    }

    @Override
    public int groupKey(int index) {
        return keys[index];
    }

    @Override
    public int parent(int index) {
        return parents[index];
    }

    @Override
    public int size() {
        return keys.length;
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
