/*
 * Wraps a c70 together with a fixed a80. f returns the stored context, g passes each result
 * straight to the delegate, and e returns the delegate as an l80 only when it implements that
 * type, otherwise null.
 */
package unnamed;

public final class ForwardingContinuation implements c70, l80 {

    @Override
    public final a80 f() {
        return context;
    }

    @Override
    public final void g(Object result) {
        delegate.g(result);
    }

    public final c70 delegate;
    public final a80 context;

    public ForwardingContinuation(c70 delegate, a80 context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final l80 e() {
        c70 delegate = this.delegate;
        return delegate instanceof l80 ? (l80) delegate : null;
    }
}
