package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import com.pelritra.hypernova.R
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine bodies ActionRunner2 launches (nothing builds those kinds yet), by kind: 4 turns an automation on or
 * off (kind 2), 9 loads a session and opens it (kind 5), 19 fetches the computer's state again behind a running flag
 * (kind 14) and 20 shares a session's link (kind 15). A failure's message goes to the callback.
 */
class LaunchBlock(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    continuation: Any?,
    private val kind: Int,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        when (kind) {
            4 -> {
                val automation = second as Automation
                val onFailure = fourth as Mapper2
                (first as AuthService).bind(automation.automationId, !automation.enabled)
                    .onSuccess { (third as Provider2).invoke() }
                    .onFailure { onFailure.map(it.message ?: "") }
            }
            9 -> {
                val id = second as String
                val result = (first as ServiceRepository).loadSessionDetails(id)
                if (result is ResultFailure) (fourth as Mapper2).map(result.exception.message ?: "") else (third as TextTarget).open(id)
            }
            19 -> {
                val running = fourth as MutableState<Any?>
                try {
                    if ((first as ServiceRepository).refreshAll(null) is ResultFailure) {
                        (second as Mapper2).map((third as Resources).getString(R.string.activity_error))
                    }
                } finally {
                    running.value = false
                }
            }
            20 -> {
                val result = (first as ServiceRepository).shareSession(second as String)
                if (result is ResultFailure) {
                    (third as Mapper2).map(result.exception.message ?: "")
                } else {
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, result.toString())
                    (fourth as Context).startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }
    }
}
