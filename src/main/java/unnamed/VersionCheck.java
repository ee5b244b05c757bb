/*
 * Checking state that carries one version code. Two instances are equal exactly when their codes
 * match, and the hash is the code's Integer hash, so equal instances hash alike.
 */
package unnamed;

public final class VersionCheck implements CheckingState {
    public final int versionCode;

    public VersionCheck(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VersionCheck)) {
            return false;
        }
        return this.versionCode == ((VersionCheck) other).versionCode;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.versionCode);
    }

    @Override
    public final String toString() {
        return Helpers.concatIntMiddle(this.versionCode, "Checking(versionCode=", ")");
    }
}
