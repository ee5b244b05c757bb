package unnamed;

/**
 * What LayoutSpecFactory.create gives over a converter's vectors: a tween, as its callers use the factory
 * (AnimationSpecs takes it as an animation spec; HypernovaUtils builds one from 180 ms and an easing). The
 * factory names the three values columns, rows and alignment.
 */
public class LayoutSpecImpl implements LayoutSpec {
    public final int durationMillis;
    public final int delayMillis;
    public final vh0 easing;

    public LayoutSpecImpl(int durationMillis, int delayMillis, vh0 easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }
}
