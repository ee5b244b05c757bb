package unnamed;

/** Something whose current value can be read (ActionDispatcher3 kind 1 hands the value on). */
public interface Scope {
    Object getValue();

    /** The value under the name Analytics kind 7 reads it by (a reference to resolve). */
    default Object resolve() {
        return getValue();
    }

    /** Its coroutine context when it is a coroutine scope (CompositionScope's), else the empty context. */
    default kotlin.coroutines.CoroutineContext context() {
        return this instanceof kotlinx.coroutines.CoroutineScope ? ((kotlinx.coroutines.CoroutineScope) this).getCoroutineContext()
                : kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }
}
