/*
 * Error-kind record carrying a connection error kind, code, message, optional timestamps, working
 * directory and detail. It is built either directly or through a masked constructor.
 */
package unnamed;

public final class ProjectDescriptor extends ErrorKindBase {

    public static final int STABILITY;
    public final ConnectionErrorKind errorKind;
    public final int code;
    public final String message;
    public final Long startedAt;
    public final Long finishedAt;
    public final String workingDirectory;
    public final String detail;

    static {
        STABILITY = 0;
    }

    public ProjectDescriptor(String name, ConnectionErrorKind errorKind, int code, String message, Long startedAt, Long finishedAt, int mask) {
        // Mask bits pick defaults: 16 nulls startedAt, 32 nulls finishedAt, and 64 nulls the
        // directory, which otherwise gets a fixed default path. detail is always null. For
        // example, mask 48 drops both timestamps and keeps the default directory.
        this(name, errorKind, code, message, (mask & 16) != 0 ? null : startedAt, (mask & 32) != 0 ? null : finishedAt, (mask & 64) == 0 ? "~/Programming" : null, (String) null);
    }

    public ProjectDescriptor(String name, ConnectionErrorKind errorKind, int code, String message, Long startedAt, Long finishedAt, String workingDirectory, String detail) {
        super(name);
        this.errorKind = errorKind;
        this.code = code;
        this.message = message;
        this.startedAt = startedAt;
        this.finishedAt = finishedAt;
        this.workingDirectory = workingDirectory;
        this.detail = detail;
    }
}
