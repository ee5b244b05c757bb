package unnamed;

import java.util.Collections;
import java.util.List;

/** The empty list (Kotlin's emptyList()) under the name a sub-agent's details line reads it by (LambdaWrapper 0). */
public final class NoItems {
    public static final List INSTANCE = Collections.emptyList();

    private NoItems() {
    }
}
