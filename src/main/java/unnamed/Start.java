/*
 * Value object carrying one append flag. Equality, hashing and toString depend only on that flag,
 * so two Start instances with the same flag are interchangeable.
 */
package unnamed;

public final class Start implements StartCommand {
    public final boolean append;

    public Start(boolean z) {
        this.append = z;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Start) && this.append == ((Start) obj).append);
    }

    public final int hashCode() {
        return Boolean.hashCode(this.append);
    }

    public final String toString() {
        return "Start(append=" + this.append + ")";
    }
}
