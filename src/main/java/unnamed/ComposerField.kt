package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * The draft box's field (SessionUiKt.DraftPanel): the text it shows, kept in step with the draft. An edit is shown at
 * once and handed to the draft's onTextChange; cursor.update takes on a draft that changed from outside (a send clears
 * it, dictation adds to it), the cursor at its end.
 */
class ComposerField(var draft: String) {
    var value: String = draft
    val cursor = Cursor()

    inner class Cursor {
        fun update() {
            value = draft
        }
    }

    fun onValueChange(value: String, text: String, onTextChange: (String) -> Unit) {
        this.value = value
        if (value != text) onTextChange(value)
    }
}

@Composable
fun rememberComposerField(text: String): ComposerField {
    val field = remember { ComposerField(text) }
    field.draft = text
    return field
}

/** The draft as it is typed. */
val PlainTextTransformation: DisplayTransformation = TextDefaults.noTransformation

/** The draft under attachments: its first line indented, so it starts clear of the attachment row's edge. */
val IndentedTextTransformation: DisplayTransformation = DisplayTransformation { text ->
    TransformedValue(AnnotatedString(DRAFT_INDENT + text.text), object : OffsetMapping {
        override fun originalToTransformed(offset: Int) = offset + DRAFT_INDENT.length

        override fun transformedToOriginal(offset: Int) = maxOf(0, offset - DRAFT_INDENT.length)
    })
}

private const val DRAFT_INDENT = "  "

/** The draft with dictation's interim words after it, shown until they are final; the draft's offsets stay the base's. */
class InterimTextTransformation(private val interim: Any, private val base: DisplayTransformation) : DisplayTransformation {
    override fun transform(text: AnnotatedString): TransformedValue {
        val shown = base.transform(text)
        val gap = if (shown.text.text.isEmpty() || shown.text.text.last().isWhitespace()) "" else " "
        val end = shown.offsetMapping.originalToTransformed(text.text.length)
        return TransformedValue(AnnotatedString(shown.text.text + gap + interim.toString()), object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = shown.offsetMapping.originalToTransformed(offset)

            override fun transformedToOriginal(offset: Int) =
                shown.offsetMapping.transformedToOriginal(minOf(offset, end))
        })
    }
}
