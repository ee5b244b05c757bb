package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * A composable lambda with two parameters besides the composer and the changed flags (such as a
 * list item's scope and index); invoke runs compose.
 */
public interface ComposableLambda4 extends Function4 {
    Object compose(Object first, Object second, Object composer, Object changed);

    @Override
    default Object invoke(Object first, Object second, Object composer, Object changed) {
        return compose(first, second, composer, changed);
    }
}
