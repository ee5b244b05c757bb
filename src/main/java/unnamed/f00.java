package unnamed;

/** A text selection's owner as its copy reaches the clipboard (ActionHandler4 23, fl1 14). */
public final class f00 {
    public final ClipboardSink clipboard;

    public f00(ClipboardSink clipboard) {
        this.clipboard = clipboard;
    }
}
