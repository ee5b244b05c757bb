package unnamed

import androidx.compose.foundation.layout.BoxScope

/**
 * A Box's content scope as AttachmentListContent reaches it (INSTANCE): modifierFor places a child by its own alignment.
 * The glass indicator's lens has the same name (IndicatorSupport.dynamicScheme): SpacingsProvider's DEFAULT (Android
 * 13's shader refraction) and ZERO (none) are its values; the build draws no shader lens, so the effect
 * (Padding2.withEffect) draws the glass fade alone.
 */
class Spacing internal constructor() : BoxScope {
    fun modifierFor(alignment: BiasAlignment): Modifier = ModifierCompanion.INSTANCE.align(alignment)

    /** modifierFor under the name ComposableLambda2 4 calls it by (IconRes.INSTANCE: the speaking dot's place). */
    fun toPainter(alignment: BiasAlignment): Modifier = modifierFor(alignment)

    companion object {
        @JvmField
        val INSTANCE = Spacing()
    }
}
