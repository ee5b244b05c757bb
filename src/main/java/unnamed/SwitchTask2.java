package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A tap on a home list's row, by kind: 13 the ask row's (ComposeLambda3 9) hands the waiting run's automation id, its id
 * and its question to the list's open action. As a step of a walk over modifier nodes, kind 8 is a haze source's
 * visibility (HazeSourceNode.refresh, through the node and then its enclosing sources): the source itself makes it
 * visible; an enclosing source of the same haze state, which records this content already, hides it and ends the walk.
 */
public final class SwitchTask2 implements Provider2, Mapper2 {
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

    @Override
    public Object map(Object value) {
        BooleanHolder visible = (BooleanHolder) first;
        HazeSourceNode source = (HazeSourceNode) second;
        HazeSourceNode node = (HazeSourceNode) value;
        if (node == source) {
            visible.value = true;
            return true;
        }
        if (node.hazeState == source.hazeState) {
            visible.value = false;
            return false;
        }
        return true;
    }
}
