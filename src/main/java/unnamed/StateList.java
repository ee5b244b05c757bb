package unnamed;

import java.util.ArrayList;

/** A list held as state, read by index. */
public final class StateList extends ArrayList<Object> {
}
