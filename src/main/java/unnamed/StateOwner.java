package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A transition as the animations it drives read it (KeyedStateHolder, DelegatedValue; eb3 is one): currentKey the state
 * it stands at, currentRange the segment it runs through, contexts its animations' values (ValueContext).
 */
public abstract class StateOwner {
    public final List contexts = new ArrayList();

    public abstract Object currentKey();

    public abstract RangeMatcher currentRange();
}
