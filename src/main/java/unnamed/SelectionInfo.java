package unnamed;

import java.util.List;

/** A text toolbar's show request (TextActionModeCallback.channel): the titles of the actions it offers, in order. */
public final class SelectionInfo {
    public final List<String> items;

    public SelectionInfo(List<String> items) {
        this.items = items;
    }
}
