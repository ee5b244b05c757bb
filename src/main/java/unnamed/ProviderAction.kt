package unnamed

import kotlinx.coroutines.CoroutineScope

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
    /** The first commit's move (ConditionalTask, mode 0: FlowUpdater kind 1 launched unless one runs). */
    override fun invoke(): Any? =
        ConditionalTask(scope, inFlight as MutableState<*>, repository, session, onSuccess, onFailure, provider.id).invoke()
}
