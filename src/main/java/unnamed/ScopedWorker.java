/*
 * Holds a work source and a coroutine scope created at construction on the default dispatcher. The
 * scope's context adds the shared logging exception handler and a supervisor element.
 */
package unnamed;

public final class ScopedWorker {
    public final WorkSource source;
    public final WorkScope scope;
    public static final ExceptionHandlerElement HANDLER;

    static {
        HANDLER = new ExceptionHandlerElement(Handlers.LOGGING);
    }

    public ScopedWorker(WorkSource source) {
        this.source = source;
        Dispatcher dispatcher = DispatcherPool.DEFAULT;
        this.scope = Scopes.create(UiRuntime.combineContext(ScopedWorker.HANDLER, dispatcher).plus(NoopContextElement.INSTANCE).plus(new SupervisorElement(null)));
    }
}
