/*
 * WebSocket listener serving two owners, picked by kind. Kind 0 hands each socket event to an
 * AgentSessionRepository by launching a coroutine in the repository's scope, so the callbacks do
 * no work beyond parsing. Any other kind drives the VoiceSession held by a CanvasNative, and
 * changes it only while holding the session's lock, so these callbacks never run their session
 * updates at the same time. Closing, closed and failure events end the voice session through
 * finalizeSession. Open and text-message events move it through its start handshake and its
 * transcript updates.
 */
package unnamed;

import org.json.JSONObject;

public final class SwitchingWebSocketListener extends SocketListenerBase {
    public final int kind;
    public final Object target;

    public SwitchingWebSocketListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 passes the close code and reason into MultiStepCoroutine and does not close the
     * socket here.
     */
    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
        int i = this.kind;
        webSocket.getClass();
        switch (i) {
            case 0: {
                AgentSessionRepository repository = (AgentSessionRepository) this.target;
                AudioDispatcher.launch(repository.scope, null, new MultiStepCoroutine(repository, webSocket, code, reason, null), 3);
                return;
            }
            default: {
                VoiceSession voiceSession = (VoiceSession) ((CanvasNative) this.target).session;
                // Holding the lock keeps finalizeSession from running while a text message is
                // being applied.
                synchronized (voiceSession.lock) {
                    VoiceSession.finalizeSession(voiceSession);
                }
                return;
            }
        }
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        int i = this.kind;
        webSocket.getClass();
        switch (i) {
            case 0:
                // Both kinds answer with close code 1000, the normal-closure code of the WebSocket
                // protocol.
                webSocket.close(1000, null);
                return;
            default: {
                webSocket.close(1000, null);
                // finalizeSession is reached from onClosing, onClosed and onFailure, so it may be
                // called more than once for one socket.
                VoiceSession voiceSession = (VoiceSession) ((CanvasNative) this.target).session;
                synchronized (voiceSession.lock) {
                    VoiceSession.finalizeSession(voiceSession);
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(WebSocket webSocket, Exception throwable, HttpResponse response) {
        switch (this.kind) {
            case 0: {
                // The HTTP status is passed only when a response exists; a failure before any
                // response gives a null code.
                Integer code = response != null ? Integer.valueOf(response.code) : null;
                AgentSessionRepository repository = (AgentSessionRepository) this.target;
                AudioDispatcher.launch(repository.scope, null, new FileCopyCoroutine(repository, webSocket, throwable, code, null), 3);
                return;
            }
            default: {
                VoiceSession voiceSession = (VoiceSession) ((CanvasNative) this.target).session;
                synchronized (voiceSession.lock) {
                    VoiceSession.finalizeSession(voiceSession);
                }
                return;
            }
        }
    }

    @Override
    public final void onTextMessage(WebSocket webSocket, String text) {
        int i = this.kind;
        webSocket.getClass();
        switch (i) {
            case 0: {
                AgentSessionRepository repository = (AgentSessionRepository) this.target;
                Object parsed;
                try {
                    parsed = AgentSessionRepository.parseMessage(repository, new JSONObject(text));
                } catch (Throwable th) {
                    parsed = new ResultFailure(th);
                }
                // A ResultFailure is replaced by null, so the coroutine still launches and
                // receives either a parsed AgentMessage or null.
                AgentMessage message = (AgentMessage) (parsed instanceof ResultFailure ? null : parsed);
                AudioDispatcher.launch(repository.scope, null, new NodeStateHandler(repository, webSocket, message, null, 4), 3);
                return;
            }
            default: {
                CanvasNative nativeInterface = (CanvasNative) this.target;
                nativeInterface.getClass();
                VoiceSession voiceSession = (VoiceSession) nativeInterface.session;
                Object parsed;
                try {
                    parsed = new JSONObject(text);
                } catch (Throwable th) {
                    parsed = new ResultFailure(th);
                }
                // Text that is not valid JSON is dropped without touching the session.
                JSONObject jsonObject = (JSONObject) (parsed instanceof ResultFailure ? null : parsed);
                if (jsonObject != null) {
                    synchronized (voiceSession.lock) {
                        // Once the session is Done, later messages are ignored.
                        if (voiceSession.state != VoiceState.Done) {
                            // A message without a type matches no case below, so it falls to
                            // default and is ignored.
                            String type = jsonObject.optString("type");
                            if (type != null) {
                                switch (type) {
                                    case "snapshot": {
                                        // Absent keys keep the committed text and clear the
                                        // partial text. For example,
                                        // {"type":"snapshot","interimText":"hel"} keeps the
                                        // committed text and sets the partial text to "hel".
                                        String finalText = jsonObject.optString("finalText", voiceSession.committedText);
                                        finalText.getClass();
                                        voiceSession.committedText = finalText;
                                        String interimText = jsonObject.optString("interimText", "");
                                        interimText.getClass();
                                        voiceSession.partialText = interimText;
                                        // An unfinished snapshot only publishes the new texts. A
                                        // finished one completes with the committed and partial
                                        // texts joined, and with the session's own endReason.
                                        if (!jsonObject.optBoolean("finished", false)) {
                                            voiceSession.publishState();
                                            break;
                                        } else {
                                            voiceSession.complete(AwakeUiKt.joinNonBlankTrimmed(voiceSession.committedText, voiceSession.partialText), voiceSession.endReason);
                                            break;
                                        }
                                    }
                                    case "started":
                                        // flushPending is skipped once a stop has been requested.
                                        if (!voiceSession.stopRequested) {
                                            voiceSession.flushPending();
                                            break;
                                        } else {
                                            break;
                                        }
                                    case "hello":
                                        // Hello matters only offline, where the start waits for
                                        // this message and a busy flag ends the session as
                                        // CompanionBusy; online, the start is sent from onOpen
                                        // instead.
                                        if (!voiceSession.offlineMode) {
                                            break;
                                        } else if (!jsonObject.optBoolean("busy", false)) {
                                            voiceSession.sendStart();
                                            break;
                                        } else {
                                            voiceSession.complete(AwakeUiKt.joinNonBlankTrimmed(voiceSession.committedText, voiceSession.partialText), SpeechError.CompanionBusy);
                                            break;
                                        }
                                    case "error": {
                                        // The texts are replaced only when the error carries
                                        // finalText; otherwise the texts collected so far are
                                        // kept.
                                        if (jsonObject.has("finalText")) {
                                            String finalText = jsonObject.optString("finalText", voiceSession.committedText);
                                            finalText.getClass();
                                            voiceSession.committedText = finalText;
                                            String interimText = jsonObject.optString("interimText", "");
                                            interimText.getClass();
                                            voiceSession.partialText = interimText;
                                        }
                                        String joinedText = AwakeUiKt.joinNonBlankTrimmed(voiceSession.committedText, voiceSession.partialText);
                                        SpeechError speechError = AwakeUiKt.parseStatusCode(jsonObject.optString("code"), voiceSession.offlineMode);
                                        // When parseStatusCode gives null, the session's endReason
                                        // is used.
                                        if (speechError == null) {
                                            speechError = voiceSession.endReason;
                                        }
                                        voiceSession.complete(joinedText, speechError);
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onOpen(WebSocket webSocket, HttpResponse response) {
        switch (this.kind) {
            case 0: {
                AgentSessionRepository repository = (AgentSessionRepository) this.target;
                // Kind 0 only launches MultiTaskContinuation, and the response object is not used.
                AudioDispatcher.launch(repository.scope, null, new MultiTaskContinuation(repository, webSocket, null, 9), 3);
                return;
            }
            default: {
                VoiceSession voiceSession = (VoiceSession) ((CanvasNative) this.target).session;
                synchronized (voiceSession.lock) {
                    // opened is recorded before the checks, whether or not the start is sent.
                    voiceSession.opened = true;
                    // The start goes out at most once, only while a socket is set and the session
                    // is not Done, and never offline, where the hello message triggers it instead.
                    if (voiceSession.socket != null && voiceSession.state != VoiceState.Done && !voiceSession.startSent && !voiceSession.offlineMode) {
                        voiceSession.sendStart();
                    }
                }
                return;
            }
        }
    }
}
