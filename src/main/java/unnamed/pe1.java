package unnamed;

/**
 * A lazy layout's measure policy under the name AppHelpers.PopupContainer and its restart (ei kind 5) give it: measure
 * lays the items out in the constraints (its scope composes and measures each) and answers the layout.
 */
public interface pe1 {
    Object measure(LazyLayoutScope scope, long constraints);
}
