package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A composable lambda with one parameter besides the composer and the changed flags.
 */
public interface ComposableLambda extends Function3, FunctionMarker {
    /** The lambda's body as AboutScreen names it; a class overrides this, compose or invoke. */
    default Object render(Object arg, Object composer, Object changed) {
        return compose(arg, composer, changed);
    }

    /** The lambda's body as CommitSection names it. */
    default Object compose(Object arg, Object composer, Object changed) {
        return invoke(arg, composer, changed);
    }

    @Override
    default Object invoke(Object arg, Object composer, Object changed) {
        return render(arg, composer, changed);
    }
}
