package unnamed;

import kotlin.jvm.functions.Function3;

/** A composable lambda of one parameter (Kotlin's Function3); compose runs it. */
public interface Lambda3 extends Function3 {

    Object compose(Object target, Object composer, Object changed);

    @Override
    default Object invoke(Object target, Object composer, Object changed) {
        return compose(target, composer, changed);
    }
}
