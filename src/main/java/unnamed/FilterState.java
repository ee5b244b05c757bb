package unnamed;

/** The state of a filter header (StatusUi.FilterHeader, CapturedLambda's label 2); no file reads a member of it. */
public final class FilterState {
}
