package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlinx.coroutines.launch

/*
 * The read-aloud card's taps (AgentSectionContent kind 2): each sends a change of the voice settings to the computer
 * through SpeechRepository's requests; the snapshot's "speech" object then tells the card what is set. A refusal is
 * shown through the card's message shower (AppLocals.snackbar).
 */

/** Chooses the engine that reads aloud: kind 0 Soniox, kind 1 the computer's own voice; the engine already chosen stays. */
class VoiceToggleAction(
    private val state: ReadAloudState,
    private val scope: CoroutineScope,
    private val speech: SpeechRepository,
    private val onMessage: Mapper2,
    private val kind: Int,
) : Provider2 {
    override fun invoke(): Any? {
        val engine = if (kind == 0) "soniox" else "mac"
        if (state.engine != engine) {
            scope.launch { speech.fetchSpeech(engine, null, null).onFailure { onMessage.map(it.message ?: "") } }
        }
        return Unit
    }
}

/** Sets a speed preset as the speaking rate, unless it is the one shown as selected. */
class VoiceOptionAction(
    private val rate: Float,
    private val selected: Float,
    private val scope: CoroutineScope,
    private val speech: SpeechRepository,
    private val onMessage: Mapper2,
) : Provider2 {
    override fun invoke(): Any? {
        if (rate != selected) {
            scope.launch { speech.fetchSpeechWithVolume(null, null, null, rate).onFailure { onMessage.map(it.message ?: "") } }
        }
        return Unit
    }
}

/**
 * Picks a voice of the voice list (SettingsContentLambda kind 1; its call is SelectionAction's in another sense): the
 * list closes and the voice is set as Soniox's voice or the computer's, by the engine whose voices are listed.
 */
class VoiceSelectAction(
    private val engine: String?,
    private val voice: VoiceEntry,
    private val pickerOpen: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val speech: SpeechRepository,
    private val onMessage: Mapper2,
) : Provider2 {
    override fun invoke(): Any? {
        pickerOpen.value = false
        val soniox = engine == "soniox"
        launchSpeechSettings(scope, speech, onMessage, null, if (soniox) voice.id else null, if (soniox) null else voice.id, null)
        return Unit
    }
}

/**
 * The voice settings' test (CoroutineTaskLambda 1: the sample sentence, no voice of its own, "settings:test"): the
 * computer reads the text aloud as fetchText has it do (POST /v1/speech), told the session its play is to carry (the
 * speech.play's "sessionId", which the card reads back to show the test as playing) and a voice when one is given.
 */
suspend fun SpeechRepository.request(text: String, voice: String?, sessionId: String): Result<Any?> = execute {
    val body = JSONObject().put("text", text).put("sessionId", sessionId)
    if (voice != null) body.put("voice", voice)
    Result.success(client.postJson("/v1/speech", body))
}

/** Sends a change of the read-aloud settings (a null part is left as it is); a refusal's message goes to [onMessage]. */
fun launchSpeechSettings(
    scope: CoroutineScope,
    speech: SpeechRepository,
    onMessage: Mapper2,
    engine: String?,
    sonioxVoice: String?,
    macVoice: String?,
    rate: Float?,
): kotlinx.coroutines.Job = scope.launch {
    speech.fetchSpeechWithVolume(engine, sonioxVoice, macVoice, rate).onFailure { onMessage.map(it.message ?: "") }
}

/**
 * A reply read aloud by the computer (the chat message menu's Read aloud while the computer offers read aloud): its
 * text goes to /v1/speech for the chat's session, whose play comes back as speech.play under the speaking
 * notification; a refusal's message goes to [onFailure].
 */
fun readAloudOnComputer(scope: CoroutineScope, speech: SpeechRepository, text: String, sessionId: String, onFailure: Mapper2): kotlinx.coroutines.Job =
    scope.launch { speech.request(text, null, sessionId).onFailure { onFailure.map(it.message ?: "") } }
