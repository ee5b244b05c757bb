package unnamed;

/**
 * The error is only carried along. Every lookup, fold and merge goes straight to upstream.
 */
public final class ExceptionHandlingContext implements a80 {
    public final a80 upstream;
    public final Throwable error;

    public ExceptionHandlingContext(a80 upstream, Throwable error) {
        this.upstream = upstream;
        this.error = error;
    }

    @Override
    public final Object u(ContentLambda9 operation, Object initial) {
        return this.upstream.u(operation, initial);
    }

    @Override
    public final FailureCallback r(ContextKey key) {
        return this.upstream.r(key);
    }

    @Override
    public final a80 z(ContextKey key) {
        return this.upstream.z(key);
    }

    @Override
    public final a80 p(a80 context) {
        return this.upstream.p(context);
    }
}
