package unnamed;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import java.util.ArrayList;

/**
 * What Android's SpeechRecognizer hears, handed to the VoiceSession it records for (VoiceSession.start):
 * partial results are the text heard so far, the final results end the session with its text, an error
 * ends it with the reason it maps to, and the input level drives the session's level. Once the session
 * has ended, the recognizer is released.
 */
public final class SpeechInput implements RecognitionListener {
    public final VoiceSession session;
    public final SpeechRecognizer recognizer;

    public SpeechInput(VoiceSession session, SpeechRecognizer recognizer) {
        this.session = session;
        this.recognizer = recognizer;
    }

    /** The best guess of a result bundle, "" when there is none. */
    static String best(Bundle results) {
        ArrayList<String> texts = results != null ? results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) : null;
        return texts == null || texts.isEmpty() || texts.get(0) == null ? "" : texts.get(0);
    }

    /** The session's reason for a recognizer error; nothing heard is no error (the session ends with no text). */
    static SpeechError reasonFor(int error) {
        switch (error) {
            case SpeechRecognizer.ERROR_NO_MATCH:
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
            case SpeechRecognizer.ERROR_CLIENT:
                return null;
            case SpeechRecognizer.ERROR_AUDIO:
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                return SpeechError.Mic;
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                return SpeechError.MicBusy;
            default:
                return SpeechError.Offline;
        }
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        synchronized (session.lock) {
            if (session.state == VoiceState.Done) return;
            session.partialText = best(partialResults);
            session.publishState();
        }
    }

    @Override
    public void onResults(Bundle results) {
        synchronized (session.lock) {
            if (session.state != VoiceState.Done) {
                // The final results are the whole text: the session ends with them and no reason.
                session.complete(best(results).trim(), null);
            }
        }
        recognizer.destroy();
    }

    @Override
    public void onError(int error) {
        synchronized (session.lock) {
            if (session.state != VoiceState.Done) {
                session.complete(AwakeUiKt.joinNonBlankTrimmed(session.committedText, session.partialText), reasonFor(error));
            }
        }
        recognizer.destroy();
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        // The recognizer reports about -2 dB in silence and 10 dB for loud speech.
        session.level = Math.max(0f, Math.min(1f, (rmsdB + 2f) / 12f));
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
