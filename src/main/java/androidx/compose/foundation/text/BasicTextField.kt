package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import unnamed.AgentComposables
import unnamed.CursorBrush
import unnamed.DisplayTransformation
import unnamed.KeyboardOptionsSpec
import unnamed.Mapper2
import unnamed.TextDefaults
import unnamed.TextStyle2

/**
 * The basic text field as the Kotlin screens call it (SessionUiKt's draft box): the app's one editing surface
 * (AgentComposables.textInputField), each edit handed to onValueChange. As with BasicFields, the field draws the text
 * in its own style and shows no cursor, so the style, the transformation and the cursor brush are not used.
 */
@Composable
fun BasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle2 = TextStyle2(),
    keyboardOptions: KeyboardOptionsSpec? = null,
    maxLines: Int = Int.MAX_VALUE,
    visualTransformation: DisplayTransformation = TextDefaults.noTransformation,
    cursorBrush: CursorBrush? = null,
) {
    val onEdit = object : Mapper2 {
        override fun map(obj: Any?): Any? {
            onValueChange(obj as String)
            return Unit
        }
    }
    // Bits 8 (no placeholder) and 4096 (no submit action); 1024 leaves the keyboard plain when none is given.
    val defaults = 8 or 4096 or (if (keyboardOptions == null) 1024 else 0)
    AgentComposables.textInputField(
        value, onEdit, modifier, null, false, 1, maxLines, false, false, false, keyboardOptions, null, null, false,
        currentComposer as unnamed.Composer, 0, 0, defaults,
    )
}

/** The keyboard's options as the Kotlin screens give them: the action key (an ImeAction), the rest plain. */
class KeyboardOptions(imeAction: Int) : KeyboardOptionsSpec(0, 0, imeAction, 0)
