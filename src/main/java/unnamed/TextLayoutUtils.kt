package unnamed

import android.text.Layout

/** A focused text field's caret as its input session is told of it (ColorUtils.withRenderContext). */
object TextLayoutUtils {
    /**
     * Tells the session's platform input where the caret at the end of the page's selection (mapped into the shown text)
     * is, in the root's coordinates; a field without focus tells nothing. delegate is the field's text style, whose line
     * an empty text's layout already has.
     */
    @JvmStatic
    fun updateFocusedRect(page: z63, delegate: TextStyle2?, layout: Layout, coordinates: Layer, session: Link, hasFocus: Boolean,
            mapping: IntTransform) {
        if (!hasFocus) return
        val offset = mapping.transformForward(TextRange.max(page.b)).coerceIn(0, layout.text.length)
        val caret = TextLayoutData(layout).cursorRect(offset)
        session.platform.notifyFocusedRect(caret.translate(coordinates.localToRoot(0L)))
    }
}
