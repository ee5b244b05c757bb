package unnamed;


/**
 * A lazy list's key function (DispatchLambda2 8, kind 19): an item's key is the item. Kind 16 is the new-project
 * dialog's name field (PermissionModeScreens): a typed value goes into the name state. Kind 9 is a node's read
 * observation callback (FocusChecker.DEFAULT).
 */
public final class ValueSpec implements Mapper2 {
    public final int kind;
    public final MutableState state;

    public ValueSpec(int kind) {
        this(kind, null);
    }

    public ValueSpec(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object map(Object item) {
        if (kind == 9) {
            // FocusChecker.DEFAULT: a state that a registered node read has changed; an attached node observes again.
            FocusChecker checker = (FocusChecker) item;
            if (checker.F()) {
                ((Refreshable) checker.node).refresh();
            }
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 16) {
            state.setValue(item);
            return kotlin.Unit.INSTANCE;
        }
        return item;
    }
}
