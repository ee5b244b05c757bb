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
 * ActionCoroutine2: the first commit's bodies of ActionCoroutine.r that nothing builds, moved out unchanged (lead
 * decision 19:47, the 19:38 rule). Nothing builds an ActionCoroutine with switchId 0, 1, 5, 7-10, 13, 16, 17 or 21 (the
 * only line that names 8, in SwitchableCallback, is built by nothing; body 18 is back in ActionCoroutine.kt), and these
 * bodies stand on carried names that exist nowhere else in the build: the session holder and host view (b9, t9, of1,
 * y8, s13, g: body 0), the icon loader (kb2, oi, IconCache, be0: 1), the text field's measure state and bring-into-
 * view (nf1, wx, ky, su, k73, h63: 7, 8), the source steps (qv, ib1, hz1, g33: 10), the
 * catalog (13), the insets flow (sk3, rs2, fd: 17) and
 * the pointer handler (pg0, rw0.F: 21), and the repository calls loadIcon, lookup and copyEntry. In
 * ActionCoroutine.r their numbers fall to the switch's default. They wait here, each body as it stood in the when, run
 * on the coroutine itself. Re-checked (s3, Dec 16): bodies 7 and 8 are second copies of the text field written once
 * (AgentComposables.textInputField), 0 (a text input session on the host view) of
 * ComposeHostView's input connection. Body 11 (a field's focus and keyboard after 120 ms) is back in ActionCoroutine.kt:
 * its keyboard is ActionFactory2, as in MultiStepCoroutine 27; so is body 5 (a rename; ThemeTokens.onNameChanged).
 */
object ActionCoroutine2 {
    fun ActionCoroutine.r(result: Any?): Any? {
        val suspFun = k80.COROUTINE_SUSPENDED
        when (switchId) {
            0 -> {
                val holder = argFour as b9
                val host = argTwo as t9
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        q11.b0(result)
                        // Resuming at label 1 never completes normally: it throws o20(0) once the
                        // result is checked, and holder.c is cleared on the way out.
                        throw o20(0)
                    } catch (e: Throwable) {
                        holder.c = null
                        throw e
                    }
                }
                q11.b0(result)
                val scope = argOne as j80
                // The callback sees of before holder.c is set. holder.c is cleared again if host.a
                // throws.
                val w = w51(host.f)
                val of = of1(host.f, y8(argFive as if1), w)
                if (s13.a) {
                    ur.L(scope, null, g(holder, w, null, 4), 3)
                }
                val callback = argThree as vs0?
                callback?.j(of)
                holder.c = of
                try {
                    resumeLabel = 1
                    host.a(of, this)
                    return suspFun
                } catch (e: Throwable) {
                    holder.c = null
                    throw e
                }
            }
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
            7 -> {
                val field = argOne as nf1
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        q11.b0(result)
                    } catch (e: Throwable) {
                        // rw0.P(field) runs on normal completion and on any throw, in both the
                        // start and the resume paths.
                        rw0.P(field)
                        throw e
                    }
                } else {
                    q11.b0(result)
                    try {
                        val state = argTwo as tu1
                        val flow = n41.N(wx(3, state))
                        val collector = ky(field, argThree as d73, argFour as u63, argFive as a41, 1)
                        resumeLabel = 1
                        if (flow.d(collector, this) === suspFun) {
                            return suspFun
                        }
                    } catch (e: Throwable) {
                        rw0.P(field)
                        throw e
                    }
                }
                rw0.P(field)
                return Unit
            }
            8 -> {
                val unit = Unit
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q11.b0(result)
                } else {
                    q11.b0(result)
                    val requester = argOne as su
                    val value = argTwo as z63
                    val a1 = (argThree as nf1).a
                    val a2 = (argFour as k73).a
                    val mapping = argFive as bz1
                    resumeLabel = 1
                    val offset = mapping.r(t73.e(value.b))
                    // Picks the box to request. An offset inside the text uses its own character.
                    // An offset at or past the end uses the one before it: length 5, offset 5
                    // gives index 4. Offset 0 on empty text falls back to a box 1.0 wide, with a
                    // height taken from the low 32 bits of the value h63.b returns.
                    val rect: tf2 = if (offset < a2.a.a.g.length) {
                        a2.b(offset)
                    } else if (offset != 0) {
                        a2.b(offset - 1)
                    } else {
                        val size = h63.b(a1.b, a1.g, a1.h)
                        tf2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val o2 = requester.a(rect, this)
                    // Same as testing o2 itself against the suspended marker.
                    if ((if (o2 !== suspFun) unit else o2) === suspFun) {
                        return suspFun
                    }
                }
                return unit
            }
            9 -> {
                val found = argFive as tu1
                val error = argThree as tu1
                val loading = argTwo as tu1
                val label = resumeLabel
                val f: Any?
                if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q11.b0(result)
                    f = (result as di2).f
                } else {
                    q11.b0(result)
                    // loading is raised and the old error cleared before the lookup. Success
                    // stores the result; failure stores j7.N(e) and clears found. loading drops
                    // afterwards in both cases.
                    loading.value = true
                    error.value = null
                    val repository = argOne as Repository
                    val value = (argFour as tu1).value as String?
                    resumeLabel = 1
                    f = repository.lookup(value, this)
                    if (f === suspFun) {
                        return suspFun
                    }
                }
                if (f !is ci2) {
                    found.value = f
                }
                val e = di2.a(f)
                if (e != null) {
                    error.value = j7.N(e)
                    found.value = null
                }
                loading.value = false
                return Unit
            }
            10 -> {
                val label = resumeLabel
                val target: er2
                var res = result
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            q11.b0(res)
                            return Unit
                        }
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = argOne as qv
                    q11.b0(res)
                } else {
                    q11.b0(res)
                    target = argTwo as qv
                    val source = argThree as ib1
                    val o2 = argFour as hz1
                    val a = (argFive as g33).a
                    // target is kept in argOne across the first suspension and cleared before the
                    // second, since nothing runs after target.a returns.
                    argOne = target
                    resumeLabel = 1
                    res = ib1.f(source, o2, a, this)
                    if (res === suspFun) {
                        return suspFun
                    }
                }
                argOne = null
                resumeLabel = 2
                if (target.a(this, res) === suspFun) {
                    return suspFun
                }
                return Unit
            }
            13 -> {
                val items = argFive as tu1
                val unit = Unit
                val enabled = argFour as tu1
                val label = resumeLabel
                val f: Any?
                if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q11.b0(result)
                    f = (result as di2).f
                } else {
                    q11.b0(result)
                    // Searches only while enabled is true. items is cleared first so no earlier
                    // result stays visible during the search.
                    if (!(enabled.value as Boolean)) {
                        return unit
                    }
                    items.value = null
                    val catalog = argOne as Catalog
                    val query = argTwo as String
                    resumeLabel = 1
                    f = catalog.search(query, this)
                    if (f === suspFun) {
                        return suspFun
                    }
                }
                if (f !is ci2) {
                    items.value = f
                }
                val callback = argThree as vs0?
                val e = di2.a(f)
                if (e != null) {
                    val message = e.message
                    callback!!.j(message ?: "")
                    // A failure turns enabled off, so later runs return before searching until it
                    // is set true again.
                    enabled.value = false
                }
                return unit
            }
            16 -> {
                val busy = argFive as tu1
                val name = argTwo as String
                val label = resumeLabel
                val f: Any? = if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        q11.b0(result)
                        (result as di2).f
                    } catch (e: Throwable) {
                        // busy is reset to false on every exit: a throw at start, on resume or
                        // while handling the result, and normal completion.
                        busy.value = false
                        throw e
                    }
                } else {
                    q11.b0(result)
                    try {
                        val repository = argOne as Repository
                        resumeLabel = 1
                        val copied = repository.copyEntry(name, this)
                        if (copied === suspFun) {
                            return suspFun
                        }
                        copied
                    } catch (e: Throwable) {
                        busy.value = false
                        throw e
                    }
                }
                try {
                    if (f !is ci2) {
                        // As in switchId 5, onNameChanged fires only when the returned name
                        // differs from the one sent.
                        if (!o71.q(f, name)) {
                            (argFour as ScreenActions).onNameChanged.j(f)
                        }
                    }
                    val callback = argThree as vs0?
                    val e1 = di2.a(f)
                    if (e1 != null) {
                        val message = e1.message
                        callback!!.j(message ?: "")
                    }
                } catch (e: Throwable) {
                    busy.value = false
                    throw e
                }
                busy.value = false
                return Unit
            }
            17 -> {
                val bottomInsets = argThree as sk3
                val insets = argOne as sk3
                val density = argTwo as cc0
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q11.b0(result)
                } else {
                    q11.b0(result)
                    val previous = yf2()
                    // The starting value is the insets difference clamped at 0: 40 against 16
                    // gives 24, 10 against 16 gives 0.
                    val difference = insets.a(density) - bottomInsets.a(density)
                    previous.f = if (difference >= 0) difference else 0
                    val flow = n41.N(rs2(insets, density, bottomInsets))
                    val collector = fd(previous, argFour as ye1, argFive as tu1, 4)
                    resumeLabel = 1
                    if (flow.d(collector, this) === suspFun) {
                        return suspFun
                    }
                }
                return Unit
            }
            21 -> {
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        gh.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    q11.b0(result)
                } else {
                    q11.b0(result)
                    val scope = argOne as j80
                    val pointerScope = argTwo as m92
                    val handler = pg0(scope, argFour as at0, argThree as vs0, argFive as ja2, null)
                    resumeLabel = 1
                    if (rw0.F(pointerScope, handler, this) === suspFun) {
                        return suspFun
                    }
                }
                return Unit
            }
        }
        return null
    }
}
