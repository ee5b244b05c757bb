package unnamed;

import java.util.ArrayList;

/** The list of items AppComponents keeps (its first store); nothing in the first commit adds to it or reads it yet. */
public final class ObservableItemList extends ArrayList<Object> {
}
