@file:JvmName("ActionCoroutine2")

package unnamed

import android.content.res.Resources
import android.hardware.Sensor
import android.hardware.SensorManager
import com.pelritra.hypernova.R
import java.time.ZoneId
import unnamed.AnyState as tu1
import unnamed.AnyResult as di2
import unnamed.ApiRepository as Repository
import unnamed.Session as DeviceInfo
import unnamed.ThemeTokens as ScreenActions
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope as j80
import kotlinx.coroutines.Job as v81
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import unnamed.MonotonicFrameClock as kb
import unnamed.ApiException as ApiError
import unnamed.CronTrigger as TriggerInput
import unnamed.LocalizedContext as Localizer
import unnamed.RunRecord as AutomationStatus
import unnamed.AuthService as ApiClient
import unnamed.AgentSessionRepository as ReportRepository
import unnamed.ResumeResult as TriggerPreview
import unnamed.Session as ListEntry
import unnamed.AccountName as AutomationItem

/*
 * ActionCoroutine2: the first commit's body of ActionCoroutine.r that nothing builds and whose names are not yet
 * declared, moved out unchanged (lead decision 19:47). Nothing builds an ActionCoroutine with switchId 1: the icon
 * loader, on names that exist in no other file (kb2, oi, IconCache, be0, cm0 and the repository's loadIcon). Bodies 0,
 * 7, 8, 9, 10, 13, 16, 17 and 21 are back in ActionCoroutine.kt (p4, Dec 17), as are 5, 11, 12 and 18.
 */
object ActionCoroutine2 {
    fun ActionCoroutine.r(result: Any?): Any? {
        val suspFun = k80.COROUTINE_SUSPENDED
        when (switchId) {
            1 -> {
                var spec = argFive as IconSpec
                val unit = Unit
                val scope = argThree as kb2
                val label = resumeLabel
                var res = result
                run loaded@{
                    val f: Any?
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                // The spec saved in argTwo before the oi step is taken back on
                                // resume at label 2.
                                spec = argTwo as IconSpec
                                q11.b0(res)
                                return@loaded
                            }
                            gh.o("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        q11.b0(res)
                        f = (res as di2).f
                    } else {
                        q11.b0(res)
                        // Nothing is loaded when scope.f already holds a value.
                        if (scope.f.value != null) {
                            return unit
                        }
                        val repository = argFour as Repository
                        val id = spec.id
                        argThree = scope
                        resumeLabel = 1
                        f = repository.loadIcon(id, this)
                        if (f === suspFun) {
                            return suspFun
                        }
                    }
                    // A ci2 result ends the load without touching the cache or the scope.
                    if (f is ci2) {
                        return unit
                    }
                    val download = f as cm0
                    val dispatcher = be0.a
                    // The oi step runs through ur.g0 on be0.a. A null result leaves both the cache
                    // and the scope unchanged.
                    val loader = oi(download, null, 0)
                    argThree = scope
                    argOne = f
                    argTwo = spec
                    resumeLabel = 2
                    res = ur.g0(dispatcher, loader, this)
                    if (res === suspFun) {
                        return suspFun
                    }
                }
                val icon = res as t8?
                if (icon != null) {
                    IconCache.cache.put(spec.id, icon)
                    scope.value = icon
                }
                return unit
            }
        }
        return null
    }
}
