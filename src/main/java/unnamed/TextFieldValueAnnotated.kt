package unnamed

// A text field value's text under the name the selection overlay (ColorUtils.SelectionOverlay) reads.
val TextFieldValue.annotated: AnnotatedString
    get() = text
