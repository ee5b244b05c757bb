package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * A popup's content where the build has no popup window (PopupHost.show): composed in place, laid out at its anchor's
 * position (AnchorPositionProvider) and taking no room in its parent.
 */
object InPlacePopup {
    @Composable
    @JvmStatic
    fun popup(anchor: AnchorPositionProvider, content: ComposableBlock) {
        Box(ModifierCompanion.INSTANCE.andThen(PopupAnchorElement(anchor))) {
            content.invoke(currentComposer, 0)
        }
    }
}
