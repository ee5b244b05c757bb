/*
 * An immutable record of a continuation's result along with its cancel handler, cancellation
 * function, idempotent-resume token and cancel cause. It has field-by-field equality, hashing and
 * a readable string. A secondary constructor and copy use bit masks to decide which arguments are
 * replaced by null or by the original's values.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class CompletedContinuation {

    public final Object result;
    public final ErrorCallback cancelHandler;
    public final Function3 onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedContinuation(Object result, ErrorCallback cancelHandler, Function3 onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Bits 2, 4 and 16 of mask set cancelHandler, onCancellation and cancelCause to null.
     * idempotentResume is always null. For example, mask 6 drops the handler and onCancellation
     * but keeps the cause.
     */
    public CompletedContinuation(Object result, ErrorCallback cancelHandler, Function3 onCancellation, Throwable cancelCause, int mask) {
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 16) != 0 ? null : cancelCause);
    }

    /**
     * result, onCancellation and idempotentResume always come from the original. Bit 2 keeps the
     * original handler instead of the argument, and bit 16 keeps the original cause, so mask 18
     * returns a copy equal to the original.
     */
    public static CompletedContinuation copy(CompletedContinuation original, ErrorCallback cancelHandler, Throwable cancelCause, int mask) {
        Object result = original.result;
        if ((mask & 2) != 0) {
            cancelHandler = original.cancelHandler;
        }
        ErrorCallback cancelHandler1 = cancelHandler;
        Function3 onCancellation = original.onCancellation;
        Object idempotentResume = original.idempotentResume;
        if ((mask & 16) != 0) {
            cancelCause = original.cancelCause;
        }
        return new CompletedContinuation(result, cancelHandler1, onCancellation, idempotentResume, cancelCause);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CompletedContinuation)) return false;
        CompletedContinuation other = (CompletedContinuation) o;
        if (!Equality.equal(result, other.result)) return false;
        if (!Equality.equal(cancelHandler, other.cancelHandler)) return false;
        if (!Equality.equal(onCancellation, other.onCancellation)) return false;
        if (!Equality.equal(idempotentResume, other.idempotentResume)) return false;
        if (!Equality.equal(cancelCause, other.cancelCause)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = result;
        // Each field adds its hash, or 0 if it is null, and the running total is multiplied by 31
        // before the next field. It covers the same five fields as equals, so equal objects hash
        // alike.
        int i = (obj == null ? 0 : obj.hashCode()) * 31;
        ErrorCallback o2 = cancelHandler;
        int i2 = (i + (o2 == null ? 0 : o2.hashCode())) * 31;
        Function3 o3 = onCancellation;
        int i3 = (i2 + (o3 == null ? 0 : o3.hashCode())) * 31;
        Object obj2 = idempotentResume;
        int i4 = (i3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable o4 = cancelCause;
        return i4 + (o4 != null ? o4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + result + ", cancelHandler=" + cancelHandler + ", onCancellation=" + onCancellation + ", idempotentResume=" + idempotentResume + ", cancelCause=" + cancelCause + ")";
    }
}
