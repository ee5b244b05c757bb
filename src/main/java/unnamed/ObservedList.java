package unnamed;

import java.util.ArrayList;

/** The keys an owner keeps while they are in use (CleanupTask kind 0 takes one out when its user leaves). */
public final class ObservedList extends ArrayList<Object> {
}
