/*
 * Runs one dictation through the phases Listening, Tail, Settling and Done, publishing each on
 * outputFlow: a Transcript in Tail, Interim text in other phases, Finished with text and reason
 * from complete, or Idle from cancel. Audio comes from the platform recognizer or from a capture
 * thread feeding a web socket, whose frames wait in audioQueue until flushPending sets
 * stopRequested. onSpeechEnd starts the tail and stopJob; enterSettling stops the audio, drains
 * the queue, sends the stop message and starts settleJob; complete or cancel stop every job, the
 * audio and the socket.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioRecord;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

// Live dictation session: owns the phase machine, the socket and the
// transcript flow.
public final class VoiceSession implements Animation {
    /**
     * Only its stop() is used here; enterSettling, complete and cancel all call it to end the
     * recognizer's listening or the capture.
     */
    public final AudioSource audioSource;
    public final boolean offlineMode;
    public final String language;
    public final CoroutineScope scope;
    public final long timeoutMillis;
    public final Mapper2 logger;

    /**
     * Guards the phase and the socket against the capture thread; onFrame, cancel, onSpeechEnd,
     * the socket assignment and the capture end callback synchronize on it.
     */
    public final Object lock = new Object();

    public final VoiceSettings settings;

    /**
     * Moves only forward: onSpeechEnd leaves Listening for Tail, enterSettling leaves Tail for
     * Settling, and complete or cancel set Done.
     */
    public VoiceState state = VoiceState.Listening;

    /**
     * Volatile so getCurrentValue can read it from another thread; complete and cancel reset it to
     * 0.
     */
    public volatile float level;
    public final MutableFlag outputFlow = NodeApplier.create(Empty.VALUE);
    public final MutableFlag publicFlow = outputFlow;
    public final Guard guard = new Guard();
    @Override public MutableFlag getAnimationState() { return publicFlow; }
    /**
     * With the 60000 ms both start paths pass, this is 60,000,000,000 ns.
     */
    @Override public long getDurationNanos() { return timeoutMillis * 1_000_000L; }
    @Override public float getCurrentValue() { return level; }

    public Job stopJob;
    public Job settleJob;
    public WebSocket socket;
    public boolean opened;
    /**
     * Set before the start message goes out, so sendStart sends it at most once.
     */
    public boolean startSent;

    public final ByteQueue audioQueue = new ByteQueue();
    /**
     * Counts bytes waiting in audioQueue; zeroed whenever the queue is drained.
     */
    public int bufferedBytes;
    /**
     * Once true, onFrame sends frames straight to the socket instead of queueing them; only
     * flushPending sets it.
     */
    public boolean stopRequested;
    /**
     * True once the stop message is sent; it keeps flushPending from sending it twice and makes
     * finalizeSession use endReason.
     */
    public boolean stopSent;
    public SpeechError endReason;
    public String committedText = "";
    public String partialText = "";
    /**
     * Clock reading when the tail began; complete logs the time since then only when this is above
     * 0.
     */
    public long tailStartMillis;

    public Job idleJob;

    public VoiceSession(VoiceSettings settings, AudioSource audioSource, String language,
                 boolean offlineMode, CoroutineScope scope, long timeoutMillis,
                 Mapper2 logger) {
        ClockSource clock = ClockSource.INSTANCE;
        this.settings = settings;
        this.audioSource = audioSource;
        this.language = language;
        this.offlineMode = offlineMode;
        this.scope = scope;
        this.timeoutMillis = timeoutMillis;
        this.logger = logger;
    }

    public final CanvasNative handler = new CanvasNative(21, this);

    /**
     * Starts a dictation in the language the request names ("auto": the device's): Android's
     * SpeechRecognizer records and recognises it, and its listener (SpeechInput) reports into the
     * session, which publishes what is heard and ends with the final text. Stopping the session stops
     * the recording; it runs at most a minute. When the computer's snapshot offers speech-to-text, the
     * dictation goes through it instead (startOnComputer).
     */
    public static VoiceSession start(Context context, VoiceRequest request, CoroutineScope scope) {
        AgentSessionRepository computer = ConnectionController.getSession();
        SttState stt = computer != null ? computer.Q().b : null;
        if (stt != null && stt.ready) return startOnComputer(context, computer, request, scope);
        SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        // The recognizer's stopListening serves as the audio source's stop; offline mode is off
        // and the logger returns null for every line.
        VoiceSession session = new VoiceSession(new VoiceSettings(), recognizer::stopListening, request.language, false, scope, 60000L, line -> null);
        recognizer.setRecognitionListener(new SpeechInput(session, recognizer));
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        if (request.language != null && !"auto".equals(request.language)) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, request.language);
        }
        recognizer.startListening(intent);
        return session;
    }

    /**
     * A dictation through the computer, when its snapshot offers speech-to-text: the microphone (AudioCaptureTask, on
     * the headset's when the request asks for it) streams to the computer's voice socket (/v1/voice), whose snapshots
     * (SwitchingWebSocketListener) give the text. Audio recorded before the socket takes it waits in audioQueue.
     */
    static VoiceSession startOnComputer(Context context, AgentSessionRepository computer, VoiceRequest request, CoroutineScope scope) {
        CaptureController capture = new CaptureController();
        VoiceSession session = new VoiceSession(new VoiceSettings(), capture, request.language, false, scope, 60000L, line -> null);
        AudioRecord record = CaptureController.createRecord(7, null);
        // Without an AudioRecord the session is completed at once with empty text and the Mic
        // reason, and is returned already Done.
        if (record == null) {
            session.complete("", SpeechError.Mic);
            return session;
        }
        if (request.headset) capture.pendingDevice = CaptureController.headset(context);
        // Assigned under lock because onFrame reads socket under the same lock from the capture
        // thread.
        synchronized (session.lock) {
            session.socket = computer.api.openWebSocket("/v1/voice", new SwitchingWebSocketListener(1, session.handler));
        }
        record.startRecording();
        new Thread(new AudioCaptureTask(capture, record, frame -> session.onFrame((byte[]) frame), reason -> {
            synchronized (session.lock) {
                // The capture thread may end after the session was completed or cancelled; this
                // Done check keeps complete from running twice.
                if (session.state != VoiceState.Done) {
                    session.complete(AwakeUiKt.joinNonBlankTrimmed(session.committedText, session.partialText), (SpeechError) reason);
                }
            }
        }), "voice-capture").start();
        return session;
    }

    /** A frame of the microphone: sent once the socket streams (stopRequested), kept until then; none after the mic stopped. */
    void onFrame(byte[] frame) {
        synchronized (lock) {
            // Settling is only entered after the audio source was stopped, so late frames are
            // dropped rather than queued.
            if (state == VoiceState.Settling || state == VoiceState.Done) return;
            if (stopRequested && socket != null) {
                socket.sendBinary(frame);
            } else {
                audioQueue.add(frame);
                bufferedBytes += frame.length;
            }
        }
    }

    public static void finalizeSession(VoiceSession session) {
        if (session.state == VoiceState.Done) return;
        // Without stopSent the reason is SpeechError.Offline when offlineMode is false, as both
        // start paths pass, and SpeechError.Companion when it is true.
        SpeechError reason = session.stopSent ? session.endReason
                : session.offlineMode ? SpeechError.Companion : SpeechError.Offline;
        String text = AwakeUiKt.joinNonBlankTrimmed(session.committedText, session.partialText);
        session.complete(text, reason);
    }

    @Override
    public void cancel() {
        synchronized (lock) {
            // Second and later calls return here, so jobs, audio and socket are shut only once.
            if (state == VoiceState.Done) return;
            state = VoiceState.Done;
            if (stopJob != null) stopJob.cancel(null);
            if (settleJob != null) settleJob.cancel(null);
            if (idleJob != null) idleJob.cancel(null);
            audioSource.stop();
            level = 0f;
            // 1000 is the WebSocket normal-closure code.
            if (socket != null) ((WebSocket) socket.token).close(1000, null);
            MutableFlag flow = outputFlow;
            Idle value = Idle.INSTANCE;
            flow.getClass();
            // Publishes Idle, not Finished, so a cancelled session reports no text.
            flow.set(null, value);
        }
    }

    @Override public void finish() { onSpeechEnd(null); }

    /** The end of speech under the name Analytics kind 13 stops a session by (with no reason, as finish). */
    public void stop(SpeechError reason) { onSpeechEnd(reason); }

    public void onSpeechEnd(SpeechError reason) {
        synchronized (lock) {
            // Only the first end of speech counts; later calls, or calls after cancel or complete,
            // are ignored.
            if (state != VoiceState.Listening) return;
            state = VoiceState.Tail;
            endReason = reason;
            tailStartMillis = ((Number) ClockSource.INSTANCE.invoke()).longValue();
            publishState();
            // stopJob runs an IdleWatcher on scope and is cancelled by complete or cancel.
            stopJob = AudioDispatcher.launch(scope,  null, new IdleWatcher(this, null, 0), 3);
        }
    }

    public void enterSettling() {
        // Does nothing outside Tail, so it runs at most once per session.
        if (state != VoiceState.Tail) return;
        audioSource.stop();
        state = VoiceState.Settling;
        // When streaming has not begun, the queued frames and the stop message wait for
        // flushPending, which sends them once it sees Settling.
        if (stopRequested) {
            WebSocket s = this.socket;
            if (s != null) {
                while (!audioQueue.isEmpty()) s.sendBinary((byte[]) audioQueue.removeFirst());
            }
            bufferedBytes = 0;
            stopSent = true;
            WebSocket s2 = this.socket;
            if (s2 != null) ((WebSocket) s2.token).send("{\"type\":\"stop\"}");
        }
        boolean hasPartial = AwakeUiKt.joinNonBlankTrimmed(committedText, partialText).length() > 0;
        // With any joined text the settle window is 1500 ms, with none it is 3000 ms.
        long window = hasPartial ? 1500L : 3000L;
        settleJob = AudioDispatcher.launch(scope, null, new RetryTask(window, this, null, 1), 3);
    }

    /**
     * Does not check for Done itself; its callers check first, except the failed-recording path in
     * startOnComputer, which runs before any other end.
     */
    public void complete(String text, SpeechError reason) {
        state = VoiceState.Done;
        if (stopJob != null) stopJob.cancel(null);
        if (settleJob != null) settleJob.cancel(null);
        if (idleJob != null) idleJob.cancel(null);
        audioSource.stop();
        level = 0f;
        if (socket != null) ((WebSocket) socket.token).close(1000, null);
        // Logs the milliseconds from the start of the tail to this end; skipped when the tail
        // never started.
        if (tailStartMillis > 0) {
            logger.map("voice release\u2192ended " + (((Number) ClockSource.INSTANCE.invoke()).longValue() - tailStartMillis) + "ms");
        }
        MutableFlag flow = outputFlow;
        Finished value = new Finished(text, reason);
        flow.getClass();
        flow.set(null, value);
    }

    public void publishState() {
        Object value;
        switch (state) {
            // In Tail the committed and partial text are published apart, each trimmed.
            case Tail:
                String trimmedCommitted = StringUtils.trim(committedText).toString();
                String trimmedPartial = StringUtils.trim(partialText).toString();
                value = new Transcript(trimmedCommitted, trimmedPartial);
                break;
            default:
                String committed = AwakeUiKt.joinNonBlankTrimmed(committedText, partialText);
                int length = AwakeUiKt.measureJoinedLength(committedText, partialText);
                value = new Interim(length, committed);
                break;
        }
        MutableFlag flow = outputFlow;
        flow.getClass();
        flow.set(null, value);
    }

    public void sendStart() {
        try {
            WebSocket sock = this.socket;
            // Without a socket, or after the first call, nothing is sent.
            if (sock == null || startSent) return;
            startSent = true;
            String startPayload = Helpers.jsonPut("type", "start").put("language", this.language).toString();
            startPayload.getClass();
            ((WebSocket) sock.token).send(startPayload);
            // In offline mode streaming is not started here, so frames keep queueing.
            if (!offlineMode) flushPending();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void flushPending() {
        // Set even without a socket; onFrame then still queues, since it also needs a socket to
        // send.
        stopRequested = true;
        WebSocket s = this.socket;
        if (s == null) return;
        while (!audioQueue.isEmpty()) {
            s.sendBinary((byte[]) audioQueue.removeFirst());
        }
        bufferedBytes = 0;
        // Covers the case where enterSettling ran before streaming began and so skipped the stop
        // message.
        if (state == VoiceState.Settling && !stopSent) {
            stopSent = true;
            WebSocket s2 = this.socket;
            if (s2 != null) ((WebSocket) s2.token).send("{\"type\":\"stop\"}");
        }
    }

    // Rethrows a checked exception (e.g. from JSONObject.put) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
