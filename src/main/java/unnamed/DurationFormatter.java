package unnamed;

/** A label format of the ring HUD (HudLabels): a value in, its text out. ResourceLambda is one. */
public interface DurationFormatter {
    Object format(Object value);
}
