package unnamed;

/** How a value animates: a spec makes the running animation for a state (RepeatableAnimationSpec and the tweens). */
public interface AnimationSpec {
    Animation toAnimation(ScreenPair state);
}
