package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import unnamed.Applier
import unnamed.ColumnPolicies
import unnamed.ComposeConstants
import unnamed.HorizontalArrangement
import unnamed.HorizontalBias
import unnamed.IconFactory
import unnamed.LayoutDirection
import unnamed.MeasurePolicy
import unnamed.ModifierMaterializer
import unnamed.SpacedAlignedArrangement
import unnamed.VerticalArrangement
import unnamed.VerticalBiasAlignment
import unnamed.WeightElement

/** The arrangements the Kotlin screens name for Rows and Columns. */
object Arrangement {
    val Start: HorizontalArrangement = unnamed.Arrangements.start
    val Top: VerticalArrangement = unnamed.Arrangements.top

    /** Children a fixed gap apart, packed at the start (or the top). */
    fun spacedBy(space: Dp): SpacedAlignedArrangement = SpacedAlignedArrangement(space) { _: Int, _: LayoutDirection -> 0 }

    /** Children a fixed gap apart, the group placed in the free space by the alignment. */
    fun spacedBy(space: Dp, alignment: VerticalBiasAlignment): SpacedAlignedArrangement =
        SpacedAlignedArrangement(space) { free: Int, _: LayoutDirection -> alignment.align(0, free) }
}

/** What a Row's content can ask of its Row: a share of the width left by the others. */
interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = andThen(WeightElement(weight, fill))
}

/** What a Column's content can ask of its Column: a share of the height left by the others. */
interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = andThen(WeightElement(weight, fill))
}

private object ColumnScopeInstance : ColumnScope

/** Its content side by side, by the arrangement, each placed across by the alignment. */
@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: HorizontalArrangement = Arrangement.Start,
    verticalAlignment: VerticalBiasAlignment = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    val composer = currentComposer as unnamed.Composer
    layout(composer, IconFactory.rememberRowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0), modifier) {
        unnamed.RowScopes.content()
    }
}

/** Its content one under the other, by the arrangement, each placed across by the alignment. */
@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: VerticalArrangement = Arrangement.Top,
    horizontalAlignment: HorizontalBias = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    val composer = currentComposer as unnamed.Composer
    layout(composer, ColumnPolicies.rememberColumnPolicy(verticalArrangement, horizontalAlignment, composer, 0), modifier) {
        ColumnScopeInstance.content()
    }
}

/** One layout node with the policy and modifier, its children composed by content. */
@Composable
internal inline fun layout(composer: unnamed.Composer, policy: MeasurePolicy, modifier: Modifier, content: @Composable () -> Unit) {
    startLayoutNode(composer, policy, modifier)
    content()
    composer.endNode()
}

/** Starts a layout node with the policy and modifier (new, or the one already there), for its children to follow before endNode. */
internal fun startLayoutNode(composer: unnamed.Composer, policy: MeasurePolicy, modifier: Modifier) {
    val materialized = ModifierMaterializer.materialize(composer, modifier)
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(ComposeConstants.CONSTRUCTOR)
    } else {
        composer.useNode()
    }
    Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, policy)
    Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized)
}
