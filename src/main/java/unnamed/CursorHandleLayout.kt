package unnamed

import android.text.Layout

// A text field's laid-out text (an Android Layout) under the names its cursor handle (ColorUtils.CursorHandle) reads:
// the caret's box at an offset, and the text it lays out.
fun Layout.cursorRect(offset: Int): RectF2 = TextLayoutData(this).cursorRect(offset)

val Layout.input: TextFieldValue
    get() = TextFieldValue(text.toString(), 0L, 0)
