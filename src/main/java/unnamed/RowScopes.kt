package unnamed

import androidx.compose.foundation.layout.RowScope

/**
 * The scope a Row's content gets (Row hands it on; the Java screens that call the content pass INSTANCE), a flow row's too
 * (np0, ChipRowScope), and the row scope as the content that asks it for a share of the width names it (WeightModifier, fk2).
 */
object RowScopes : RowScope, np0, ChipRowScope, WeightModifier, fk2 {
    override fun createModifier(weight: Float, fill: Boolean): Modifier = ModifierCompanion.INSTANCE.weight(weight, fill)
}
