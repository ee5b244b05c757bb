package unnamed;

/** The target a RouteMeta annotation names; no file names one of its values. */
public enum RouteTarget {
}
