package unnamed;

/**
 * Where a point lies against a text selection's span along one axis: before it, on it or after
 * it. HypernovaUtils.resolvePlacement combines the vertical and horizontal placements.
 */
public enum Placement {
    BEFORE,
    ON,
    AFTER
}
