package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A composable lambda of one parameter (with composer and change flags): Kotlin's Function3. Some implement it as invoke,
 * ComposableContent as d: each runs the other.
 */
public interface ComposeFunction extends Function3 {
    default Object d(Object target, Object composer, Object changed) {
        return invoke(target, composer, changed);
    }

    @Override
    default Object invoke(Object target, Object composer, Object changed) {
        return d(target, composer, changed);
    }
}
