package unnamed;

/** A Box's measure policy, as the screens that type it so name it (BoxMeasurePolicy implements it). */
public interface Placeable {
}
