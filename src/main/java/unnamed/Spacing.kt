package unnamed

import androidx.compose.foundation.layout.BoxScope

/** A Box's content scope as AttachmentListContent reaches it: modifierFor places a child by its own alignment. */
object Spacing : BoxScope {
    fun modifierFor(alignment: BiasAlignment): Modifier = ModifierCompanion.INSTANCE.align(alignment)
}
