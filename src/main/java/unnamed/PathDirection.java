package unnamed;

/** The way a contour is added to a path (PathUtil.toDirection). */
public enum PathDirection {
    CounterClockwise,
    Clockwise
}
