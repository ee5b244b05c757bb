package unnamed;

/**
 * A ruler of a layout, a line that placement can align to: kind 1 a vertical one (an x position),
 * kind 0 a horizontal one (a y position). A derived ruler holds the calculation that merges the
 * rulers it comes from (a RulerGroup or RulerList); a plain one holds null.
 */
public final class Ruler {
    public final int kind;
    public final Object calculation;

    public Ruler(int kind, Object calculation) {
        this.kind = kind;
        this.calculation = calculation;
    }
}
