package unnamed;

/** The text a composing-text command puts in (SetComposingText): its characters. */
public final class AnnotatedText {
    public final String value;

    public AnnotatedText(String value) {
        this.value = value;
    }
}
