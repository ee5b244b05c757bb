/*
 * Runs as an operation with one object argument, a LookupKey, resolved against the editor state's
 * lookup. If an entry is found, the current value is pushed onto a lazily created stack and the
 * entry's value becomes current. A missing lookup or missing entry makes the operation do nothing.
 */
package unnamed;

import java.util.ArrayList;

public final class PushNodeOp extends Operation {

    public static final PushNodeOp INSTANCE = new PushNodeOp(0, 1, 1);

    public PushNodeOp(int intCount, int objectCount, int code) {
        super(intCount, objectCount, code);
    }

    @Override
    public final void execute(OpArguments args, NodeApplier applier, SlotEditor itemConfig, EditorState preSeq, RememberTracker tracker) {
        LookupKey key = (LookupKey) args.objectAt(0);
        ObjectLookup lookup = preSeq.lookup;
        LookupEntry entry;
        if (lookup != null) {
            entry = (LookupEntry) lookup.get(key);
        } else {
            entry = null;
        }
        if (entry == null) {
            return;
        }
        ArrayList stack = preSeq.stack;
        if (stack == null) {
            stack = new ArrayList<>();
            preSeq.stack = stack;
        }
        stack.add(preSeq.current);
        preSeq.current = entry.value;
    }
}
