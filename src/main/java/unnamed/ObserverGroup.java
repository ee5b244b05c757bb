package unnamed;

import java.util.ArrayList;

/** The observers that one registered result key added to a lifecycle, so they can be removed. */
public final class ObserverGroup {
    public final Lifecycle lifecycle;
    public final ArrayList observers = new ArrayList();

    public ObserverGroup(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
