package unnamed

import android.content.Context
import android.content.res.Resources
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelritra.hypernova.R
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * MultiStepTask2: the first commit's mode 1 (with its constructor) of MultiStepTask.kt, moved out unchanged (lead
 * decision 12:03). No file builds mode 1 (SettingsPersister builds mode 0, SkyStatusUi mode 2, the session screen's
 * model group the model switch), and it stands on names that exist nowhere else: ErrorState,
 * ServiceRepository.fetchList, ProjectCache.lists.
 */
class MultiStepTask2(
    private val mode: Int,
    private val state: Any?,
    private val payload: Any?,
    private val enabled: Boolean,
    private val source: Any?,
    private val extra: Any?,
) {
    /**
     * Mode 1 fetches a list at most once: it is skipped when disabled or when entries are already
     * set.
     */
    constructor(
        enabled: Boolean,
        repository: ServiceRepository,
        name: String?,
        list: MutableState<ErrorState>,
    ) : this(1, repository, name, enabled, list, null)

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        when (mode) {
            1 -> {
                val repo = this.state as ServiceRepository
                val name = this.payload as String?
                val list = this.source as MutableState<ErrorState>
                if (!enabled || list.value.entries != null) return
                val result = repo.fetchList(name)
                val error = result.exceptionOrNull()
                list.value = if (error == null) {
                    val fetched = result.getOrThrow() as List<*>
                    ProjectCache.lists.put(name ?: "", fetched)
                    ErrorState(fetched, null)
                } else {
                    ErrorState(null, error.message)
                }
            }
        }
    }
}
