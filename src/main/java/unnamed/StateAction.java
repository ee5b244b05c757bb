package unnamed;

import kotlin.Unit;

/**
 * A prompt composer action on one state: kind 3 reads it (the prompt, for dictation to add to), kinds 0, 1 and 2
 * close the open sheet (the model picker's, the Codex instructions' and the instructions' dismiss), as do kinds 28
 * and 29 (the project sheet's and the Codex model sheet's, which ColorUtils.kt names DismissCallback). Kind 6 (ContentLambda2
 * kind 2's box) keeps what it is handed, the box's coordinates, in the state.
 */
public final class StateAction implements Provider2, Mapper2 {
    private final int kind;
    private final MutableState state;

    public StateAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object map(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            return state.getValue();
        }
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
