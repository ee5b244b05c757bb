package unnamed;

import java.util.AbstractMap;

/** A read-only map over its entries (Kotlin's AbstractMap): it prints key=value pairs, itself as "(this Map)" (TaggedFunction 1's step). */
public abstract class AbstractMapBase extends AbstractMap {
}
