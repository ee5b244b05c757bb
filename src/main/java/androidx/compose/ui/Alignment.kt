package androidx.compose.ui

import unnamed.BiasAlignment
import unnamed.HorizontalBias
import unnamed.VerticalBiasAlignment

/** The alignments the Kotlin screens name: across a Row, across a Column, and within a Box. */
object Alignment {
    val Top: VerticalBiasAlignment = unnamed.Alignment.top
    val CenterVertically: VerticalBiasAlignment = unnamed.Alignment.centerVertically
    val Bottom = VerticalBiasAlignment(1f)
    val Start = HorizontalBias(-1f)
    val CenterHorizontally = HorizontalBias(0f)
    val Center: BiasAlignment = unnamed.Alignment.CENTER
    val CenterStart: BiasAlignment = unnamed.Alignment.CENTER_START
    val BottomCenter: BiasAlignment = unnamed.Alignment.BOTTOM_CENTER
}
