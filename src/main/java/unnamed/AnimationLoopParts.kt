package unnamed

import androidx.compose.animation.core.Easing
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sqrt

/**
 * An animation as AppHelpers.runAnimation plays it: a() whether it runs forever, b(t) its value and f(t) its velocity
 * vector t nanoseconds in, c() its length in nanoseconds, d() its converter, e() its target, g(t) whether it has ended.
 */
interface nd : AnimationDriver {
    fun a(): Boolean
    fun b(playTimeNanos: Long): Any?
    fun c(): Long
    fun d(): rd.Animation
    fun e(): Any?
    fun f(playTimeNanos: Long): FloatSeries
    fun g(playTimeNanos: Long): Boolean = playTimeNanos >= c()
}

/**
 * An animation from an initial value to a target along a finite spec (AppHelpers' animateValue and animateFromZero):
 * each component of the converter's vector moves on its own, along the spec's tween (its delay, length and easing) or
 * spring (its damping ratio and stiffness, from the initial velocity, until it rests on the target).
 */
class v33(spec: ValueWrapper, private val converter: ScreenPair, initialValue: Any?, private val target: Any?, initialVelocity: FloatSeries?) : nd {
    private val from = converter.first.map(initialValue) as FloatSeries
    private val to = converter.first.map(target) as FloatSeries
    private val velocity = if (initialVelocity != null) Equality.copy(initialVelocity) else from.copy().also { it.reset() }
    private val form = spec.create(converter)
    private val durationNanos: Long = when (form) {
        is LayoutSpecImpl -> (form.delayMillis + form.durationMillis) * 1_000_000L
        is ShadowDrawerImpl -> springDurationMillis(form) * 1_000_000L
        else -> 0L
    }

    override fun a() = false
    override fun b(playTimeNanos: Long): Any? = converter.second.map(vectorAt(playTimeNanos, false))
    override fun c() = durationNanos
    override fun d() = rd.Animation(converter)
    override fun e() = target
    override fun f(playTimeNanos: Long): FloatSeries = vectorAt(playTimeNanos, true)

    // The values (or the velocities, in units a second) playTimeNanos into the animation; from its end on, the target at rest.
    private fun vectorAt(playTimeNanos: Long, velocities: Boolean): FloatSeries {
        val out = from.copy()
        val millis = playTimeNanos / 1_000_000L
        for (i in 0 until out.size()) {
            out.set(when {
                playTimeNanos >= durationNanos -> if (velocities) 0f else to.valueAt(i)
                form is LayoutSpecImpl -> if (velocities) (tweenAt(form, i, millis + 1) - tweenAt(form, i, millis)) * 1000f else tweenAt(form, i, millis)
                else -> springAt(form as ShadowDrawerImpl, i, millis, velocities)
            }, i)
        }
        return out
    }

    private fun tweenAt(tween: LayoutSpecImpl, i: Int, millis: Long): Float {
        val fraction = if (tween.durationMillis <= 0) 1f else ((millis - tween.delayMillis).toFloat() / tween.durationMillis).coerceIn(0f, 1f)
        val eased = (tween.easing as? Easing)?.transform(fraction) ?: fraction
        return from.valueAt(i) + (to.valueAt(i) - from.valueAt(i)) * eased
    }

    private fun springAt(spring: ShadowDrawerImpl, i: Int, millis: Long, velocities: Boolean): Float {
        val solver = SpringSolver()
        solver.target = to.valueAt(i)
        solver.dampingRatio = spring.dampingRatio
        solver.naturalFrequency = sqrt(spring.stiffness.toDouble())
        val next = solver.solve(from.valueAt(i), velocity.valueAt(i), millis)
        return Float.fromBits(if (velocities) next.toInt() else (next ushr 32).toInt())
    }

    // The first 16 ms step at which every component is within its threshold (0.01 where the spec gives none) of the
    // target and moves slower than that; a minute at most.
    private fun springDurationMillis(spring: ShadowDrawerImpl): Long {
        var millis = 0L
        while (millis < 60_000L) {
            val settled = (0 until from.size()).all { i ->
                val threshold = spring.visibilityThreshold?.valueAt(i) ?: 0.01f
                abs(springAt(spring, i, millis, false) - to.valueAt(i)) <= threshold && abs(springAt(spring, i, millis, true)) <= threshold
            }
            if (settled) return millis
            millis += 16L
        }
        return millis
    }
}

/**
 * A decay as AppHelpers.animateDecay makes it: each component of the vector slows from its initial velocity at the
 * exponential rate of a fling's friction (4.2 a second) until it moves slower than a tenth of a unit a second, and
 * stays where it came to rest.
 */
class x90(@Suppress("UNUSED_PARAMETER") decay: y90, private val converter: ScreenPair, initialValue: Any?, initialVelocity: FloatSeries) : nd {
    private val from = converter.first.map(initialValue) as FloatSeries
    private val velocity = Equality.copy(initialVelocity)
    private val durationNanos = (0 until from.size()).maxOfOrNull { i ->
        val speed = abs(velocity.valueAt(i))
        if (speed <= 0.1f) 0L else (ln(0.1 / speed) / -4.2 * 1e9).toLong()
    } ?: 0L

    override fun a() = false
    override fun b(playTimeNanos: Long): Any? = converter.second.map(vectorAt(playTimeNanos, false))
    override fun c() = durationNanos
    override fun d() = rd.Animation(converter)
    override fun e() = b(durationNanos)
    override fun f(playTimeNanos: Long): FloatSeries = vectorAt(playTimeNanos, true)

    private fun vectorAt(playTimeNanos: Long, velocities: Boolean): FloatSeries {
        val slowed = exp(-4.2 * minOf(playTimeNanos, durationNanos) / 1e9)
        val out = from.copy()
        for (i in 0 until out.size()) {
            val v0 = velocity.valueAt(i)
            out.set(if (velocities) (v0 * slowed).toFloat() else (from.valueAt(i) + v0 / 4.2 * (1 - slowed)).toFloat(), i)
        }
        return out
    }
}

/** runAnimation's frame is SuspendStateMachine: n its label, m what it resumed with, i to l its locals (its fields). */
typealias l23 = SuspendStateMachine

var l23.i: AnimationState
    get() = source
    set(value) { source = value }
var l23.j: nd
    get() = collector as nd
    set(value) { collector = value }
@Suppress("UNCHECKED_CAST")
var l23.k: Function1<Any?, Any?>
    get() = callback.let { frame -> frame as? Function1<Any?, Any?> ?: { value: Any? -> frame.map(value) } }
    set(value) { callback = value as? Mapper2 ?: Mapper2 { value(it) } }
var l23.l: ag2
    get() = state
    set(value) { state = value }
var l23.m: Any?
    get() = result
    set(value) { result = value }
var l23.n: Int
    get() = label
    set(value) { label = value }
val l23.g: CoroutineContext get() = context
fun l23.f(): CoroutineContext = context

/** runAnimation's first frame: the animation's frame (rd) starts at its time, takes its first step and is kept in holder. */
class i23(private val holder: ag2, private val initialValue: Any?, private val animation: nd, private val initialVelocity: FloatSeries?,
          private val state: AnimationState, private val scale: Float, private val block: Function1<Any?, Any?>) : Mapper2 {
    override fun map(obj: Any?): Any? {
        val frameTime = obj as Long
        val frame = rd(initialValue, animation.d(), initialVelocity, frameTime, animation.e(), frameTime, j23(0, state))
        applyAnimationFrame(frame, frameTime, scale, animation, state, block)
        holder.f = frame
        return Unit
    }
}

/** An animation frame's cancel step (kind 0): its state stops running. */
class j23(val kind: Int, private val state: AnimationState) : Function0<Any?> {
    override fun invoke(): Any? {
        state.isRunning = false
        return Unit
    }
}

/** runAnimation's next frames: the frame in holder steps to the frame's time. */
class k23(private val holder: ag2, private val scale: Float, private val animation: nd, private val state: AnimationState,
          private val block: Function1<Any?, Any?>) : Mapper2 {
    override fun map(obj: Any?): Any? {
        applyAnimationFrame(holder.f as rd, obj as Long, scale, animation, state, block)
        return Unit
    }
}

/** animateFromZero's frame step (kind 2): the listener is told each frame's value and velocity. */
class og0(val kind: Int, private val listener: zs0) : Function1<Any?, Any?> {
    override fun invoke(frame: Any?): Any? {
        val scope = frame as rd
        listener.h(scope.e.value, scope.a.b.j(scope.f))
        return Unit
    }
}

/** A frame step that does nothing (kind 9, animateValue's default). */
class ny2(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(frame: Any?): Any? = Unit
}

/** The packed offsets' companion as packFloats names it: c the zero offset. */
object ta3 {
    @JvmField val c = 0L
}

/** A modal sheet's state made new (kind 0): rememberSheetState's init. */
class ul2(val kind: Int) : Provider2 {
    override fun invoke(): Any? = tl2()
}

/** The local a sheet reads its density from: the host view, which is a Density. */
object yl2 {
    @JvmField val a = CompositionLocals.LocalView
}

/** A text's direction at an offset: left to right or right to left. */
enum class th2 { Ltr, Rtl }

/**
 * One paragraph of a text laid out in paragraphs (ht1.h): a its layout, its characters from start to end (left out) of
 * the whole text; d gives an offset of the whole text within it.
 */
class y32(@JvmField val a: Paragraph, @JvmField val start: Int, @JvmField val end: Int) {
    fun d(offset: Int): Int = offset.coerceIn(start, end) - start

    /** A paragraph's layout: d its lines. */
    class Paragraph(@JvmField val d: Lines)

    /** A paragraph's lines over Android's text layout: i and j an offset's primary and secondary horizontal position. */
    class Lines(private val layout: android.text.Layout) {
        fun i(offset: Int, @Suppress("UNUSED_PARAMETER") upstream: Boolean): Float = layout.getPrimaryHorizontal(offset)
        fun j(offset: Int, @Suppress("UNUSED_PARAMETER") upstream: Boolean): Float = layout.getSecondaryHorizontal(offset)
    }
}
