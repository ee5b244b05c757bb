package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Where a running animation hands each frame's value (HypernovaCoroutine's kind 9 builds kind 15: the value is the
 * progress of an AnimationTarget's move, written to its animatable).
 */
public final class ValueSink implements Function1<Float, Unit> {
    public final int kind;
    public final Object target;

    public ValueSink(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Float value) {
        ((AnimationTarget) this.target).animatable.setValue(value);
        return Unit.INSTANCE;
    }
}
