/*
 * Runs as an operation with one int argument that advances the slot editor by that amount. The
 * constructor counts (1 int, 0 objects) match what execute reads.
 */
package unnamed;

public final class StoreArgOp extends Operation {

    public static final StoreArgOp INSTANCE = new StoreArgOp(1, 0, 2);

    public StoreArgOp(int intCount, int objectCount, int code) {
        super(intCount, objectCount, code);
    }

    @Override
    public final void execute(OpArguments args, NodeApplier applier, SlotEditor itemConfig, EditorState preSeq, RememberTracker tracker) {
        itemConfig.advance(args.intAt(0));
    }
}
