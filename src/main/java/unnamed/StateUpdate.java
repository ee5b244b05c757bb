package unnamed;

import kotlin.Unit;

/**
 * A prompt composer callback that takes a value into its state and clears the other state: kinds 3, 6 and 7
 * (the tool picked, the dictated text, the prompt edited) clear the error shown, kinds 4 and 5 (the project
 * picked, the instructions saved) close the open sheet.
 */
public final class StateUpdate implements Mapper2 {
    private final MutableState state;
    private final MutableState cleared;
    private final int kind;

    public StateUpdate(MutableState state, MutableState cleared, int kind) {
        this.state = state;
        this.cleared = cleared;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        state.setValue(value);
        cleared.setValue(null);
        return Unit.INSTANCE;
    }
}
