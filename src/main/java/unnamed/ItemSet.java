package unnamed;

import java.util.HashSet;

/** A set of layout node ids, such as the ids the autofill tracker has reported visible. */
public final class ItemSet extends HashSet<Integer> {
}
