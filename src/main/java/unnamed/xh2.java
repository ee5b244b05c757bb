package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** A failed check under the short name some files call it by: b() is a when that matched no branch, g a failed requirement. */
public final class xh2 {
    private xh2() {
    }

    public static void b() {
        throw new NoWhenBranchMatchedException();
    }

    /** Errors.fail(prefix, value, suffix) under its short name: a failed requirement. */
    public static void g(String prefix, Object value, String suffix) {
        Errors.fail(prefix, value, suffix);
    }
}
