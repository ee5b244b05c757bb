package unnamed;

import java.util.List;

/** The empty list under the name LambdaWrapper kind 0 falls back to when an agent has no token or tool-call items. */
public final class NoItems {
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private NoItems() {
    }
}
