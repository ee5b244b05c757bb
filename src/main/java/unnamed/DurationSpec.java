package unnamed;

/** A tween's duration-based spec (LayoutSpecImpl: duration, delay, easing) under the name RepeatableAnimationSpec builds it by. */
public final class DurationSpec extends LayoutSpecImpl {
    public DurationSpec(int durationMillis, int delayMillis, vh0 easing) {
        super(durationMillis, delayMillis, easing);
    }
}
