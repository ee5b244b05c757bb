/*
 * Follows one speech utterance that has been split into chunks, whose ids are the base id plus "#"
 * and the chunk index. When the last chunk finishes, a StringPostRunnable carrying the base id is
 * posted to SpeechPlayer's lazily created handler; an error on any chunk runs the callback
 * instead.
 */
package unnamed;

import android.os.Handler;
import android.speech.tts.UtteranceProgressListener;

import java.util.ArrayList;

public final class TtsDoneListener extends UtteranceProgressListener {
    public final String utteranceId;
    public final ArrayList chunks;
    public final DispatchRunnable callback;

    public TtsDoneListener(String utteranceId, ArrayList chunks, DispatchRunnable callback) {
        super();
        this.utteranceId = utteranceId;
        this.chunks = chunks;
        this.callback = callback;
    }

    @Override  // android.speech.tts.UtteranceProgressListener
    public void onStart(String utteranceId) {
    }

    @Override  // android.speech.tts.UtteranceProgressListener
    public void onDone(String utteranceId) {
        // With 3 chunks, only the id ending "#2" triggers completion; with an empty list the
        // expected id would end in "#-1".
        int v3 = this.chunks.size() - 1;
        // Only the last chunk's completion ends the whole utterance
        if(Equality.equal(utteranceId, this.utteranceId + "#" + v3)) {
            SpeechPlayer player = SpeechPlayer.INSTANCE;
            ((Handler) SpeechPlayer.handlerLazy.getValue()).post(new StringPostRunnable(2, this.utteranceId));
        }
    }

    @Override  // android.speech.tts.UtteranceProgressListener
    public void onError(String utteranceId) {
        // Runs once per failing chunk, so several chunk errors run the callback several times.
        this.callback.run();
    }
}
