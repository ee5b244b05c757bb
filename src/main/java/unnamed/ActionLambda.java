package unnamed;

import kotlin.Pair;

import kotlin.Unit;
import android.view.View;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * One class serves several captured lambdas. kind selects the body, and the six fields are cast
 * differently in each case.
 */
public final class ActionLambda implements zs0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public ActionLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * flags is accepted but never stored.
     */
    public ActionLambda(Object first, Object second, Object third, Provider2 fourth, String fifth, Object sixth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Shared flag. In case 0 it means the drag passed the threshold. In the default case it
        // means the request is sent without confirmation.
        boolean triggered = false;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            default: {
                return unit;
            }
        }
    }
}
