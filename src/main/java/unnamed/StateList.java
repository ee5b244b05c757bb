package unnamed;

import java.util.ArrayList;

/** A list held as state, read by index. */
public class StateList extends ArrayList<Object> {
}
