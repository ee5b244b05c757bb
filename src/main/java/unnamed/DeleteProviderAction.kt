package unnamed

import android.content.res.Resources
import com.pelritra.hypernova.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The provider editor's Delete, once confirmed (ProviderDeleteEffect 1): the repository deletes the provider
 * (ServiceRepository.deleteProvider); a deletion is told through the editor's notice and closes the editor, a failure
 * shows as the form's error, as the editor's Check shows one.
 */
class DeleteProviderAction(
    private val scope: CoroutineScope,
    private val repository: ServiceRepository,
    private val provider: ConfigHolder2,
    private val notifier: Mapper2,
    private val resources: Resources,
    private val onClose: Provider2,
    private val fieldError: MutableState<Any?>,
) : Provider2 {
    override fun invoke(): Any? {
        fieldError.value = null
        scope.launch {
            val answer = try {
                repository.deleteProvider(provider.id)
            } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                throw e
            } catch (e: Exception) {
                ResultFailure(e)
            }
            if (answer is ResultFailure) {
                fieldError.value = ValuePair(ErrorKind2.Other, answer.exception.message ?: "")
            } else {
                notifier.map(resources.getString(R.string.pv_deleted, provider.name))
                onClose.invoke()
            }
        }
        return Unit
    }
}
