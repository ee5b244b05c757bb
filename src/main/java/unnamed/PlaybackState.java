package unnamed;

/**
 * The voice input controller as the lifecycle listener (LifecycleStateListener) sees it: a
 * recording that the screen's stop ends.
 */
public abstract class PlaybackState extends PendingRequest {
    /** StoppedStatus once the screen stopped the recording; null while it may record. */
    public final MutableState status = AwakeUiKt.createMutableState(null);

    /** Whether the microphone records. */
    public abstract boolean isPlaying();

    /** The running dictation session, null when none runs. */
    public abstract Animation currentAnimation();
}
