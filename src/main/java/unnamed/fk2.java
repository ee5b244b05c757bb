package unnamed;

/** A Row's scope under its short name (WeightModifier): b(weight) is a child's weight, filling its share. */
public interface fk2 extends WeightModifier {
    static Modifier b(float weight) {
        return WeightModifier.weight(weight);
    }
}
