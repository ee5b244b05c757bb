package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import unnamed.CompositionLocals

/** Kotlin's name for unnamed.CompositionLocals.LocalContext: the context the view host provides. */
object LocalContext {
    val current: Context
        @Composable get() = (currentComposer as unnamed.Composer).consume(CompositionLocals.LocalContext) as Context
}

/** Kotlin's name for unnamed.CompositionLocals.LocalView: the view that hosts the composition. */
object LocalView {
    val current: View
        @Composable get() = (currentComposer as unnamed.Composer).consume(CompositionLocals.LocalView) as View
}
