package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The blocked banner's "Continue with" chip (ScreenAction): moves the blocked session to the fallback
 * provider (ServiceRepository.exportSession) unless a move already runs. inFlight shows it running; the
 * answer goes to onSuccess, a failure's message to onFailure. The last argument is the caller's kind
 * (1, the only one built).
 */
class ProviderAction(
    private val repository: ServiceRepository,
    private val session: Session,
    private val provider: ConfigHolder2,
    private val scope: CoroutineScope,
    private val inFlight: MutableState2<*>,
    private val onSuccess: Mapper2,
    private val onFailure: Mapper2,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Provider2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        val running = inFlight as MutableState2<Any?>
        if (running.getValue() == true) return Unit
        running.setValue(true)
        scope.launch {
            val result = try {
                repository.exportSession(session.id, provider.id)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                ResultFailure(e)
            } finally {
                running.setValue(false)
            }
            if (result is ResultFailure) onFailure.map(result.exception.message ?: "") else onSuccess.map(result)
        }
        return Unit
    }
}
