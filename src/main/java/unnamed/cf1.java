package unnamed;

import java.util.Map;

/**
 * SaveableStateHolder (the lazy list's saveable state holder) under the name its first-commit callers give it:
 * ActionHandler4 kind 6 and SessionInfo2 kind 18 make it, LambdaWrapper kind 24 hands it to the content (the lazy
 * layout's, ComposeLambdaHolder body 0, takes it as an rl2).
 */
public final class cf1 extends SaveableStateHolder implements rl2 {
    public cf1(ComponentRegistry parent, Map savedStates, Listener3 owner) {
        super(parent, savedStates, owner);
    }

    /** snapshot(), under the name ActionDispatcher5 kind 8 (the holder's saver) calls. */
    public Map e() {
        return snapshot();
    }
}
