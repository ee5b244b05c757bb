package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** A choice over an enum met a value none of its branches takes (kind 0: the alert's surface). */
public final class NoBranchException extends NoWhenBranchMatchedException {
    public final int kind;

    public NoBranchException(int kind) {
        this.kind = kind;
    }
}
