package androidx.compose.ui.platform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import unnamed.CompositionLocals
import unnamed.Density

/** Kotlin's name for the composition's density: the host view's (an OwnerView is a Density). */
object LocalDensity {
    val current: Density
        @Composable get() = (currentComposer as unnamed.Composer).consume(CompositionLocals.LocalView) as Density
}
