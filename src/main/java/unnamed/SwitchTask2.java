package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A tap on a home list's row, by kind: 13 the ask row's (ComposeLambda3 9) hands the waiting run's automation id, its id
 * and its question to the list's open action.
 */
public final class SwitchTask2 implements Provider2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchTask2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        RunRecord run = (RunRecord) second;
        return ((Function3) first).invoke(run.automationId, run.id, run.ask);
    }
}
