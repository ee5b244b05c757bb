package unnamed

import org.json.JSONObject
import kotlin.coroutines.Continuation

/*
 * The read-aloud requests that SpeechRepository runs through execute: each is a suspend block made
 * with the arguments of its call (the last argument, a continuation, is always null there).
 * The text goes to /v1/speech as ChatRepository.synthesizeSpeech sends it. The voice settings go to
 * /v1/speech/settings (a path chosen here: the computer's side is not in the first commit) under the
 * keys that the snapshot's "speech" object has (UsageModel.parseVoiceOption), each one only when given.
 */

/** Has the computer read [text] aloud (the voice settings' test with the sample sentence). */
class TextRequest(
    private val repository: SpeechRepository,
    private val text: String,
    completion: Continuation<*>?,
) : suspend () -> Result<Any?> {
    override suspend fun invoke(): Result<Any?> =
        Result.success(repository.client.postJson("/v1/speech", JSONObject().put("text", text)))
}

/** Sets the read-aloud engine, its voice and the computer's voice; a null leaves that one as it is. */
class SpeechRequest(
    private val engine: String?,
    private val voice: String?,
    private val repository: SpeechRepository,
    private val macVoice: String?,
    completion: Continuation<*>?,
) : suspend () -> Result<Any?> {
    override suspend fun invoke(): Result<Any?> =
        VolumeSpeechRequest(engine, voice, macVoice, null, repository, null).invoke()
}

/** As [SpeechRequest], with the speaking rate. */
class VolumeSpeechRequest(
    private val engine: String?,
    private val voice: String?,
    private val macVoice: String?,
    private val rate: Float?,
    private val repository: SpeechRepository,
    completion: Continuation<*>?,
) : suspend () -> Result<Any?> {
    override suspend fun invoke(): Result<Any?> {
        val body = JSONObject()
        if (engine != null) body.put("engine", engine)
        if (voice != null) body.put("voice", voice)
        if (macVoice != null) body.put("macVoice", macVoice)
        if (rate != null) body.put("rate", rate.toDouble())
        return Result.success(repository.client.postJson("/v1/speech/settings", body))
    }
}
