package unnamed;

/** The history's search field (ActivityListBuilder's "search" item) under the name that file gives it: EmptyStateContent kind 3. */
public final class SearchContent extends EmptyStateContent {
    public SearchContent(int kind, MutableState query) {
        super(kind, query);
    }
}
