/*
 * Holds suspended-call state for SpeechRepository.fetchSpeech. On resumption it re-enters
 * fetchSpeech with itself and passes the outcome upward.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SpeechRepository repository;

    public ResultContinuation(final SpeechRepository repository, final ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks this as a resumed call, following the Kotlin coroutine convention, so
        // fetchSpeech continues from label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        final Object fetchSpeech = this.repository.fetchSpeech(null, null, null, this);
        // A suspension marker is passed through unchanged; any other outcome is wrapped by
        // ResultFactory.box before returning.
        if (fetchSpeech == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchSpeech;
        }
        return ResultFactory.box(fetchSpeech);
    }
}
