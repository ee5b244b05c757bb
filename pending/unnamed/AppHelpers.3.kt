@file:JvmName("AppHelpers")
@file:JvmMultifileClass

// Carried code of AppHelpers, moved out of AppHelpers.2.kt unchanged, that stays out as second copies of what the build
// has (s3, Dec 16; getRoundedProgress and roundToMinute are back in AppHelpers.2.kt, over UsageBound and TimeLimit):
// - the animation loop (runAnimation with its frame, decay and copy steps, animateValue, animateFromZero, animateDecay):
//   androidx/compose/animation/core/Animatable.kt, which runs an animation on the frame clock;
// - packFloats (two floats packed into a long, x high): OffsetMath.pack;
// - rememberSheetState (the carried modal sheet's saved swipe state, tl2 with its saver and density): a second sheet
//   design beside BottomSheets, whose sheets keep no state (their caller shows and closes them);
// - getCharacterRange and getCursorHorizontalOffset (over the carried multi-paragraph layout ht1 of j73): a second text
//   layout engine beside TextComposables' StaticLayout, as MultiParagraphLayoutCache is;
// ChipFlow (its chips d72) and its restart (b72 kind 1) are back in AppHelpers.2.kt.
// OptionCard, ChoiceChip and NoticeBanner (with g72, c72, ak's kind 4) went back to AppHelpers.kt; the microphone
// button (MicButton, VoiceActionButton, eq1) to AppHelpers.2.kt (the composer's prompt reaches it).

package unnamed

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.pelritra.hypernova.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope as j80
import unnamed.AnimationState as td
import unnamed.FloatSeries as yd
import unnamed.IconType as jk
import unnamed.IconType
import unnamed.HelperSheets as rw0
import kotlin.ranges.IntRange as t61
import unnamed.ServiceHolder as uh3
import unnamed.ListeningState as ar1
import unnamed.ReleasedState as br1
import unnamed.VoiceMessage as od0
import unnamed.Transcript as nd0
import unnamed.HelperGlows as db2

fun packFloats(f1: Float, f2: Float): Long {
    val l = java.lang.Float.floatToRawIntBits(f1).toLong()
    // f1 fills the high 32 bits and f2 the low 32 bits. The mask stops sign extension: f2 =
    // -1.0f has bits 0xBF800000, which would otherwise widen to 0xFFFFFFFFBF800000 and
    // overwrite f1.
    val packed = (java.lang.Float.floatToRawIntBits(f2).toLong() and 0xFFFFFFFFL) or (l shl 32)
    ta3.c
    return packed
}

// Hand-written state machine: label 0 starts the animation, labels 1 and 2 resume after a frame.
fun runAnimation(
    state: td,
    animation: nd,
    startTime: Long,
    block: Function1<Any?, Any?>,
    continuation: d70
): Any? {
    // Frame requests go through one of two paths chosen by animation.a(). That choice is made
    // again for every frame.
    val policyKey = o2.f0
    val cont: l23
    // A set sign bit on n marks a continuation this function created and is now resuming; the
    // bit is cleared and the object reused. Anything else is wrapped in a new l23, so saved
    // fields never land in the caller's continuation.
    if (continuation is l23 && (continuation.n and Int.MIN_VALUE) != 0) {
        continuation.n = continuation.n - Int.MIN_VALUE
        cont = continuation
    } else {
        cont = l23(continuation)
    }
    val context = cont.g
    val result = cont.m
    val label = cont.n
    val suspended = COROUTINE_SUSPENDED
    val holder: ag2
    val currentState: td
    val currentAnimation: nd
    val currentBlock: Function1<Any?, Any?>
    var initialValue: Any? = null
    var initialVelocity: yd? = null
    // On resume, state, animation, block and holder come back from the continuation.
    // initialValue and initialVelocity stay null there, because only the first frame reads
    // them.
    if (label != 0) {
        if (label != 1 && label != 2) {
            gh.o("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        holder = cont.l
        currentBlock = cont.k
        currentAnimation = cont.j
        currentState = cont.i
    } else {
        // shouldSkipCheck rethrows a failure carried in result before any work starts.
        shouldSkipCheck(result)
        initialValue = animation.b(0L)
        initialVelocity = animation.f(0L)
        holder = ag2()
        currentState = state
        currentAnimation = animation
        currentBlock = block
    }
    try {
        if (label != 0) {
            shouldSkipCheck(result)
        } else if (startTime == Long.MIN_VALUE) {
            val scale = getCurrentScaleFactor(context)
            val firstFrame = i23(holder, initialValue, animation, initialVelocity, state, scale, block)
            // Fields are saved before the frame request so a suspension can resume at label 1
            // with the same objects; the loop below saves them again with label 2.
            cont.i = state
            cont.j = animation
            cont.k = block
            cont.l = holder
            cont.n = 1
            val frameResult = if (animation.a()) {
                if (cont.f().r(policyKey) != null) {
                    throw ClassCastException()
                }
                n41.s(cont.f()).a(firstFrame, cont)
            } else {
                n41.s(context).a(il(firstFrame, 19), cont)
            }
            if (frameResult === suspended) {
                return suspended
            }
        } else {
            val frame = rd(initialValue, animation.d(), initialVelocity, startTime, animation.e(), startTime, j23(0, state))
            val scale = getCurrentScaleFactor(context)
            applyAnimationFrame(frame, startTime, scale, animation, state, block)
            holder.f = frame
        }
        while (true) {
            val frameContext = cont.g
            val frame = holder.f as rd
            // The loop runs until frame.i turns false. applyAnimationFrame clears it once
            // animation.g reports the play time finished.
            if (!(frame.i.value as Boolean)) {
                return Unit
            }
            val scale = getCurrentScaleFactor(frameContext)
            val nextFrame = k23(holder, scale, currentAnimation, currentState, currentBlock)
            cont.i = currentState
            cont.j = currentAnimation
            cont.k = currentBlock
            cont.l = holder
            cont.n = 2
            val frameResult = if (currentAnimation.a()) {
                if (cont.f().r(policyKey) != null) {
                    throw ClassCastException()
                }
                n41.s(cont.f()).a(nextFrame, cont)
            } else {
                n41.s(frameContext).a(il(nextFrame, 19), cont)
            }
            if (frameResult === suspended) {
                return suspended
            }
        }
    } catch (e: CancellationException) {
        // On cancellation the frame is marked stopped. state.k is cleared only if state was
        // last synced to this frame (same time), and the exception is rethrown so cancellation
        // still propagates.
        val frame = holder.f as rd?
        if (frame != null) {
            frame.i.value = false
        }
        val last = holder.f as rd?
        if (last != null && last.g == currentState.i) {
            currentState.k = false
        }
        throw e
    }
}

fun animateValue(
    state: td,
    f1: Float?,
    sd: sd,
    z: Boolean,
    vs: Function1<Any?, Any?>,
    d: d70
): Any? {
    val value = state.g.value
    val f2 = state.f
    val h = state.h
    val animation: nd = v33(sd, f2, value, f1, h)
    // With z set, the animation continues from state.i. Otherwise Long.MIN_VALUE makes
    // runAnimation wait for the first frame.
    val animateVector =
        runAnimation(state, animation, if (z) state.i else Long.MIN_VALUE, vs, d)
    return if (animateVector === COROUTINE_SUSPENDED)
        animateVector
    else Unit
}

fun rememberSheetState(wt: Composer): tl2 {
    wt.startReplaceGroup(1967007413)
    val os = arrayOfNulls<Any>(0)
    var z: Any? = wt.rememberedValue()
    if (z === EmptyMarker.EMPTY) {
        z = ul2(0)
        wt.updateRememberedValue(z)
    }
    val ks = z as Provider2
    val sheetState = t31.L(os, tl2.j, ks, wt, 384) as tl2
    val density = wt.consume(yl2.a) as wl2
    sheetState.h = density
    wt.end(false)
    return sheetState
}

fun getCharacterRange(j: j73, i: Int): th2 {
    val a = j.a
    val b = j.b
    if (a.a.g.length == 0) {
        return j.h(i)
    }
    val d = b.d(i)
    // j.a(i) is used when b.d gives i the same value as a neighbour; the i != 0 and i !=
    // length checks keep neighbours inside the text. Otherwise, and on empty text, j.h(i) is
    // used.
    return if ((i != 0 && d == b.d(i - 1)) || (i != a.a.g.length && d == b.d(i + 1))) {
        j.a(i)
    } else {
        j.h(i)
    }
}

fun getCursorHorizontalOffset(
    j: j73,
    i: Int,
    z: Boolean,
    z2: Boolean,
): Long {
    val paragraphs = j.b
    val size = j.c
    val line = paragraphs.d(i)
    // For a line at or past paragraphs.f, the fixed constant is returned in place of a packed
    // position.
    if (line >= paragraphs.f) {
        return 9205357640488583168L
    }
    // Exactly one of z and z2 set uses offset i; otherwise the previous offset is used, never
    // below 0. lineLayout.i is used when j.a of that offset equals j.h(i), and lineLayout.j
    // otherwise.
    val isLtr = j.a(if ((z && !z2) || (!z && z2)) i else Math.max(i - 1, 0)) == j.h(i)
    paragraphs.l(i)
    val length = (paragraphs.a.f as ee).g.length
    val h = paragraphs.h
    val paragraph = h[if (i == length) j7.E(h) else gt2.y(i, h)] as y32
    val layout = paragraph.a
    val offset = paragraph.d(i)
    val lineLayout = layout.d
    // x is clamped to [0, high half of size] and y to [0, low half], then packed with x high
    // and y low.
    val x = gt2.r(if (isLtr) lineLayout.i(offset, false) else lineLayout.j(offset, false), 0.0f, (size shr 32).toInt())
    val y = gt2.r(paragraphs.b(line), 0.0f, (size and 0xFFFFFFFFL).toInt())
    return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
}

/**
 * Copies the frame into state: the value, the h.b() components of frame.f, frame.h, frame.g
 * and the frame.i flag.
 */

fun copyAnimationState(frame: rd, state: td) {
    val value = frame.e.value
    state.g.value = value
    val h = state.h
    val f = frame.f
    val b = h.b()
    for (i in 0 until b) {
        h.e(f.a(i), i)
    }
    state.j = frame.h
    state.i = frame.g
    state.k = frame.i.value as Boolean
}

/**
 * Bit 2 of mask picks the default spec rw0.h0(0f, 7, null) and bit 8 the default block ny2(9).
 * Without those bits, wy and vs must be non-null.
 */

fun animateValueDefault(state: td, f1: Float?, wy: wy2?, z: Boolean, vs: Function1<Any?, Any?>?, d: d70, mask: Int): Any? {
    return animateValue(
        state,
        f1,
        if ((mask and 2) != 0) rw0.h0(0.0f, 7, null) else wy!!,
        z,
        if ((mask and 8) != 0) ny2(9) else vs!!,
        d
    )
}

fun applyAnimationFrame(frame: rd, frameTime: Long, scale: Float, animation: nd, state: td, block: Function1<Any?, Any?>) {
    // Play time is the time since frame.c divided by scale: 100 elapsed at scale 2.0 gives 50.
    // A scale of 0 jumps straight to animation.c().
    val playTime: Long = if (scale == 0.0f) {
        animation.c()
    } else {
        ((frameTime - frame.c) / scale).toLong()
    }
    frame.g = frameTime
    val value = animation.b(playTime)
    frame.e.value = value
    frame.f = animation.f(playTime)
    // Once animation.g reports the play time finished, the finish time is stored and frame.i
    // is cleared, which ends the loop in runAnimation.
    if (animation.g(playTime)) {
        frame.h = frame.g
        frame.i.value = false
    }
    // state is updated before block runs, so block sees state matching the frame.
    copyAnimationState(frame, state)
    block.invoke(frame)
}

fun animateFromZero(target: Float, spec: ad3?, zs: zs0, m: m23, mask: Int): Any? {
    // Bit 8 of mask selects the default spec; without it, spec must be non-null.
    val animationSpec: sd = if ((mask and 8) != 0) rw0.h0(0.0f, 7, null) else spec!!
    val converter = l02.g
    val initialValue = 0.0f
    val targetValue = target
    val initialVelocity = 0.0f
    val toVector = converter.a
    val velocityVector = toVector.j(initialVelocity) as yd?
    val initialVector = velocityVector ?: (toVector.j(initialValue) as yd).c()
    val animation = v33(animationSpec, converter, initialValue, targetValue, initialVector)
    var result = runAnimation(td(converter, initialValue, initialVector, 56), animation, Long.MIN_VALUE, og0(2, zs), m)
    val done = Unit
    val suspended = COROUTINE_SUSPENDED
    if (result !== suspended) {
        result = done
    }
    if (result === suspended) {
        return result
    }
    return done
}

fun animateDecay(state: td, decay: y90, z: Boolean, vs: Function1<Any?, Any?>, d: d70): Any? {
    val value = state.g.value
    val h = state.h
    val converter = state.f
    // Same start rule as animateValue: z resumes from state.i, otherwise the first frame is
    // awaited.
    val result = runAnimation(state, x90(decay, converter, value, h), if (z) state.i else Long.MIN_VALUE, vs, d)
    if (result === COROUTINE_SUSPENDED) {
        return result
    }
    return Unit
}




// An animation's state (AnimationState) by the names this file reads it under: g its value state, f
// its converter, h its velocity, i and j the last frame's and the finish's time, k whether it runs.
private val td.g get() = valueState
private val td.f get() = converter
private var td.h: yd
    get() = velocity
    set(value) { velocity = value }
private var td.i: Long
    get() = lastFrameTimeNanos
    set(value) { lastFrameTimeNanos = value }
private var td.j: Long
    get() = finishedTimeNanos
    set(value) { finishedTimeNanos = value }
private var td.k: Boolean
    get() = isRunning
    set(value) { isRunning = value }
// An animation vector (FloatSeries): b() its size, a(i) a value, e(value, i) sets one.
private fun yd.b(): Int = size()
private fun yd.a(index: Int): Float = valueAt(index)
private fun yd.e(value: Float, index: Int) = set(value, index)
