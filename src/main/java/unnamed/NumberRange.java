package unnamed;

/** A NumberProgression made from its bounds and step (Kotlin's IntRange for step 1). */
public class NumberRange extends NumberProgression {
    public NumberRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
