package unnamed

import android.content.Context
import android.content.res.Resources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Where the editor's save shows its message (the app's notice, ProviderUiKt's notifier). */
fun interface MessagePresenter {
    fun show(text: String)
}

/** What the editor does once a save is through (it closes, ProviderUiKt's onClose). */
fun interface SaveListener {
    fun onSaved()
}

/** A check's verdict in words (ProviderUiKt.checkMessage), under the holder name the save calls. */
object ProviderUiStyleKeys {
    @JvmStatic
    fun checkMessage(context: Context, result: ProviderSummary): String? = ProviderUiKt.checkMessage(context, result)
}

/**
 * The provider editor's Save (ProviderSettingsScreen): a form that still has a problem (no name, no valid address, no key)
 * is only marked attempted, so the form shows it at its field; otherwise the save runs (the first commit's
 * verifyKeyAction), with the key checked when one was typed. Nothing starts while a save runs.
 */
@Suppress("UNCHECKED_CAST")
class SaveProviderAction(
    private val problem: String?,
    private val scope: CoroutineScope,
    private val attempted: MutableState<Any?>,
    private val saving: MutableState<Any?>,
    private val fieldError: MutableState<Any?>,
    private val key: MutableState<Any?>,
    private val repository: ServiceRepository,
    private val kind: String,
    private val providerId: MutableState<Any?>,
    private val name: MutableState<Any?>,
    private val baseUrl: MutableState<Any?>,
    private val defaultModel: MutableState<Any?>,
    private val opusModel: MutableState<Any?>,
    private val sonnetModel: MutableState<Any?>,
    private val haikuModel: MutableState<Any?>,
    private val paid: MutableState<Any?>,
    private val context: Context,
    private val notifier: Mapper2,
    private val resources: Resources,
    private val onClose: Provider2,
    private val keyDropped: MutableState<Any?>,
    private val checkResult: MutableState<Any?>,
    private val keyFocus: FocusRequester,
) : Provider2 {
    override fun invoke(): Any? {
        if (saving.value == true) return Unit
        if (problem != null) {
            attempted.value = true
            return Unit
        }
        saving.value = true
        fieldError.value = null
        val checkKey = !(key.value as String).isBlank()
        scope.launch {
            verifyKeyAction(
                repository, kind, providerId as MutableState<String>, name as MutableState<String>,
                baseUrl as MutableState<String>, key as MutableState<String>, defaultModel as MutableState<String>,
                opusModel as MutableState<String>, sonnetModel as MutableState<String>, haikuModel as MutableState<String>,
                paid as MutableState<Boolean>, checkKey, context, MessagePresenter { notifier.map(it) }, resources,
                SaveListener { onClose.invoke() }, keyDropped as MutableState<Boolean>,
                checkResult as MutableState<ProviderError?>, keyFocus, fieldError as MutableState<ValuePair?>,
                saving as MutableState<Boolean>,
            )
        }
        return Unit
    }
}

/**
 * The provider editor's Check (ProviderSettingsScreen): the computer checks the address and key typed (the stored key
 * when none is typed), and its verdict shows under the key (its models fill the pickers); a failure shows as the form's
 * error. Nothing starts while a check runs or while the form cannot be saved.
 */
class CheckProviderAction(
    private val allowed: Boolean,
    private val scope: CoroutineScope,
    private val checking: MutableState<Any?>,
    private val fieldError: MutableState<Any?>,
    private val repository: ServiceRepository,
    private val kind: String,
    private val baseUrl: MutableState<Any?>,
    private val key: MutableState<Any?>,
    private val providerId: MutableState<Any?>,
    private val checkResult: MutableState<Any?>,
) : Provider2 {
    override fun invoke(): Any? {
        if (!allowed || checking.value == true) return Unit
        checking.value = true
        fieldError.value = null
        val typed = (key.value as String).trim()
        val request = ProviderRequest("", kind, (baseUrl.value as String).trim(), typed.ifEmpty { null }, ProviderModels(null, null, null, null), false)
        scope.launch {
            val answer = try {
                unboxed(repository.checkProvider(providerId.value as String?, request))
            } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                throw e
            } catch (e: Exception) {
                ResultFailure(e)
            }
            if (answer is ResultFailure) {
                fieldError.value = ValuePair(ErrorKind2.Other, answer.exception.message ?: "")
            } else {
                checkResult.value = answer
            }
            checking.value = false
        }
        return Unit
    }
}
