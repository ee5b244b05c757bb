package unnamed;

import java.util.ArrayList;

/** A transition's list of animations (Transition.animations). */
public final class SnapshotList extends ArrayList<Object> {
}
