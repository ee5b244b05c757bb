/*
 * Holds the state that SpeechPlayer.playAudio keeps across a suspension: the last resumed result,
 * a state word, a tag and a MediaPlayer. When resumed, it stores the result, sets the top bit of
 * state, and re-enters playAudio with null arguments and itself as the continuation, returning
 * whatever playAudio returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.media.MediaPlayer;

public final class PlaySoundContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public String tag;
    public MediaPlayer mediaPlayer;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return SpeechPlayer.playAudio(null, null, this);
    }

    public PlaySoundContinuation(Continuation completion) {
        super(completion);
    }
}
