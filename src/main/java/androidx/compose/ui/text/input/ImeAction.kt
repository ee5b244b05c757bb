package androidx.compose.ui.text.input

/** The keyboard's action key, as KeyboardOptionsSpec.imeAction holds it (TextInputField reads 2 to 7 as actions). */
object ImeAction {
    /** The keyboard's own key: a multi-line field gets a new line. */
    const val Default = 1
}
