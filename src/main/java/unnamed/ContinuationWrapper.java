package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

/**
 * Continuation for transcribeFile that holds the resumed result and a label.
 */
public final class ContinuationWrapper extends BaseContinuation {
    public Object result;
    public int label;
    public final DemoBackend owner;

    public ContinuationWrapper(DemoBackend demoBackend, Continuation completion) {
        super(completion);
        this.owner = demoBackend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters transcribeFile with this continuation. A result
        // other than the suspension marker is boxed as a Result.
        this.label |= Integer.MIN_VALUE;
        Object objTranscribeFile = this.owner.transcribeFile(null, null, null, null, null, this);
        return objTranscribeFile == CoroutineSingletons.COROUTINE_SUSPENDED ? objTranscribeFile : ResultFactory.box(objTranscribeFile);
    }
}
