package androidx.compose.ui.graphics

/** A brush of one colour: the text field's cursor brush (CursorBrush). */
typealias SolidColor = unnamed.CursorBrush
