package unnamed;

import java.util.Set;
import kotlin.collections.EmptySet;

/**
 * The shared empty set that stands in for a missing set of ids (Kotlin's own empty set).
 */
public final class EmptyStateSource {
    public static final Set INSTANCE = EmptySet.INSTANCE;

    private EmptyStateSource() {
    }
}
