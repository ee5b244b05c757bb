package unnamed;

import java.util.List;

/** The empty list under the name StatePatcher kind 6 keeps a glasses setting's projects with. */
public final class EmptyListHolder {
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private EmptyListHolder() {
    }
}
