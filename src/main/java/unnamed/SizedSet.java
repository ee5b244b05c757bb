/*
 * Abstract set base whose final size() delegates to computeSize() on every call; KMappedMarker
 * marks it for Kotlin collection mapping.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class SizedSet extends AbstractSet implements Set, KMappedMarker {
    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }
}
