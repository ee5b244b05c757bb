package unnamed

import android.os.Looper
import android.view.ActionMode
import android.view.View
import org.json.JSONObject

/*
 * ActionModeCoroutine2: the first commit's variant 3 of ActionModeCoroutine.kt, moved out unchanged (lead decisions
 * 12:03 and 19:38; variants 0-2 are back in ActionModeCoroutine.kt). Only ActionRunner2 kind 6 builds it, itself built
 * by nothing, and hands in a LoginState where the variant reads a DeviceInfoQuery (ServiceRepository.loadDeviceInfo and
 * DeviceInfoQuery exist nowhere). ActionModeCoroutine's dispatcher keeps variant 4, the automations' trigger check.
 */
class ActionModeCoroutine2(
    private val variant: Int,
    private val owner: Any?,
    private val data: Any?,
) {
    suspend fun run(): Any? =
        when (variant) {
            3 -> {
                val repository = owner as ServiceRepository
                repository.loadDeviceInfo((data as DeviceInfoQuery).forceRefresh)
            }
            else -> Unit
        }
}
