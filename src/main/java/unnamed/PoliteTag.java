/*
 * Stateless tag type: every instance equals every other and hashes as zero.
 */
package unnamed;

public final class PoliteTag {
    public final boolean equals(Object obj) {
        return obj instanceof PoliteTag;
    }

    public final int hashCode() {
        return Integer.hashCode(0);
    }

    public final String toString() {
        return "Polite";
    }
}
