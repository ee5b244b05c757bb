package unnamed;

import java.util.Collections;
import java.util.List;

/** The empty list, under the name HypernovaUiUtils reads. */
public final class Empties {
    public static final List list = Collections.emptyList();

    private Empties() {
    }
}
