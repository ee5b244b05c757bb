package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The blocked banner's "Continue with" chip (ScreenAction, ProviderConfigAction): moves the blocked session to the
 * fallback provider (ServiceRepository.exportSession) unless a move already runs. Without a provider (the provider
 * error row's resume, kind 1, and try-again chips, kinds 0 and 2) the stopped session is continued where it is
 * (ServiceRepository.continueSession). inFlight shows it running; the answer goes to onSuccess, a failure's message
 * to onFailure. The last argument is the caller's kind.
 */
open class ProviderAction(
    private val repository: ServiceRepository,
    private val session: Session,
    private val provider: ConfigHolder2?,
    private val scope: CoroutineScope,
    private val inFlight: MutableState2<*>,
    private val onSuccess: Mapper2,
    private val onFailure: Mapper2,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Provider2 {
    constructor(
        repository: ServiceRepository,
        session: Session,
        scope: CoroutineScope,
        inFlight: MutableState2<*>,
        onSuccess: Mapper2,
        onFailure: Mapper2,
        kind: Int,
    ) : this(repository, session, null, scope, inFlight, onSuccess, onFailure, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        if (provider != null) {
            // The first commit's move (ConditionalTask, mode 0: FlowUpdater kind 1 launched unless one runs).
            return ConditionalTask(scope, inFlight as MutableState<*>, repository, session, onSuccess, onFailure, provider.id).invoke() ?: Unit
        }
        val running = inFlight as MutableState2<Any?>
        if (running.getValue() == true) return Unit
        running.setValue(true)
        scope.launch {
            val result = repository.continueSession(session.id)
            running.setValue(false)
            if (result is ResultFailure) onFailure.map(result.exception.message ?: "") else onSuccess.map(result)
        }
        return Unit
    }
}
