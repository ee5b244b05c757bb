package unnamed;

import java.util.Collections;
import java.util.Set;

/** The empty set under the short name the session orbit resets its watched provider ids to. */
public final class hj0 {
    public static final Set f = Collections.emptySet();
}
