package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The pickers' bottom sheet (PermissionModeScreens' mode, model and project pickers): the title over the content, on the
 * sheet's surface, no taller than maxHeight when one is given. It is composed where it is called, below what the screen
 * shows; the picker's own choices and its dismiss action (onDismiss) close it.
 */
object BottomSheets {
    @Composable
    @JvmStatic
    fun sheet(title: String, onDismiss: Provider2, maxHeight: PaintState? = null, fullHeight: Boolean = false, content: ComposableBlock) {
        Column(
            ModifierUtils.background(Modifier.fillMaxWidth(), ColorPalette.surfaceColor, Shapes.sheet())
                .heightIn(max = maxHeight?.value ?: Float.NaN)
                .padding(horizontal = 16f, vertical = 12f),
        ) {
            AppText(title, style = Typography.titleMedium, color = ColorPalette.foreground, maxLines = 1)
            content.invoke(ColumnScope.INSTANCE, currentComposer, 6)
        }
    }

    // A sheet's content while PanelContent2 2 shows it (VisibleContentLambda): no taller than maxHeight when one is given,
    // the whole height when fullHeight.
    @Composable
    @JvmStatic
    fun body(maxHeight: PaintState?, fullHeight: Boolean, content: ComposableBlock) {
        val modifier = Modifier.fillMaxWidth().heightIn(max = maxHeight?.value ?: Float.NaN)
        Column(if (fullHeight) SizeModifiers.fillMaxHeight(modifier, 1f) else modifier) {
            content.invoke(ColumnScope.INSTANCE, currentComposer, 6)
        }
    }
}
