package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The remembered callbacks of the trigger editors' pickers (HypernovaUiHelpers), by kind: 5, 7 and 9 open a picker
 * (set its boolean state), 6, 8 and 10 dismiss it (clear the state). Kind 21 (the onboarding's paste field,
 * ComposeLambda4 13) takes each edit: map writes the new text into the state. As a flow's collector (CollectFlowJob's,
 * kind 5) it writes each value it is handed into the state.
 */
public final class StateSetter implements Provider2, Mapper2, FlowCollector<Object> {
    public final int kind;
    public final MutableState state;

    public StateSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(kind % 2 != 0);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object map(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> completion) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
