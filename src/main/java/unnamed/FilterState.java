package unnamed;

/**
 * The state of a filter header (StatusUi.FilterHeader, CapturedLambda's label 2): its items, the entries a filter pass keeps
 * (SwitchTask 11) or the observed state object (a FilterBucket, SwitchTask 16).
 */
public final class FilterState {
    public Object items;
}
