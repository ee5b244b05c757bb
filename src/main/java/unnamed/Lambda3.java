package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A composable lambda of one parameter (Kotlin's Function3). Some implement it as invoke, some as
 * compose: each runs the other.
 */
public interface Lambda3 extends Function3 {

    default Object compose(Object target, Object composer, Object changed) {
        return invoke(target, composer, changed);
    }

    @Override
    default Object invoke(Object target, Object composer, Object changed) {
        return compose(target, composer, changed);
    }
}
