/*
 * Puts each element of the list from argument slot 1 into the applier, starting at the index held
 * in the IntRef in slot 0, and calls insert then update at each position.
 */
package unnamed;

import java.util.List;

public final class ListIndexedOp extends Operation {
    public static final ListIndexedOp INSTANCE = new ListIndexedOp(0, 2, 1);

    public ListIndexedOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(ConnectionSlots args, NodeApplier applier, SlotTable rememberManager, RememberTracker rememberManager2, ErrorContext errors) {
        int recomposeIndex = ((IntRef) args.valueAt(0)).element;
        List list = (List) args.valueAt(1);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object value = list.get(i);
            // Element i goes to start plus i, so a three-element list with start 5 fills positions
            // 5, 6 and 7.
            int modifierIndex = recomposeIndex + i;
            applier.insert(modifierIndex, value);
            applier.update(modifierIndex, value);
        }
    }
}
