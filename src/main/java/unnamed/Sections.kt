package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * A section's frame (ComposeSessionUi.section, LambdaContent 4 runs it again): its content in a column; and a labelled
 * section (FocusTraversalUtils.labeledSection, LambdaContent 10): its title over its content.
 */
object Sections {
    @Composable
    @JvmStatic
    fun section(modifier: Modifier, content: ComposableBlock) {
        Column(modifier) {
            content.invoke(ColumnScope.INSTANCE, currentComposer, 6)
        }
    }

    @Composable
    @JvmStatic
    fun labeled(title: String, content: ComposableBlock) {
        Column(Modifier.fillMaxWidth()) {
            AppText(title, style = Typography.label, color = ColorPalette.textMuted, maxLines = 1)
            content.invoke(ColumnScope.INSTANCE, currentComposer, 6)
        }
    }
}
