package unnamed

import android.view.View
import com.pelritra.hypernova.R
import java.util.Locale
import java.util.UUID

object ColorUtils {
    @JvmField
    val EMPTY_ARRAY: Array<c70> = emptyArray()

    // Assigned in the static initialization of this class
    @JvmField
    val contentPrimary: e30
    @JvmField
    val contentSecondary: e30
    @JvmField
    val contentTertiary: e30
    @JvmField
    val specPrimary: u9
    @JvmField
    val specSecondary: u9
    @JvmField
    val specTertiary: u9
    @JvmField
    val valuePrimary: ui0
    @JvmField
    val valueSecondary: ui0
    @JvmField
    val marker: Any

    @JvmStatic
    fun startInputSession(inputService: d73, state: nf1, value: z63, options: a41, callback: bz1) {
        val owner = state.d
        val onChange = state.v
        val onAction = state.w
        // sessionHolder starts empty because the listener must exist before the platform service
        // starts; it is filled once the session object exists.
        val sessionHolder = ag2()
        val listener = l03(owner, onChange, sessionHolder, 2)
        val platformService = inputService.a
        platformService.a(value, options, listener, onAction)
        val session = g73(inputService, platformService)
        // The session is stored in inputService, in the listener's holder and in state before
        // onSessionStarted runs, so the callback sees the current session.
        inputService.b.set(session)
        sessionHolder.f = session
        state.e = session
        onSessionStarted(state, value, callback)
    }

    @JvmStatic
    fun BoxedContent(modifier: hs1, contentState: u63, content: e30, composer: wt0, changed: Int) {
        composer.a0(2036174316)
        // Only the modifier and contentState slots are compared here. The content slot comes
        // solely from changed.
        val dirty = (if (composer.f(modifier)) 4 else 2) or changed or (if (composer.h(contentState)) 32 else 16)
        // 146 is the "unchanged" bit of three slots (2, 16, 128); the body is skipped only when
        // all match and bit 0 is clear.
        if (com.pelritra.hypernova.R(dirty and 1, (dirty and 0x93) != 146)) {
            val policy = es.d(o2.h, true)
            val hashCode = java.lang.Long.hashCode(composer.T)
            val locals = composer.l()
            val materialized = n71.D(composer, modifier)
            composer.c0()
            if (composer.S) {
                composer.k(fc1.X)
            } else {
                composer.l0()
            }
            d31.H(o2.F, composer, policy)
            jm0.s(composer, locals, o2.E, hashCode, composer)
            d31.E(composer)
            d31.H(o2.D, composer, materialized)
            ur.k(contentState, content, composer, (dirty shr 3) and 0x7e)
            composer.p(true)
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = bb(modifier, contentState, content, changed, 6)
        }
    }

    @JvmStatic
    fun attachElement(modifier: hs1, owner: po2, onFirst: vs0, config: q63, onSecond: vs0): hs1 {
        return modifier.d(a63(owner, onFirst, config, onSecond))
    }

    @JvmStatic
    fun DialogHost(onDismiss: ks0, properties: wc0, content: e30, composer: wt0, changed: Int) {
        composer.a0(826668973)
        var dirty: Int
        // The composer is asked about an argument only when the caller left that slot's bits
        // empty; otherwise the caller's bits are taken as they are.
        if ((changed and 6) == 0) {
            dirty = (if (composer.h(onDismiss)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(properties)) 32 else 16)
        }
        val dirty2 = if ((changed and 0x180) == 0) dirty or (if (composer.h(content)) 256 else 128) else dirty
        if (com.pelritra.hypernova.R(dirty2 and 1, (dirty2 and 0x93) != 146)) {
            val view = composer.j(k7.f) as View
            val density = composer.j(q40.h) as cc0
            val layoutDirection = composer.j(q40.n) as rb1
            val parent = j7.T(composer)
            val currentContent = n41.K(content, composer)
            var idFactory = composer.O()
            val empty = c40.a
            // The id factory is created once and remembered in this slot, so later compositions
            // reuse it.
            if (idFactory === empty) {
                idFactory = u2(12)
                composer.i0(idFactory)
            }
            val dialogId = t31.J(arrayOf<Any>(), idFactory as ks0, composer, 48) as UUID
            val flags = properties.g
            val changedRefs = composer.f(view) or composer.f(density)
            val invalid = composer.d(flags) or changedRefs or composer.f(null)
            var cached = composer.O()
            // The dialog is rebuilt only when the view, density or properties.g changes, or on
            // first composition. Otherwise the cached instance keeps its state.
            if (invalid || cached === empty) {
                val created = yc0(onDismiss, properties, view, layoutDirection, density, dialogId)
                val wrapped = s(1, currentContent)
                val dialogContent = e30(-1338939603, true, wrapped)
                val layout = created.m
                // The parent composition context is attached before the content is assigned and
                // e() is called.
                layout.setParentCompositionContext(parent)
                layout.p.value = dialogContent
                layout.t = true
                layout.e()
                composer.i0(created)
                cached = created
            }
            val dialog = cached as yc0
            val disposeChanged = composer.h(dialog)
            var disposer = composer.O()
            // A new disposer is created only for a new dialog instance, so each dialog gets
            // exactly one.
            if (disposeChanged || disposer === empty) {
                disposer = y7(dialog, 0)
                composer.i0(disposer)
            }
            uu2.k(dialog, disposer as vs0, composer)
            // Refresh the dialog when it, its callbacks, properties or layout direction change
            val updateChanged = composer.h(dialog) or ((dirty2 and 0xe) == 4) or ((dirty2 and 0x70) == 32) or
                    composer.d(layoutDirection.ordinal)
            var updater = composer.O()
            if (updateChanged || updater === empty) {
                val update = z7(dialog, onDismiss, properties, layoutDirection, 0)
                composer.i0(update)
                updater = update
            }
            uu2.D(updater as ks0, composer)
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = a8(onDismiss, properties, content, changed, 0)
        }
    }

    @JvmStatic
    fun convertText(text: String): String {
        return ac2.c(text)
    }

    @JvmStatic
    fun SimpleLayout(modifier: hs1, content: zs0, composer: wt0, changed: Int) {
        composer.a0(1090521195)
        val dirty = (if (composer.f(modifier)) 4 else 2) or changed or (if (composer.h(content)) 32 else 16)
        // With two slots the "unchanged" pattern is 18 (2 | 16) under mask 0x13.
        if (com.pelritra.hypernova.R(dirty and 1, (dirty and 0x13) != 18)) {
            var cachedPolicy = composer.O()
            // The measure policy c8.b is stored once on first composition and read back from the
            // slot afterwards.
            if (cachedPolicy === c40.a) {
                cachedPolicy = c8.b
                composer.i0(cachedPolicy)
            }
            val policy = cachedPolicy as mp1
            val hashCode = java.lang.Long.hashCode(composer.T)
            val locals = composer.l()
            val materialized = n71.D(composer, modifier)
            val contentFlags =
                (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
            composer.c0()
            if (composer.S) {
                composer.k(fc1.X)
            } else {
                composer.l0()
            }
            d31.H(o2.F, composer, policy)
            d31.H(o2.E, composer, locals)
            d31.H(o2.G, composer, hashCode)
            d31.E(composer)
            d31.H(o2.D, composer, materialized)
            content.h(composer, (contentFlags shr 6) and 0xe)
            composer.p(true)
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            scope.d = l3(changed, 3, modifier, content)
        }
    }

    @JvmStatic
    fun boundsInCoordinates(bounds: tf2, source: qb1, target: qb1): tf2 {
        // When either side's i0() is false, no conversion happens and tf2.e is returned.
        if (source.i0() && target.i0()) {
            val size = bounds.e()
            return q31.m(target.x(q31.C(source), size), bounds.d())
        }
        return tf2.e
    }

    @JvmStatic
    fun AutomationsHeader(
        state: AutomationsState?,
        labels: TimeStrings,
        settings: TimeSettings,
        now: Long,
        enabled: Boolean,
        onTogglePause: vs0,
        composer: wt0,
        changed: Int
    ) {
        composer.a0(1281695798)
        // Each parameter owns a three-bit slot in dirty: the higher value means the argument
        // changed and the lower means it is the same.
        val dirty = changed or (if (composer.f(state)) 4 else 2) or (if (composer.f(labels)) 32 else 16) or
                (if (composer.h(settings)) 256 else 128) or (if (composer.e(now)) 2048 else 1024) or
                (if (composer.g(enabled)) 16384 else 8192) or (if (composer.h(onTogglePause)) 131072 else 65536)
        // 0x12492 is the "unchanged" bit (2, 16, 128, 1024, 8192, 65536) of each of the six
        // parameter slots. The body is skipped only when every slot reports unchanged and bit 0 is
        // clear.
        if (com.pelritra.hypernova.R(dirty and 1, (0x12493 and dirty) != 74898)) {
            val automations = state?.automations ?: emptyList()
            val activeCount = automations.count { it.enabled }
            // Upcoming run times of enabled automations, allowing one minute of lateness
            val nextRun = y00.x0(
                automations.filter { it.enabled }
                    .mapNotNull { it.nextRunAt }
                    .filter { it > now - 60000L }
            ) as Long?
            // First enabled automation that is held back by a waiting condition
            val waiting = automations.firstOrNull {
                // Disabled automations never count as waiting, even with a wait status.
                if (!it.enabled) {
                    false
                } else {
                    val status = it.status
                    status !is StatusIdle && status !is StatusScheduled && status !is StatusRunning &&
                            status !is StatusFinished
                }
            }
            val waitStatus = waiting?.status
            val subtitle: String?
            if (state == null) {
                composer.Z(740751911)
                composer.p(false)
                subtitle = null
            } else if (state.paused) {
                composer.Z(740777703)
                composer.p(false)
                subtitle = null
            } else if (activeCount == 0 && automations.isNotEmpty()) {
                subtitle = jm0.k(composer, -945933797, R.string.au_trail_off, composer, false)
            } else if (activeCount != 0) {
                // A known next run time wins over every waiting status.
                if (nextRun != null) {
                    composer.Z(-945930992)
                    subtitle = r51.L(
                        R.string.au_trail_on_next,
                        arrayOf<Any>(activeCount, RelativeTime.formatNext(labels, nextRun, now, settings.zone)),
                        composer
                    )
                    composer.p(false)
                } else if (waitStatus is WaitReset) {
                    composer.Z(-945926074)
                    subtitle = r51.L(R.string.au_trail_wait_reset, arrayOf<Any>(activeCount), composer)
                    composer.p(false)
                } else if (waitStatus is WaitLimit) {
                    composer.Z(-945922458)
                    subtitle = r51.L(R.string.au_trail_wait_limit, arrayOf<Any>(activeCount), composer)
                    composer.p(false)
                } else if (waitStatus is WaitSession) {
                    composer.Z(-945918616)
                    subtitle = r51.L(R.string.au_trail_wait_session, arrayOf<Any>(activeCount), composer)
                    composer.p(false)
                } else if (waitStatus != WaitPower && waitStatus !is WaitPowerState) {
                    if (waitStatus is WaitWebhook) {
                        composer.Z(-945909240)
                        subtitle = r51.L(R.string.wf_trail_wait_webhook, arrayOf<Any>(activeCount), composer)
                        composer.p(false)
                    } else if (waitStatus is WaitFiles) {
                        composer.Z(-945905434)
                        subtitle = r51.L(R.string.wf_trail_wait_files, arrayOf<Any>(activeCount), composer)
                        composer.p(false)
                    } else if (waitStatus is WaitGithub) {
                        composer.Z(-945901785)
                        subtitle = r51.L(R.string.wf_trail_wait_github, arrayOf<Any>(activeCount), composer)
                        composer.p(false)
                    } else if (waitStatus is WaitHook) {
                        composer.Z(-945898171)
                        subtitle = r51.L(R.string.wf_trail_wait_hook, arrayOf<Any>(activeCount), composer)
                        composer.p(false)
                    } else {
                        composer.Z(-945896130)
                        subtitle = r51.L(R.string.au_trail_on, arrayOf<Any>(activeCount), composer)
                        composer.p(false)
                    }
                } else {
                    composer.Z(-945912922)
                    subtitle = r51.L(R.string.au_trail_wait_power, arrayOf<Any>(activeCount), composer)
                    composer.p(false)
                }
            } else {
                composer.Z(740878887)
                composer.p(false)
                subtitle = null
            }
            // Alert outranks Live and Live outranks Rest, and all automations count here,
            // including disabled ones.
            val tone = if (automations.any { it.lastRun?.state == "needs_you" }) {
                StatusTone.Alert
            } else if (automations.any { it.lastRun?.isRunning() == true }) {
                StatusTone.Live
            } else {
                StatusTone.Rest
            }
            val base = es1.a
            val modifier = mv2.g(
                uu2.d0(uu2.d0(base, 20.0f, 0.0f, 16.0f, 0.0f, 10), 0.0f, 0.0f, 0.0f, 8.0f, 7),
                48.0f,
                0.0f,
                2
            )
            val alignment = o2.r
            val rowPolicy = dk2.a(ur.b, alignment, composer, 48)
            val hashCode = java.lang.Long.hashCode(composer.T)
            val locals = composer.l()
            val materialized = n71.D(composer, modifier)
            composer.c0()
            if (composer.S) {
                composer.k(fc1.X)
            } else {
                composer.l0()
            }
            d31.H(o2.F, composer, rowPolicy)
            jm0.s(composer, locals, o2.E, hashCode, composer)
            d31.E(composer)
            d31.H(o2.D, composer, materialized)
            Components.SectionHeader(
                r51.K(R.string.au_tab, composer), vc1(1.0f, true), subtitle, tone, 0L, null, false, false,
                false, null, composer, 0, 1008
            )
            if (state != null && state.paused) {
                jm0.z(10.0f, 593340189, composer, composer, base)
                // Locale.ROOT keeps the uppercase form independent of the device locale.
                val pausedLabel = r51.K(R.string.au_paused, composer).uppercase(Locale.ROOT)
                k83.b(pausedLabel, null, cd3.f, cw0.p, 1, 0, composer, 24576, 34)
                composer.p(false)
            } else {
                composer.Z(593504520)
                composer.p(false)
            }
            if (state != null) {
                val paused = state.paused
                if (automations.isNotEmpty()) {
                    jm0.z(10.0f, 593558460, composer, composer, base)
                    val label = r51.K(if (paused) R.string.au_resume else R.string.au_pause_all, composer)
                    // The click lambda is rebuilt only when the state or onTogglePause slot
                    // reports a change; otherwise the remembered one is reused.
                    val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70000) == 131072)
                    var onClick = composer.O()
                    if (invalid || onClick === c40.a) {
                        onClick = c5(19, onTogglePause, state)
                        composer.i0(onClick)
                    }
                    Components.ActionButton(
                        label, onClick as ks0, null, if (paused) ButtonVariant.Outline else ButtonVariant.Ghost,
                        32.0f, null, enabled, composer, (0x380000 and (dirty shl 6)) or 0x6000, 36
                    )
                    composer.p(false)
                } else {
                    composer.Z(593816008)
                    composer.p(false)
                }
            } else {
                composer.Z(593816008)
                composer.p(false)
            }
            composer.p(true)
        } else {
            composer.U()
        }
        val scope = composer.t()
        if (scope != null) {
            // The restart lambda receives the original changed value, not dirty, so comparisons
            // are redone on recomposition.
            scope.d = bo(state, labels, settings, now, enabled, onTogglePause, changed)
        }
    }

    // Bits of the mask select the defaults for duration, delay and easing
    @JvmStatic
    fun tweenSpec(duration: Int, mask: Int, easing: vh0?): ad3 {
        // Each set bit of mask discards an argument: bit 1 gives 300 ms, bit 2 gives no delay (a
        // clear bit gives 90), bit 4 gives wh0.a. For example, mask 5 yields 300 ms, delay 90 and
        // wh0.a.
        val durationMillis = if ((mask and 1) != 0) 300 else duration
        val delay = if ((mask and 2) != 0) 0 else 90
        val resolvedEasing = if ((mask and 4) != 0) wh0.a else easing
        return ad3(durationMillis, delay, resolvedEasing)
    }
}
