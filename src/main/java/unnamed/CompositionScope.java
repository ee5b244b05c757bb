package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A property read bound to its receiver (Kotlin's bound property reference, as LambdaWrapper 12 derives the context menu's
 * data from its scope: name "data" on a Scope): reading it reads the receiver's value.
 */
public final class CompositionScope implements Function0 {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    public CompositionScope(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public Object invoke() {
        return ((Scope) receiver).getValue();
    }
}
