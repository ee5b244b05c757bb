/*
 * Drives an overscroll glow for a scrollable area: it holds four edge effects sized to the area,
 * turns drag deltas into pulls on them and fling velocities into absorbs, and signals a redraw
 * through a snapshot state whenever an effect changes. The constructor wraps a pointer-tracking
 * handler in an OverscrollNode that is built around this object, passing parentManager only below
 * Android 12. setSize must run before pulls or flings do useful work: each pull divides by half of
 * size, and fling bypasses the effects while size is empty. Positions, sizes and velocities travel
 * as Longs, with one float's bits in each 32-bit half.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.core.widget.EdgeEffectCompat
import unnamed.PointerInputConsumer as PointerInputModifierNode
import unnamed.PointerInputNode as SuspendingPointerInputModifierNode
import unnamed.SnapshotValueState as MutableValueState

class CallOptions(context: Context, @JvmField val density: Density, alignment: Long, parentManager: ChangeTracker) {

    @JvmField
    val edgeEffects = EdgeEffectHolder(context, Alignment.toIntValue(alignment))
    @JvmField
    val invalidateState = MutableValueState(Unit, ModelMapper.redrawPolicy)
    @JvmField
    var isAbsorbing = false
    @JvmField
    val invalidationEnabled = true
    @JvmField
    var size = 0L
    @JvmField
    var velocity = 9205357640488583168L // both halves NaN: no pointer position yet
    @JvmField
    var lastPosition = -1L
    @JvmField
    val scope: PointerInputModifierNode

    init {
        // The handler is given this object as its target.
        val suspendingNode = SuspendingPointerInputModifierNode(null, null, PointerTrackingHandler(0, this))
        // From Android 12 the node is built without parentManager; older versions also receive it.
        scope = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            OverscrollNode(suspendingNode, this, edgeEffects)
        } else {
            OverscrollNode(suspendingNode, this, edgeEffects, parentManager)
        }
    }

    /**
     * Releases only the four primary effects, never the secondary ones. It redraws once if at
     * least one effect is still running after its release.
     */
    fun releaseEdgeEffects() {
        with(edgeEffects) {
            var released = false
            topEffect?.let { it.onRelease(); if (!it.isFinished) released = true }
            bottomEffect?.let { it.onRelease(); if (!it.isFinished) released = true }
            leftEffect?.let { it.onRelease(); if (!it.isFinished) released = true }
            rightEffect?.let { it.onRelease(); if (!it.isFinished) released = true }
            // Effects still animating after release need another redraw
            if (released) invalidate()
        }
    }

    /**
     * Splits a fling between the edge effects and flingBehavior. First, any active edge facing the
     * fling direction consumes velocity. Then flingBehavior gets the rest, and whatever it leaves
     * unused is fed to the effects through onAbsorb. Finally all primary effects are released.
     */
    suspend fun fling(availableVelocity: Long, flingBehavior: suspend (Long) -> VelocityValue) {
        // With no measured size, the whole velocity goes to flingBehavior and no effect is
        // touched.
        if (Size2.isEmpty(size)) {
            flingBehavior(availableVelocity)
            return
        }
        val edge = edgeEffects
        val consumed = with(edge) {
            val x = VelocityValue.x(availableVelocity)
            val y = VelocityValue.y(availableVelocity)
            // The width half scales x velocity and the height half scales y velocity.
            val vMax = java.lang.Float.intBitsToFloat((size shr 32).toInt())
            val hMax = java.lang.Float.intBitsToFloat((size and 0xFFFFFFFF).toInt())
            // An active left edge takes only negative x; an active right edge takes only positive
            // x. For the right edge the value is negated going in and coming out, so
            // consumeVelocity always sees the sign of the left case. Example: x = 500 with the
            // right edge active calls consumeVelocity(right, -500, width) and returns the negation
            // of its result.
            val horizontal = if (EdgeEffectHolder.isActive(leftEffect) && x < 0f) {
                OverscrollMath.consumeVelocity(requireLeft(), x, vMax, density)
            } else if (EdgeEffectHolder.isActive(rightEffect) && x > 0f) {
                -OverscrollMath.consumeVelocity(requireRight(), -x, vMax, density)
            } else {
                0f
            }
            val vertical = if (EdgeEffectHolder.isActive(topEffect) && y < 0f) {
                OverscrollMath.consumeVelocity(requireTop(), y, hMax, density)
            } else if (EdgeEffectHolder.isActive(bottomEffect) && y > 0f) {
                -OverscrollMath.consumeVelocity(requireBottom(), -y, hMax, density)
            } else {
                0f
            }
            VelocityFactory.packVelocity(horizontal, vertical)
        }

        // Redraws only when the packed consumed value is non-zero.
        if (consumed != 0L) {
            invalidate()
        }

        // Example: 800 available with 300 consumed by an edge leaves 500 for flingBehavior. If it
        // reports 450 as used, 50 remains for the absorb step.
        val newAvailable = VelocityValue.subtract(availableVelocity, consumed)

        val next = flingBehavior(newAvailable)
        val remaining = VelocityValue.subtract(newAvailable, next.packedValue)

        isAbsorbing = false

        // Before Android 12 an effect only absorbs the velocity once it is idle
        val x = VelocityValue.x(remaining)
        val y = VelocityValue.y(remaining)

        // Leftover positive x is absorbed by the left effect and negative x by the right. The
        // pixel amount is negated for the negative side, so onAbsorb gets a positive value for
        // positive input.
        if (x > 0f) {
            val effect = edge.requireLeft()
            val amount = MiscUtils.toPixels(x)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                if (effect.isFinished) effect.onAbsorb(amount)
            } else {
                effect.onAbsorb(amount)
            }
        } else if (x < 0f) {
            val effect = edge.requireRight()
            val amount = -MiscUtils.toPixels(x)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                if (effect.isFinished) effect.onAbsorb(amount)
            } else {
                effect.onAbsorb(amount)
            }
        }

        // The same rule applies to y: positive leftover goes to the top effect, negative to the
        // bottom.
        if (y > 0f) {
            val effect = edge.requireTop()
            val amount = MiscUtils.toPixels(y)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                if (effect.isFinished) effect.onAbsorb(amount)
            } else {
                effect.onAbsorb(amount)
            }
        } else if (y < 0f) {
            val effect = edge.requireBottom()
            val amount = -MiscUtils.toPixels(y)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                if (effect.isFinished) effect.onAbsorb(amount)
            } else {
                effect.onAbsorb(amount)
            }
        }

        // The release runs even when nothing was absorbed, so edges pulled during the drag start
        // settling after every fling.
        releaseEdgeEffects()
    }

    /**
     * Returns the pointer position as a fraction of size, x in the high half and y in the low
     * half. The mask ignores each half's sign bit before comparing against the unset marker.
     * Example: a pointer at (150, 40) in a 300 by 200 area yields (0.5, 0.2).
     */
    fun getVelocity(): Long {
        var baseV = velocity
        if ((0x7fffffff7fffffffL and baseV) == 9205357640488583168L) {
            // No pointer position recorded: derive one from the size
            baseV = SizeMath.center(size)
        }
        // Position relative to the size
        val xN = (java.lang.Float.intBitsToFloat((baseV shr 32).toInt()) / java.lang.Float.intBitsToFloat((size shr 32).toInt()))
        val yN = (java.lang.Float.intBitsToFloat((baseV and 0xFFFFFFFF).toInt()) / java.lang.Float.intBitsToFloat((size and 0xFFFFFFFF).toInt()))
        return (xN.toRawBits().toLong() shl 32) or (yN.toRawBits().toLong() and 0xFFFFFFFF)
    }

    fun invalidate() {
        if (invalidationEnabled) invalidateState.value = Unit
    }

    /**
     * Pulls the bottom effect by the low half of aState as a fraction of the height, positioned at
     * 1 minus the pointer's high-half fraction. The amount is negated before the pull and again on
     * the way out, so the result keeps sY's sign. Example: height 200 and sY -20 give prevAmount
     * 0.1; below Android 12 all 0.1 counts as consumed, so the result is -20. If the effect still
     * holds a distance afterwards (Android 12 and up), the full sY is returned instead.
     */
    fun pullBottom(aState: Long): Float {
        val vMax = java.lang.Float.intBitsToFloat((getVelocity() shr 32).toInt())
        val sY = java.lang.Float.intBitsToFloat((aState and 0xFFFFFFFF).toInt())
        val factor = sY / java.lang.Float.intBitsToFloat((size and 0xFFFFFFFF).toInt())

        val edge = edgeEffects.requireBottom()
        val prevAmount = -factor

        val consumed = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            edge.onPull(prevAmount, 1f - vMax)
            prevAmount
        } else {
            EdgeEffectCompat.onPullDistance(edge, prevAmount, 1f - vMax)
        }
        val result = -consumed * java.lang.Float.intBitsToFloat((size and 0xFFFFFFFF).toInt())
        val residual = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) EdgeEffectCompat.getDistance(edge) else 0f
        return if (residual == 0f) result else sY
    }

    /**
     * Pulls edgeEffects' left effect by the high half of aState over the width, at 1 minus the
     * pointer's low-half fraction. Example: width 300 and sY 30 give 0.1; if all of it is
     * consumed, the result is 30. The return rule is the same as in pullBottom.
     */
    fun pullTop(aState: Long): Float {
        val vMax = java.lang.Float.intBitsToFloat((getVelocity() and 0xFFFFFFFF).toInt())
        val sY = java.lang.Float.intBitsToFloat((aState shr 32).toInt())
        val factor = sY / java.lang.Float.intBitsToFloat((size shr 32).toInt())

        val edge = edgeEffects.requireLeft()
        val dave = 1f - vMax
        val consumed = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            edge.onPull(factor, dave)
            factor
        } else {
            EdgeEffectCompat.onPullDistance(edge, factor, dave)
        }
        val result = java.lang.Float.intBitsToFloat((size shr 32).toInt()) * consumed
        val residual = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) EdgeEffectCompat.getDistance(edge) else 0f
        return if (residual == 0f) result else sY
    }

    /**
     * Pulls the right effect by the negated high half of aState over the width, at the pointer's
     * low-half fraction. The result is negated back.
     */
    fun pullLeft(aState: Long): Float {
        val vMax = java.lang.Float.intBitsToFloat((getVelocity() and 0xFFFFFFFF).toInt())
        val sY = java.lang.Float.intBitsToFloat((aState shr 32).toInt())
        val factor = sY / java.lang.Float.intBitsToFloat((size shr 32).toInt())

        val edge = edgeEffects.requireRight()
        val prevAmount = -factor
        val consumed = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            edge.onPull(prevAmount, vMax)
            prevAmount
        } else {
            EdgeEffectCompat.onPullDistance(edge, prevAmount, vMax)
        }
        val result = -consumed * java.lang.Float.intBitsToFloat((size shr 32).toInt())
        val residual = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) EdgeEffectCompat.getDistance(edge) else 0f
        return if (residual == 0f) result else sY
    }

    /**
     * Pulls the top effect by the low half of aState over the height, at the pointer's high-half
     * fraction, with no negation.
     */
    fun pullRight(aState: Long): Float {
        val vMax = java.lang.Float.intBitsToFloat((getVelocity() shr 32).toInt())
        val sY = java.lang.Float.intBitsToFloat((aState and 0xFFFFFFFF).toInt())
        val factor = sY / java.lang.Float.intBitsToFloat((size and 0xFFFFFFFF).toInt())

        val edge = edgeEffects.requireTop()
        val consumed = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            edge.onPull(factor, vMax)
            factor
        } else {
            EdgeEffectCompat.onPullDistance(edge, factor, vMax)
        }
        val result = java.lang.Float.intBitsToFloat((size and 0xFFFFFFFF).toInt()) * consumed
        val residual = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) EdgeEffectCompat.getDistance(edge) else 0f
        return if (residual == 0f) result else sY
    }

    /**
     * Stores the new size. Only when it differs, each half is converted with MiscUtils.toPixels
     * and every effect, primary and secondary, is resized. Top and bottom get (width, height);
     * left and right get (height, width). Going from 0 to a measured size resizes without
     * releasing.
     */
    fun setSize(newSize: Long) {
        val wasUnspecified = Size2.equals(size, 0L)
        val isSame = Size2.equals(newSize, size)
        size = newSize
        if (!isSame) {
            val wPx = MiscUtils.toPixels(java.lang.Float.intBitsToFloat((newSize shr 32).toInt()))
            val hPx = MiscUtils.toPixels(java.lang.Float.intBitsToFloat((newSize and 0xFFFFFFFF).toInt()))
            // The low half is masked so a negative height cannot spread sign bits into the width
            // half.
            val packed = (wPx.toLong() shl 32) or (hPx.toLong() and 0xFFFFFFFF)
            val edge = edgeEffects
            with(edge) {
                packedSize = packed
                topEffect?.setSize((packed shr 32).toInt(), (packed and 0xFFFFFFFF).toInt())
                bottomEffect?.setSize((packed shr 32).toInt(), (packed and 0xFFFFFFFF).toInt())
                leftEffect?.setSize((packed and 0xFFFFFFFF).toInt(), (packed shr 32).toInt())
                rightEffect?.setSize((packed and 0xFFFFFFFF).toInt(), (packed shr 32).toInt())
                topSecondaryEffect?.setSize((packed shr 32).toInt(), (packed and 0xFFFFFFFF).toInt())
                bottomSecondaryEffect?.setSize((packed shr 32).toInt(), (packed and 0xFFFFFFFF).toInt())
                leftSecondaryEffect?.setSize((packed and 0xFFFFFFFF).toInt(), (packed shr 32).toInt())
                rightSecondaryEffect?.setSize((packed and 0xFFFFFFFF).toInt(), (packed shr 32).toInt())
            }
        }
        if (!wasUnspecified && !isSame) releaseEdgeEffects()
    }
}
