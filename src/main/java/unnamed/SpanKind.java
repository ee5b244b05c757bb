package unnamed;

/** What a saved annotation range holds, in the order ValueConverter3 restores them by. */
public enum SpanKind {
    PARAGRAPH, SPAN, VERBATIM_TTS, URL, LINK, CLICKABLE, STRING
}
