package unnamed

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
