package unnamed;

/**
 * The scope a scroll runs in: map(delta) scrolls by delta pixels and gives the part of it that was
 * consumed (ThresholdMapper is the one of a ThresholdState; WeightAnimator runs one step in it).
 */
public interface FloatMapper {
    float map(float delta);

    /** map(delta) under the name and boxed form TaskNode's kind 6 calls. */
    default Object apply(Float delta) {
        return map(delta);
    }
}
