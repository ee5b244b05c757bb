/*
 * Saves a provider through ServiceRepository.verifyKey, using the form's current states, and
 * writes the outcome back into them. The key, name, address, optional check URL and secret fields
 * are gathered into a ProviderRequest. On success the key is updated, the check URL cleared and an
 * optional verdict text built; the form then either confirms the save or stays open showing the
 * verdict. On failure the server's error code is mapped to the form field to mark. The aliases
 * give the involved types the names used here.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import com.pelritra.hypernova.R

/** The form's field a failed save concerns (the editor's ErrorKind2), a save's failure (the call's ApiException, its code
 * the server's), and a check's verdict (ProviderSummary), as this file names them. */
typealias ErrorField = ErrorKind2
typealias ProviderException = ApiException
typealias ProviderError = ProviderSummary

/**
 * Зберігає провайдера з перевіркою ключа. Оновлює стани форми, повідомлення
 * про збереження та помилки полів.
 */
internal suspend fun verifyKeyAction(
    repository: ServiceRepository,
    providerType: String,
    apiKey: MutableState<String>,
    nickname: MutableState<String>,
    checkAddress: MutableState<String>,
    checkUrl: MutableState<String>,
    secretTag: MutableState<String>,
    secretSalt: MutableState<String>,
    secretNote: MutableState<String>,
    secretExtra: MutableState<String>,
    keySecret: MutableState<Boolean>,
    checkKey: Boolean,
    context: Context,
    messages: MessagePresenter,
    resources: Resources,
    saveListener: SaveListener,
    needsAttention: MutableState<Boolean>,
    verdict: MutableState<ProviderError?>,
    focusTarget: FocusRequester,
    error: MutableState<ValuePair?>,
    busy: MutableState<Boolean>,
) {
    val key = apiKey.value
    val type2 = nickname.value
    val address = checkAddress.value
    // A blank check URL becomes null, so the request carries no URL.
    val url = checkUrl.value.takeIf { !it.isBlank() }
    val cachePolicy = ProviderModels(secretTag.value, secretSalt.value, secretNote.value, secretExtra.value)
    val request = ProviderRequest(type2, providerType, address, url, cachePolicy, keySecret.value)
    val result = repository.verifyKey(key, request)
    result.onSuccess { saved ->
        val providerError = saved.error
        val attention = saved.needsAttention
        apiKey.value = saved.provider.apiKey
        checkUrl.value = ""
        needsAttention.value = attention
        // A check error from the server takes precedence. Otherwise, only when checkKey is set,
        // bad_key on status or account gives the bad-key text, and an error-free account gives the
        // works message, with balance text when ModelMapper supplies one.
        val keyWorks = if (providerError != null) {
            ProviderUiStyleKeys.checkMessage(context, providerError)
        } else if (checkKey) {
            val acct = saved.provider.account
            val status = saved.provider.status
            if (status?.error == "bad_key" || acct?.error == "bad_key") {
                context.getString(R.string.provider_state_bad_key)
            } else if (acct != null && acct.error == null) {
                val balanceStr = ModelMapper.balanceText(context, acct, null)
                val verdictText = if (balanceStr == null) context.getString(R.string.balance_key_works_plain)
                else context.getString(R.string.balance_key_works, balanceStr)
                verdictText
            } else null
        } else null
        // The save completes, with a message and saveListener.onSaved, only when nothing needs
        // attention and the check error is not bad_key. Otherwise the verdict stays on the form,
        // and focus moves to focusTarget if attention is needed; any requestFocus failure is
        // swallowed.
        if (!attention && providerError?.code != "bad_key") {
            val text = if (keyWorks == null) resources.getString(R.string.pv_saved)
            else resources.getString(R.string.pv_saved_verdict, keyWorks)
            messages.show(text)
            saveListener.onSaved()
        } else {
            verdict.value = providerError
            if (attention) runCatching { focusTarget.requestFocus() }
        }
    }
    result.exceptionOrNull()?.let { e ->
        val code = (e as? ProviderException)?.code
        // URL codes map to Address, bad_key_format to Key and bad_name to Name. Anything else,
        // including failures that are not ProviderException and so have a null code, maps to
        // Other.
        val field = when (code) {
            "bad_url" -> ErrorField.Address
            "bad_key_format" -> ErrorField.Key
            "missing_url" -> ErrorField.Address
            "bad_name" -> ErrorField.Name
            "insecure_url" -> ErrorField.Address
            else -> ErrorField.Other
        }
        error.value = ValuePair(field, e.message ?: "")
    }
    // Runs after either outcome of the result.
    busy.value = false
}
