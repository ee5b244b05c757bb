package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** The status line's to-do list (SubscriptionRowContent, while the line is unfolded): the session's to-dos in order. */
object ItemList {
    /** Each to-do in a row (TodoItemUi), the one under way as the current one. */
    @JvmStatic
    @Composable
    fun show(items: List<*>, modifier: Modifier?) {
        Column(modifier ?: Modifier) {
            for (item in items) {
                val todo = item as Todo
                TodoItemUi.render(todo, todo.status == LoadPhase.Active)
            }
        }
    }

    /** show under the name its restart (LambdaContent 13) calls. */
    @JvmStatic
    @Composable
    fun render(items: List<*>, modifier: Modifier?) = show(items, modifier)
}

/** A to-do's row (ScreenLambda's to-do kind runs it again): a mark for its state (done, under way, waiting) and its text. */
object TodoItemUi {
    /** The current to-do (the one under way) says what it does, in the accent's mark. */
    @JvmStatic
    @Composable
    fun render(todo: Todo, current: Boolean) {
        val (mark, color) = when {
            todo.status == LoadPhase.Done -> "✓" to ColorPalette.textMuted
            current -> "●" to ColorPalette.accent
            else -> "○" to ColorPalette.textMuted
        }
        val text = if (current) todo.active ?: todo.text else todo.text
        Row(Modifier.padding(vertical = 3.dp), verticalAlignment = Alignment.CenterVertically) {
            AppText(mark, style = Typography.caption, color = color, maxLines = 1)
            Spacer(Modifier.width(8.dp))
            AppText(text, style = Typography.caption, color = if (todo.status == LoadPhase.Done) ColorPalette.textMuted else ColorPalette.text)
        }
    }
}
