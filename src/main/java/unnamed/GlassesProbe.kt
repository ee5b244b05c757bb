package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

/**
 * A 404 counts as success, while any other ApiException gives false. Non-API exceptions propagate.
 */
suspend fun registerGlasses(pairing: Pairing, device: GlassesDevice): Boolean =
    try {
        ApiClient(pairing.baseUrl, pairing.token, null).putJson(
            "/v1/devices/me/glasses",
            JSONObject().put("appVersion", device.version ?: JSONObject.NULL),
        )
        true
    } catch (error: ApiException) {
        error.status == 404
    }

/**
 * Going past 6 s gives false, the same as a failed registration.
 */
suspend fun registerGlassesWithTimeout(pairing: Pairing, device: GlassesDevice): Boolean =
    withTimeoutOrNull(6_000L) { registerGlasses(pairing, device) } ?: false

/**
 * Undoes registerGlasses: the computer is told that this phone has no glasses any more. A 404
 * (a computer without glasses support) counts as done, as it does for the registration.
 */
suspend fun unregisterGlasses(pairing: Pairing): Boolean =
    try {
        ApiClient(pairing.baseUrl, pairing.token, null).delete("/v1/devices/me/glasses")
        true
    } catch (error: ApiException) {
        error.status == 404
    }

/**
 * The block GlassesManager launches on the pairing when the last glasses grant is removed (kind 29):
 * it unregisters the glasses. Nothing waits on the answer, so a failed call is only dropped.
 */
class PairingTask(@JvmField val pairing: Pairing, completion: Continuation<Any?>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { runCatching { unregisterGlasses(pairing) }.getOrNull() }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
