/*
 * Immutable value describing a file error: its kind, whether a retry is allowed, a message, and
 * optional size, limit, projects root, folder flag, connection error kind and setting. equals,
 * hashCode and toString all cover the same nine fields in the same order. The two-argument
 * constructor builds a FileErrorKind.Other problem with every optional field null and asFolder
 * false.
 */
package unnamed;

public final class FileProblem {
    public final FileErrorKind kind;
    public final boolean retryable;
    public final String message;
    /**
     * Boxed and nullable; a null size or max adds 0 to the hash and prints as null.
     */
    public final Long size;
    public final Long max;
    public final String projectsRoot;
    public final boolean asFolder;
    public final ConnectionErrorKind problem;
    public final String setting;

    public FileProblem(boolean retryable, String message) {
        this(FileErrorKind.Other, retryable, message, null, null, null, false, null, null);
    }

    public FileProblem(FileErrorKind kind, boolean retryable, String message, Long l, Long l2, String str, boolean z, ConnectionErrorKind errorKind, String str2) {
        this.kind = kind;
        this.retryable = retryable;
        this.message = message;
        this.size = l;
        this.max = l2;
        this.projectsRoot = str;
        this.asFolder = z;
        this.problem = errorKind;
        this.setting = str2;
    }

    /**
     * Enums are compared by identity. Nullable Longs and Strings are compared through Equality.q.
     * Any new field must be added here and in hashCode together.
     */
    public final boolean equals(Object obj) {
        // An identity match returns early, before any field is compared.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileProblem)) {
            return false;
        }
        FileProblem fileProblem = (FileProblem) obj;
        if (this.kind != fileProblem.kind) {
            return false;
        }
        if (this.retryable != fileProblem.retryable) {
            return false;
        }
        if (!Equality.q(this.message, fileProblem.message)) {
            return false;
        }
        if (!Equality.q(this.size, fileProblem.size)) {
            return false;
        }
        if (!Equality.q(this.max, fileProblem.max)) {
            return false;
        }
        if (!Equality.q(this.projectsRoot, fileProblem.projectsRoot)) {
            return false;
        }
        if (this.asFolder != fileProblem.asFolder) {
            return false;
        }
        if (this.problem != fileProblem.problem) {
            return false;
        }
        if (!Equality.q(this.setting, fileProblem.setting)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from kind's hash times 31, then folds in retryable and message through Helpers,
        // following the field order that equals uses.
        int d = Helpers.mixString(Helpers.mixBoolean(this.kind.hashCode() * 31, 31, this.retryable), 31, this.message);
        Long l = this.size;
        int i = 0;
        // Each nullable field adds 0 when null, and the running total is then multiplied by 31
        // before the next field is added; with size and max both null, d is only multiplied by 31
        // twice.
        int iHashCode = (d + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.max;
        int iHashCode2 = (iHashCode + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str = this.projectsRoot;
        // asFolder is folded in through Helpers.mixBoolean, like retryable above.
        int d2 = Helpers.mixBoolean((iHashCode2 + (str == null ? 0 : str.hashCode())) * 31, 31, this.asFolder);
        ConnectionErrorKind errorKind = this.problem;
        int iHashCode3 = (d2 + (errorKind == null ? 0 : errorKind.hashCode())) * 31;
        String str2 = this.setting;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // setting, the last field, is added without a further multiplication by 31.
        return iHashCode3 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FileProblem(kind=");
        sb.append(this.kind);
        sb.append(", retryable=");
        sb.append(this.retryable);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", max=");
        sb.append(this.max);
        sb.append(", projectsRoot=");
        sb.append(this.projectsRoot);
        sb.append(", asFolder=");
        sb.append(this.asFolder);
        sb.append(", problem=");
        sb.append(this.problem);
        sb.append(", setting=");
        // setting and the closing parenthesis are passed to Helpers.closeWith, which produces the
        // returned string.
        return Helpers.closeWith(sb, this.setting, ")");
    }
}
