package unnamed

import kotlinx.coroutines.CoroutineScope

/** The provider error row's "Continue with" chip (ErrorActionsComposable): the session moved to that provider. */
class ProviderConfigAction(
    repository: ServiceRepository,
    session: Session,
    provider: ConfigHolder2,
    scope: CoroutineScope,
    inFlight: MutableState2<*>,
    onSuccess: Mapper2,
    onFailure: Mapper2,
    kind: Int,
) : ProviderAction(repository, session, provider, scope, inFlight, onSuccess, onFailure, kind)
