package unnamed;

/** A tween (an animation spec with a duration) under the name StatePatcher types ColorUtils.tween's spec by: TweenSpec is one. */
public interface TimedSpec {
}
