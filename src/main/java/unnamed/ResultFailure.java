/*
 * Serializable holder for a Throwable that represents a failed result. Two failures are equal when
 * Equality.equal finds their exceptions equal, the hash is the exception's hash, and the text form
 * is Failure(exception).
 */
package unnamed;

import java.io.Serializable;

public class ResultFailure implements Serializable {
    public final Throwable exception;

    @Override
    public final boolean equals(Object other) {
        return other instanceof ResultFailure && Equality.equal(this.exception, ((ResultFailure) other).exception);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null exception, unlike equals, which goes through Equality.equal.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ")";
    }

    public ResultFailure(Throwable exception) {
        super();
        this.exception = exception;
    }
}
