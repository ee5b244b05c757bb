package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The glasses' registration with the computer, as GlassesManager.clearRegisterFlag runs it
 * blocking: true once the computer took it, false after a failure or registerGlassesWithTimeout's 6 s.
 */
@Suppress("UNUSED_PARAMETER")
class RegisterTask(
    private val pairing: Pairing,
    private val device: GlassesDevice,
    completion: Continuation<*>?,
    variant: Int,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = registerGlassesWithTimeout(pairing, device)
}
