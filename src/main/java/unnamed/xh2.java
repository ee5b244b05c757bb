package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** A failed check under the short name some files call it by: b() is a when that matched no branch. */
public final class xh2 {
    private xh2() {
    }

    public static void b() {
        throw new NoWhenBranchMatchedException();
    }
}
