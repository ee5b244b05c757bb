package unnamed;

/**
 * One value of an infinite transition as ActionRunner3 mode 4 updates it (over the first commit's
 * RepeatableAnimationSpec): its start and target, its running animation, whether that ended and whether it starts
 * again on the next frame, and its transition, whose active state asks for the transition's values again. Nothing
 * builds mode 4 yet (AttachmentUi's spinner runs e51).
 */
public final class AnimatedState {
    public Object from;
    public Object to;
    public MessageSource animation;
    public boolean finished;
    public boolean pending;
    public final Transition holder = new Transition();

    /** The transition an AnimatedState belongs to. */
    public static final class Transition {
        public final MutableState active = AwakeUiKt.createMutableState(Boolean.FALSE);
    }
}
