package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation10 extends SuspendFrame {

    public Object result;
    public int label;
    public final SpeechRepository owner;

    public SuspendContinuation10(SpeechRepository speechRepository, SuspendFrame continuation) {
        super(continuation);
        this.owner = speechRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells execute it is resuming this frame rather than
        // starting a fresh call, following the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        Object objExecute = this.owner.execute(null, this);
        // A suspension marker is passed through unchanged. Any other value is wrapped in a
        // Result (ResultFactory.box).
        return objExecute == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute : ResultFactory.box(objExecute);
    }
}
