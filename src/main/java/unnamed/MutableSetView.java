package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Collection;
import java.util.Set;

/**
 * Combines Set with KMappedMarker and declares no methods of its own.
 */
public interface MutableSetView extends Set, Collection, KMappedMarker {

}
