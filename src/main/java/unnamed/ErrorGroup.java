package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Thrown where a when over a closed set meets a value it does not list. */
public final class ErrorGroup {
    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
