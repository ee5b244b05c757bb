package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A composable lambda of one parameter (with composer and change flags): Kotlin's Function3. Some implement it as invoke,
 * ComposableContent as d, UsagePanelContent as render: each runs the next (d, render, invoke), so one override serves all.
 */
public interface ComposeFunction extends Function3 {
    default Object d(Object target, Object composer, Object changed) {
        return render(target, composer, changed);
    }

    default Object render(Object target, Object composer, Object changed) {
        return invoke(target, composer, changed);
    }

    @Override
    default Object invoke(Object target, Object composer, Object changed) {
        return d(target, composer, changed);
    }
}
