package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * The voice input controller as its actions (ActionHandler2) drive it: events in, its phase, the
 * access check and its own scope.
 */
public abstract class FlowController extends PlaybackState {
    /** The phase: IdleState, HoldingState, ListeningState (release cancels) or ReleasedState (hands free). */
    public final MutableState stateHolder = AwakeUiKt.createMutableState(IdleState.INSTANCE);
    /** The microphone access check: runs the task slot. */
    public final Provider2 provider = () -> task.invoke();
    /** The controller's own scope, a child of the screen's: closing it ends the controller's work. */
    public final CloseableScope channel;

    protected FlowController(CoroutineScope scope) {
        CoroutineContext context = scope.getCoroutineContext();
        this.channel = new CloseableScope(context.plus(SupervisorKt.SupervisorJob(context.get(Job.Key))));
    }

    /** Handles StopAction, PauseAction or a RequestEvent. */
    public abstract void dispatch(Object event);

    /** A dictation request under the current voice settings. */
    public abstract VoiceRequest buildRequest();

    /** Whether a hold runs that a release ends. */
    public abstract boolean canStart();

    /** Ends everything and shows the given notice (null for none). */
    public abstract void reset(VoiceNotice notice);
}
