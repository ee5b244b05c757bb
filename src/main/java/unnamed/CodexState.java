/*
 * Immutable snapshot of nine fields: available, enabled and connected flags, version and problem
 * strings, account, usage, and min and path strings. The available flag is also handed to the
 * CodexInfo constructor. equals and hashCode cover all nine fields, so two snapshots with the same
 * values compare equal and hash alike, and toString lists every field in declaration order.
 */
package unnamed;

public final class CodexState extends CodexInfo {
    public final boolean available;
    public final boolean enabled;
    public final boolean connected;
    public final String version;
    public final String problem;
    public final CodexAccount account;
    public final CodexUsage usage;
    public final String min;
    public final String path;

    public CodexState(boolean available, boolean enabled, boolean connected, String version, String problem, CodexAccount account, CodexUsage usage, String min, String path) {
        super(available);
        this.available = available;
        this.enabled = enabled;
        this.connected = connected;
        this.version = version;
        this.problem = problem;
        this.account = account;
        this.usage = usage;
        this.min = min;
        this.path = path;
    }

    /**
     * Returns the usage field directly; it may be null, as the null check in hashCode allows.
     */
    @Override
    public final CodexUsage usage() {
        return this.usage;
    }

    public final boolean isAvailable() {
        return this.available;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodexState)) {
            return false;
        }
        CodexState other2 = (CodexState) other;
        // The three flags are compared first; the first field found to differ ends the check with
        // false.
        if (this.available != other2.available) {
            return false;
        }
        if (this.enabled != other2.enabled) {
            return false;
        }
        if (this.connected != other2.connected) {
            return false;
        }
        // The six object fields, any of which may be null, are compared through Equality.equal in
        // declaration order.
        if (!Equality.equal(this.version, other2.version)) {
            return false;
        }
        if (!Equality.equal(this.problem, other2.problem)) {
            return false;
        }
        if (!Equality.equal(this.account, other2.account)) {
            return false;
        }
        if (!Equality.equal(this.usage, other2.usage)) {
            return false;
        }
        if (!Equality.equal(this.min, other2.min)) {
            return false;
        }
        if (!Equality.equal(this.path, other2.path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of available times 31, then folds in enabled and connected through
        // combineHashBoolean with multiplier 31.
        int result = Helpers.combineHashBoolean(Helpers.combineHashBoolean(Boolean.hashCode(this.available) * 31, 31, this.enabled), 31, this.connected);
        String version = this.version;
        // Each nullable field adds its hash, or 0 when null, and the sum is multiplied by 31
        // before the next field.
        result = (result + (version == null ? 0 : version.hashCode())) * 31;
        String problem = this.problem;
        result = (result + (problem == null ? 0 : problem.hashCode())) * 31;
        CodexAccount account = this.account;
        result = (result + (account == null ? 0 : account.hashCode())) * 31;
        CodexUsage usage = this.usage;
        result = (result + (usage == null ? 0 : usage.hashCode())) * 31;
        String min = this.min;
        result = (result + (min == null ? 0 : min.hashCode())) * 31;
        String path = this.path;
        // path is added last without a further multiply, so a null path adds 0 to the final
        // result.
        return result + (path != null ? path.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output looks like CodexState(available=true, enabled=false, connected=false,
        // version=null, ..., path=null).
        StringBuilder sb = new StringBuilder("CodexState(available=");
        sb.append(this.available);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", connected=");
        sb.append(this.connected);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", problem=");
        sb.append(this.problem);
        sb.append(", account=");
        sb.append(this.account);
        sb.append(", usage=");
        sb.append(this.usage);
        sb.append(", min=");
        sb.append(this.min);
        sb.append(", path=");
        return ComposeUtils.appendAndBuild(sb, this.path, ")");
    }
}
