package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Subclasses supply both the test and the targets derived for a matching input.
 */
public abstract class MatchRule {
    /**
     * Whether this rule applies to the given input.
     */
    public abstract boolean matches(ObjectPool input);

    /**
     * Derives the targets for the given input.
     */
    public abstract Continuation[] resolve(ObjectPool input);
}
