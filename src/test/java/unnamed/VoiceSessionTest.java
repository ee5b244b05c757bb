/*
 * Drives VoiceSession through a dictation's phases (mic release, settling, cancel and finalizing)
 * and checks the value on outputFlow and the session state after each step. Two tests build a
 * session directly and set its committed and partial text by hand. The third starts a session
 * against Robolectric's shadow speech recognizer and feeds it partial, final and error callbacks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.annotation.Config;

/** A dictation session's phases: release, settling, cancel and the final text, through VoiceSession. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VoiceSessionTest {
    /**
     * Records each call of the stop callback given to the session, so a test can count how often
     * the mic was stopped.
     */
    private final List<String> stops = new ArrayList<>();
    /**
     * The unconfined dispatcher runs launched coroutines at once on the calling thread, so a
     * session's changes are visible as soon as the call returns.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

    private VoiceSession session(boolean offline) {
        return new VoiceSession(new VoiceSettings(), () -> stops.add("stop"), "en", offline, scope, 30000L, line -> null);
    }

    @Test
    public void releaseShowsTheTextSoFarThenSettlesAndCancelDeliversNothing() {
        VoiceSession session = session(false);
        session.committedText = " hello ";
        session.partialText = "wor";
        // Releasing publishes a Transcript whose first part is the committed text, trimmed, and
        // whose second part is the partial text.
        session.onSpeechEnd(null);
        Transcript shown = (Transcript) session.outputFlow.getValue();
        assertEquals("hello", shown.first);
        assertEquals("wor", shown.second);
        // The release's watcher moves on at once: the mic stops and the last words are awaited.
        assertSame(VoiceState.Settling, session.state);
        assertEquals(1, stops.size());
        // A second release counts for nothing.
        session.onSpeechEnd(SpeechError.Busy);
        assertSame(VoiceState.Settling, session.state);

        session.cancel();
        assertSame(VoiceState.Done, session.state);
        // Cancel publishes Idle rather than the words heard so far.
        assertSame(Idle.INSTANCE, session.outputFlow.getValue());
        // Once done, neither a late finalize nor a second cancel changes what was published.
        VoiceSession.finalizeSession(session);
        session.cancel();
        assertSame(Idle.INSTANCE, session.outputFlow.getValue());
    }

    @Test
    public void finalizingJoinsTheTextAndNamesWhyNoStopWentOut() {
        VoiceSession online = session(false);
        online.committedText = "hello ";
        online.partialText = " world";
        // Committed "hello " and partial " world" join into "hello world", with a single space
        // between them.
        VoiceSession.finalizeSession(online);
        Finished finished = (Finished) online.outputFlow.getValue();
        assertEquals("hello world", finished.text);
        assertSame(SpeechError.Offline, finished.reason);
        assertTrue(stops.contains("stop"));

        // With offline set, finalizing reports SpeechError.Companion as its reason instead of
        // Offline.
        VoiceSession offline = session(true);
        VoiceSession.finalizeSession(offline);
        assertSame(SpeechError.Companion, ((Finished) offline.outputFlow.getValue()).reason);
    }

    @Test
    public void aDictationRecordsWithTheRecognizerAndEndsWithItsFinalText() {
        VoiceSession session = VoiceSession.start(RuntimeEnvironment.getApplication(), new VoiceRequest("de-DE", false), scope);
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        ShadowSpeechRecognizer shadow = Shadows.shadowOf(recognizer);
        // The recognizer intent carries the requested language tag unchanged as its language
        // extra.
        assertEquals("de-DE", shadow.getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        shadow.triggerOnPartialResults(heard("hello wor"));
        assertEquals("hello wor", ((Interim) session.outputFlow.getValue()).text);

        // Final results publish Finished with no reason and destroy the recognizer.
        shadow.triggerOnResults(heard("hello world"));
        Finished finished = (Finished) session.outputFlow.getValue();
        assertEquals("hello world", finished.text);
        assertEquals(null, finished.reason);
        assertTrue(shadow.isDestroyed());

        // A microphone that fails ends the next dictation with the microphone's reason.
        VoiceSession failed = VoiceSession.start(RuntimeEnvironment.getApplication(), new VoiceRequest("auto", false), scope);
        // ERROR_AUDIO from the recognizer ends the session as Finished with the Mic reason.
        Shadows.shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_AUDIO);
        assertSame(SpeechError.Mic, ((Finished) failed.outputFlow.getValue()).reason);
    }

    /**
     * Builds a results bundle in the platform recognizer's form: a list under RESULTS_RECOGNITION
     * that holds one candidate.
     */
    private static Bundle heard(String text) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(java.util.Collections.singletonList(text)));
        return bundle;
    }
}
