package unnamed;

import android.speech.SpeechRecognizer;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The voice input controller of the session screen (TailscaleHelpers.rememberStatusController):
 * push to talk, or hands free, dictation into the draft over one VoiceSession at a time.
 * A RequestEvent starts a session once the microphone may be used (else it waits for the
 * permission answer, update or emit); StopAction ends it and keeps its text, PauseAction cancels
 * it. The session's output drives the states the voice panel reads: message (the text heard, as
 * committed and pending parts), interim (the text heard, shown after the draft), modeState
 * (listening or finishing) and scaleOnExit (the panel leaves growing when its text is kept). The
 * finished text is added to the draft (valueCallback); Done in hands free mode also sends it.
 * notice is what the voice status row shows (a refused permission, an error, nothing heard).
 */
public final class ServiceHolder extends HintHost implements MicState {
    public final ServiceRepository service;
    public final ButtonSpec settings;
    public final CoroutineScope scope;

    public final MutableState message = AwakeUiKt.createMutableState(Idle.INSTANCE);
    public final MutableState interim = AwakeUiKt.createMutableState(null);
    public final MutableState modeState = AwakeUiKt.createMutableState(null);
    public final MutableState scaleOnExit = AwakeUiKt.createMutableState(Boolean.FALSE);
    public final MutableState notice = hint;
    /** message under the name the microphone button (AppHelpers.MicButton) reads. */
    public final MutableState m = message;

    /** The running session, null when none runs. */
    public Animation session;
    public CancellableTimer limit;
    /** A request that waits for the permission answer. */
    public RequestEvent waiting;
    /** Whether the finished text is sent as well (Done while hands free). */
    public boolean sendWhenFinished;
    /** Whether the send under way is that of the finished text (a dictated prompt). */
    public boolean sendingDictation;

    public ServiceHolder(ServiceRepository service, ButtonSpec settings, CoroutineScope scope) {
        super(scope);
        this.service = service;
        this.settings = settings;
        this.scope = scope;
    }

    @Override
    public VoiceRequest buildRequest() {
        return new VoiceRequest((String) settings.languageState.getValue(), (Boolean) settings.headsetState.getValue());
    }

    @Override
    public void dispatch(Object event) {
        if (event instanceof RequestEvent) {
            RequestEvent request = (RequestEvent) event;
            if (session != null) return;
            if (Boolean.TRUE.equals(request.permitted)) {
                start(request);
            } else {
                waiting = request;
                if (runner != null) runner.invoke();
            }
        } else if (event instanceof StopAction) {
            sendWhenFinished = stateHolder.getValue() == ReleasedState.INSTANCE;
            scaleOnExit.setValue(Boolean.TRUE);
            stateHolder.setValue(IdleState.INSTANCE);
            if (session != null) session.finish();
        } else if (event instanceof PauseAction) {
            waiting = null;
            scaleOnExit.setValue(Boolean.FALSE);
            stateHolder.setValue(IdleState.INSTANCE);
            if (session != null) session.cancel();
        }
    }

    /** The permission answer: Granted starts the waiting request, Denied shows why there is none. */
    public void update(Object answer) {
        RequestEvent request = waiting;
        waiting = null;
        if (answer instanceof Granted) {
            if (request != null) start(new RequestEvent(request.handsFree, request.request, Boolean.TRUE));
        } else if (answer instanceof Denied) {
            notice.setValue(new VoicePermission(((Denied) answer).noRationale));
        }
    }

    @Override
    public void emit(MicResult result) {
        update(new Denied(result.noRationale));
    }

    private void start(RequestEvent request) {
        notice.setValue(null);
        status.setValue(null);
        message.setValue(Idle.INSTANCE);
        modeState.setValue(VoiceMode.LISTENING);
        sendWhenFinished = false;
        stateHolder.setValue(request.handsFree ? ReleasedState.INSTANCE : HoldingState.INSTANCE);
        VoiceSession started = VoiceSession.start(ConnectionController.getApp(), request.request, channel);
        session = started;
        // The session's limit: when it runs out, the dictation ends as if released.
        limit = new CancellableTimer(started.timeoutMillis, () -> dispatch(StopAction.INSTANCE));
        job = new WorkerProcess(FlowKt.launchIn(FlowKt.onEach(started.getAnimationState().flow, (value, continuation) -> {
            onSessionValue(started, value);
            return Unit.INSTANCE;
        }), channel));
    }

    /** Follows what the session publishes; a session that is no longer the current one is ignored. */
    private void onSessionValue(Animation from, Object value) {
        if (from != session) return;
        if (value instanceof Interim) {
            Interim heard = (Interim) value;
            int stable = Math.min(heard.stableLength, heard.text.length());
            message.setValue(new Transcript(heard.text.substring(0, stable).trim(), heard.text.substring(stable).trim()));
            interim.setValue(heard.text.isEmpty() ? null : heard.text);
        } else if (value instanceof Transcript) {
            Transcript heard = (Transcript) value;
            modeState.setValue(VoiceMode.FINISHING);
            message.setValue(heard);
            String joined = AwakeUiKt.joinNonBlankTrimmed((String) heard.first, (String) heard.second);
            interim.setValue(joined.isEmpty() ? null : joined);
        } else if (value instanceof Finished) {
            Finished finished = (Finished) value;
            end();
            String text = finished.text.trim();
            if (!text.isEmpty() && valueCallback != null) {
                String draft = primaryAction != null ? (String) primaryAction.invoke() : "";
                valueCallback.map(AwakeUiKt.joinNonBlankTrimmed(draft, text));
                if (sendWhenFinished && secondaryAction != null) {
                    sendingDictation = true;
                    secondaryAction.invoke();
                    sendingDictation = false;
                }
            }
            if (finished.reason != null) {
                notice.setValue(new VoiceError(finished.reason));
            } else if (text.isEmpty()) {
                notice.setValue(VoiceNothing.INSTANCE);
            }
        } else if (value == Idle.INSTANCE) {
            // Published by a cancel: the session ends without text.
            end();
        }
    }

    private void end() {
        if (limit != null) limit.cancel();
        limit = null;
        session = null;
        stateHolder.setValue(IdleState.INSTANCE);
        interim.setValue(null);
        modeState.setValue(null);
        WorkerProcess following = job;
        job = null;
        if (following != null) following.cancel(null);
    }

    @Override
    public void reset(VoiceNotice shown) {
        waiting = null;
        Animation running = session;
        end();
        if (running != null) running.cancel();
        message.setValue(Idle.INSTANCE);
        notice.setValue(shown);
    }

    /** Shows hint in the voice notice row (null takes it away; Analytics kind 16, the row's dismiss). */
    public void setHint(VoiceNotice hint) {
        notice.setValue(hint);
    }

    @Override
    public void clear() {
        reset(null);
    }

    @Override
    public CancellableTimer timer() {
        return limit;
    }

    @Override
    public Animation currentAnimation() {
        return session;
    }

    /** The phase (stateHolder's value). */
    public Object phase() {
        return stateHolder.getValue();
    }

    public Object current() {
        return stateHolder.getValue();
    }

    @Override
    public boolean isActive() {
        return stateHolder.getValue() != IdleState.INSTANCE;
    }

    @Override
    public boolean canStart() {
        return stateHolder.getValue() == HoldingState.INSTANCE;
    }

    /** Whether a session runs (listening or finishing). */
    public boolean isRunning() {
        return session != null;
    }

    /** Whether the microphone records: a session runs, a phase is on and the screen did not stop it. */
    public boolean isRecording() {
        return session != null && isActive() && status.getValue() == null;
    }

    @Override
    public boolean isPlaying() {
        return isRecording();
    }

    /** Whether a session listens (the draft shows that it waits for speech). */
    public boolean isListening() {
        return session != null && modeState.getValue() == VoiceMode.LISTENING;
    }

    // The controller under the short names the microphone button (AppHelpers.MicButton, VoiceActionButton) reads.

    /** Whether the device can recognise speech: without it the button offers no microphone. */
    public boolean b() {
        return SpeechRecognizer.isRecognitionAvailable(ConnectionController.getApp());
    }

    /** The running session (currentAnimation): one that no longer records is finishing its text. */
    public Animation c() {
        return session;
    }

    /** The phase (ReleasedState is hands free, ListeningState a hold slid to cancel). */
    public Object d() {
        return phase();
    }

    /** Whether the microphone may be used (the access check slot), which lights the microphone. */
    public boolean e() {
        return task != null && Boolean.TRUE.equals(task.invoke());
    }

    /** Whether the microphone records (isRecording). */
    public boolean f() {
        return isRecording();
    }

    /** When recording starts: a haptic tick, and the view announces that it listens in the chosen language. */
    public void onRecordingChanged() {
        if (!isRecording()) return;
        if (viewAction != null) viewAction.invoke();
        if (viewContextAction != null) viewContextAction.map(String.valueOf(settings.languageState.getValue()));
    }
}
