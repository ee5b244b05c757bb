package androidx.compose.ui.text.style

/** How text that does not fit is cut, as TextComposables.text and AppText take it. */
object TextOverflow {
    const val Clip = 1
    const val Ellipsis = 2
}
