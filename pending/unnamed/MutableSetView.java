package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Combines Set with Closeable2 and declares no methods of its own.
 */
public interface MutableSetView extends Set, Collection, Closeable2 {

}
