package unnamed;

import java.util.Collections;
import java.util.Set;

/** The sets a gesture callback reads: {@code DEFAULT} is empty. */
public final class GestureSets {
    public static final Set DEFAULT = Collections.emptySet();

    private GestureSets() {
    }
}
