package unnamed

/*
 * StatusPollCoroutine's copy of a text selection to the clipboard, moved here unchanged under the
 * 12:03 rule: no file calls it (no kind of StatusPollCoroutine runs it), and it stands on the text
 * field's selection manager (TextSelectionManager, SelectionRange, HandleVisibility, its clipboard),
 * which the 16:00 decision leaves out of the build and which exists nowhere. pollBackend (the demo's sign-in poll)
 * and animateBadge (on the build's float Animatable) are back in StatusPollCoroutine.kt.
 */
class StatusPollCoroutine2(
  private val flag: Boolean,
  private val target: Any?,
) {
    suspend fun awaitUnitFlag(): Unit {
        val manager = target as TextSelectionManager
        // Nothing is copied for a collapsed selection or for bullet-masked text.
        if (!SelectionRange.isCollapsed(manager.currentValue().selection) && manager.transformation !is BulletMaskTransformation) {
            // Read before the selection is collapsed below, so flag does not change what is
            // copied.
            val selected = Coroutines.selectedText(manager.currentValue())
            if (flag) {
                val end = SelectionRange.end(manager.currentValue().selection)
                val text = TextSelectionManager.createValue(manager.currentValue().text, MiscUtils.rangeOf(end, end))
                manager.valueListener.onValueChange(text)
                manager.setHandleState(HandleVisibility.None)
            }
            // The collapse above still happens when there is no text or no clipboard.
            if (selected == null) return
            val clipboard = manager.clipboard ?: return
            val entry = ItemUtils.toClipEntry(selected)
            (clipboard as ClipboardWriter).setClip(entry)
        }
    }
}
