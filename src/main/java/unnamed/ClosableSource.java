/*
 * Base for a source that reads through its owner's underlying ByteSource and exposes a
 * ForwardingTimeout wrapped around that source's timeout. closeSource moves the owner from state 5
 * to state 6, detaching and clearing the wrapped timeout. A read that fails with an IOException
 * marks the owner's connection failed and runs closeSource before rethrowing.
 */
package unnamed;

import java.io.IOException;

public abstract class ClosableSource implements DataSource {
    public final RawOwner owner;
    public final ForwardingTimeout bufferedSource;
    public boolean closed;

    public ClosableSource(RawOwner owner) {
        super();
        this.owner = owner;
        this.bufferedSource = new ForwardingTimeout(owner.source.timeout());
    }

    public final void closeSource() {
        RawOwner owner = this.owner;
        int state = owner.state;

        // State 6 returns at once, so repeated calls do nothing. Any state other than 5 or 6
        // throws IllegalStateException naming it.
        if (state == 6) {
            return;

        } else if (state == 5) {
            // Detach the delegate timeout before marking the source closed.
            ForwardingTimeout timeout = this.bufferedSource;
            Timeout delegate = timeout.delegate;
            timeout.delegate = Timeout.NONE;
            delegate.clearDeadline();
            delegate.clearTimeout();
            owner.state = 6;

        } else {
            throw new IllegalStateException("state: " + owner.state);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.bufferedSource;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        RawOwner owner = this.owner;
        if (sink == null) throw new NullPointerException();
        try {
            return ((ByteSource) owner.source).read(sink, byteCount);
        } catch (Exception e) {
            // The underlying read may throw IOException without declaring it.
            if (e instanceof IOException) {
                ((NetConnection) owner.connection).markFailed();
                this.closeSource();
            }
            throw e;
        }
    }
}
