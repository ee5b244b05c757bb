package unnamed

import android.app.Application
import android.content.SharedPreferences
import java.util.concurrent.CancellationException

class SpeechRepository(
    application: Application,
    @JvmField
    val config: Pairing,
    val client: ApiClient,
    val recognizerA: (String) -> Any?,
    val recognizerB: (String) -> Any?
) {
    /**
     * Mode 0 is the private mode, so the file is only visible to this app.
     */
    val preferences: SharedPreferences = application.applicationContext.getSharedPreferences("speech", 0)

    @JvmField val lastError = createMutableState<ReadAloudState?>(null)
    /**
     * Glasses default to enabled when no value has been stored.
     */
    @JvmField
    val glassesEnabled = createMutableState(preferences.getBoolean("glasses", true))

    /** The same states under the names the socket's handler (NodeStateHandler) reads: the voice option, and whether read-aloud plays here. */
    @JvmField val flow = lastError
    @JvmField val enabled = glassesEnabled

    /** Playback reports (StatusFactory.create) go to the computer through the socket sender. */
    @JvmField val statusEvents = StatusReports { recognizerA(it) }

    fun interface StatusReports {
        fun emit(report: String)
    }

    suspend fun fetchText(s: String): Result<Any?> = execute(TextRequest(this, s, null))

    @JvmName("execute") // the Java name its first-commit frame calls
    suspend fun execute(block: suspend () -> Result<Any?>): Result<Any?> {
        return try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            Result.failure(UserFacingException(e.serverMessage ?: e.kind.name))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    @JvmName("fetchSpeech") // the Java name its first-commit frame (ResultContinuation) calls
    suspend fun fetchSpeech(s: String?, s1: String?, s2: String?): Result<Any?> {
        return execute(SpeechRequest(s, s1, this, s2, null))
    }

    suspend fun fetchSpeechWithVolume(s: String?, s1: String?, s2: String?, f: Float?): Result<Any?> {
        return execute(VolumeSpeechRequest(s, s1, s2, f, this, null))
    }

    fun publish(track: PlayInfo, s: String?) {
        // The label lookup runs on the calling thread, and the remaining work is posted to the
        // main thread.
        val label = recognizerB(track.playId) as String?
        val sessionInfo = SessionInfo2(22, this, track)
        val eventSink = SpeechPlayerToggle(this, 0)

        Objects2.runOnMainThread(ActionRunner2(track, s, label, sessionInfo, eventSink, 13))
    }
}
