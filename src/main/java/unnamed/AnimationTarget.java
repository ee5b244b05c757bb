package unnamed;

import kotlinx.coroutines.Job;

/**
 * The position animation of AnimatedGridPlacement's grid: its values move from `from` to `to` while `animatable`
 * runs from 0 to 1 (HypernovaCoroutine's kind 9, the launched `job`).
 */
public final class AnimationTarget {
    public float[] from;
    public float[] to;
    public final ProgressAnimatable animatable = new ProgressAnimatable(1.0f);
    public Job job;
}
