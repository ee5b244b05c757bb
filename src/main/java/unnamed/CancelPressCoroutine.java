package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

/**
 * The body a clickable launches when a tap ends while its press was still held back (a parent that
 * delays presses, AbstractInteractiveNode.cancelPress): the cancelled start job never emitted the
 * press, so the press at position is emitted and ended at once, and the tap still shows.
 */
public final class CancelPressCoroutine implements Function2 {
    public final Job startJob;
    public final long position;
    public final CompositionHolder interactionSource;
    public final int kind;

    public CancelPressCoroutine(Job startJob, long position, CompositionHolder interactionSource, Object continuation, int kind) {
        this.startJob = startJob;
        this.position = position;
        this.interactionSource = interactionSource;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Interaction press = new Interaction();
        interactionSource.emit(press);
        interactionSource.emit(new RemoveInteraction(press));
        return Unit.INSTANCE;
    }
}
