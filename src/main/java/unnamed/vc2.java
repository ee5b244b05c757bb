package unnamed;

import kotlin.Unit;

/** A text field's change under the short name ComposeLambdaHolder (body 9) builds it by: kind 2 writes the new text into the state. */
public final class vc2 implements vs0 {
    public final int kind;
    public final MutableState state;

    public vc2(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object j(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
