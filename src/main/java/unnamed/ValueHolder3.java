package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * A Flow that also exposes its current value.
 */
public interface ValueHolder3 extends Flow {
    Object getValue();
}
