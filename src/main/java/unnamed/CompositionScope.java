package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A property read bound to its receiver (Kotlin's bound property reference, as LambdaWrapper 12 derives the context menu's
 * data from its scope: name "data" on a Scope): reading it reads the receiver's value. HypernovaUiUtils.compositionScope
 * makes the other form, a composition's coroutine scope over its effect context, which reads nothing.
 */
public final class CompositionScope implements Function0, Scope, kotlinx.coroutines.CoroutineScope {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    private final kotlin.coroutines.CoroutineContext coroutineContext;

    public CompositionScope(kotlin.coroutines.CoroutineContext coroutineContext) {
        this.receiver = null;
        this.owner = null;
        this.name = null;
        this.signature = null;
        this.coroutineContext = coroutineContext;
    }

    public CompositionScope(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.coroutineContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public Object invoke() {
        return receiver == null ? null : ((Scope) receiver).getValue();
    }

    @Override
    public Object getValue() {
        return invoke();
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
