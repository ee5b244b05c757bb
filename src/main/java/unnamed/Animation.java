/*
 * Contract for an animation that can be cancelled, finished and sampled.
 */
package unnamed;

public interface Animation {
    public void cancel();

    public void finish();

    public float getCurrentValue();

    public long getDurationNanos();

    public MutableFlag getAnimationState();
}
