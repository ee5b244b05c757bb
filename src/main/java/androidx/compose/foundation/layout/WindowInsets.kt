/*
 * Reads a host view's window insets through WindowInsetsCompat and turns them into dp padding
 * values or a padding modifier. A WindowInsets pairs a View with a bitmask of inset types. Every
 * getter asks the view's root insets again, so each value is the one current at the call. The
 * composable companion getters take the view from the composition's LocalView. windowInsetsPadding
 * wraps the insets in a modifier element; its node measures the child inside the insets and places
 * it offset by the left and top sides.
 */
package androidx.compose.foundation.layout

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.core.view.WindowInsetsCompat
import unnamed.CompositionLocals
import unnamed.Density
import unnamed.LayoutFactory
import unnamed.LayoutModifierNode
import unnamed.Mapper2
import unnamed.MeasurableChild
import unnamed.ModifierNode
import unnamed.ModifierNodeElement
import unnamed.OffsetWriter
import unnamed.SizeUtil
import unnamed.TextSource

/** Space at the window's edges taken by system bars or the keyboard, read live from the host view's window. */
class WindowInsets internal constructor(internal val view: View, internal val types: Int) {
    private fun insets(): androidx.core.graphics.Insets {
        // rootWindowInsets is null while the view is not attached to a window, and then every side
        // reads as zero.
        val root = view.rootWindowInsets ?: return androidx.core.graphics.Insets.NONE
        return WindowInsetsCompat.toWindowInsetsCompat(root).getInsets(types)
    }

    /**
     * The density argument is not read: each side comes back in pixels, straight from the platform
     * insets.
     */
    fun getTop(density: Density): Int = insets().top

    // The insets in pixels (PairingScreen reads their top).
    fun getValues(): androidx.core.graphics.Insets = insets()

    fun getBottom(density: Density): Int = insets().bottom

    fun getLeft(density: Density): Int = insets().left

    fun getRight(density: Density): Int = insets().right

    /**
     * Equality is by view identity and type mask, so two separate reads of the same insets compare
     * equal, and InsetsPaddingElement.equals relies on that.
     */
    override fun equals(other: Any?): Boolean = other is WindowInsets && other.view === view && other.types == types

    /**
     * Built from the same two fields as equals, so equal insets hash alike.
     */
    override fun hashCode(): Int = view.hashCode() * 31 + types

    companion object
}

/** The larger of the two on each side. */
fun WindowInsets.union(insets: WindowInsets): WindowInsets = WindowInsets(view, types or insets.types)

val WindowInsets.Companion.statusBars: WindowInsets
    @Composable get() = insetsOf(WindowInsetsCompat.Type.statusBars())

val WindowInsets.Companion.navigationBars: WindowInsets
    @Composable get() = insetsOf(WindowInsetsCompat.Type.navigationBars())

val WindowInsets.Companion.ime: WindowInsets
    @Composable get() = insetsOf(WindowInsetsCompat.Type.ime())

/**
 * Each call makes a new WindowInsets over the view held in LocalView; the cast assumes that local
 * holds a View.
 */
@Composable
private fun insetsOf(types: Int): WindowInsets =
    WindowInsets((currentComposer as unnamed.Composer).consume(CompositionLocals.LocalView) as View, types)

/** Padding in dp around content: the project's ChangeTracker, which unnamed.PaddingValues implements. */
typealias PaddingValues = unnamed.ChangeTracker

/**
 * For example, PaddingValues(horizontal = 16f, vertical = 8f) gives start 16, top 8, end 16 and
 * bottom 8.
 */
fun PaddingValues(horizontal: Dp = 0f, vertical: Dp = 0f): PaddingValues = unnamed.PaddingValues(horizontal, vertical, horizontal, vertical)

fun PaddingValues(start: Dp = 0f, top: Dp = 0f, end: Dp = 0f, bottom: Dp = 0f): PaddingValues = unnamed.PaddingValues(start, top, end, bottom)

/** The insets as padding in dp, in the composition's density, as they are now. */
@Composable
fun WindowInsets.asPaddingValues(): PaddingValues {
    val density = LocalDensity.current
    // Pixels divided by density give dp: a 66 px top inset at density 2.75 becomes 24 dp.
    val scale = density.density
    return unnamed.PaddingValues(getLeft(density) / scale, getTop(density) / scale, getRight(density) / scale, getBottom(density) / scale)
}

/** Pads the content by the insets, read each time it is measured. */
fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = andThen(InsetsPaddingElement(insets))

private class InsetsPaddingElement(val insets: WindowInsets) : ModifierNodeElement() {
    override fun create(): ModifierNode = InsetsPaddingNode(insets)

    // Keeps the existing node, swaps in the new insets and asks for a fresh measure so that the
    // new sides take effect.
    override fun update(node: ModifierNode) {
        (node as InsetsPaddingNode).insets = insets
        node.invalidateMeasure()
    }

    override fun equals(other: Any?): Boolean = other is InsetsPaddingElement && other.insets == insets

    override fun hashCode(): Int = insets.hashCode()
}

private class InsetsPaddingNode(var insets: WindowInsets) : ModifierNode(), LayoutModifierNode {
    /**
     * The child is measured under the constraints offset by minus the two totals. The node's size
     * is the child's size plus those totals, fitted to the incoming constraints. For example, a
     * 500 px child with top 63 and bottom 126 gives 689 px before fitting.
     */
    override fun measure(scope: LayoutFactory, measurable: MeasurableChild, constraints: Long): TextSource {
        val left = insets.getLeft(scope)
        val top = insets.getTop(scope)
        val horizontal = left + insets.getRight(scope)
        val vertical = top + insets.getBottom(scope)
        val placeable = measurable.measure(SizeUtil.offset(constraints, -horizontal, -vertical))
        val width = SizeUtil.constrainWidth(placeable.width + horizontal, constraints)
        val height = SizeUtil.constrainHeight(placeable.height + vertical, constraints)
        // The child goes at (left, top), so the right and bottom insets stay as empty space past
        // it.
        return scope.createLayoutWithoutOverride(width, height, emptyMap<Any, Any>(), object : Mapper2 {
            override fun map(obj: Any?): Any? {
                OffsetWriter.place(obj, placeable, left, top)
                return Unit
            }
        })
    }
}
