package unnamed;

/** A layout's measure policy, as the screens type it: every MeasurePolicy is one. */
public interface mp1 {
}
