package unnamed;

/** What a text field's layout callback gives (TextFieldScroll.ref): its laid-out text, value. */
public final class DataHolder {
    public final TextLayoutData value;

    public DataHolder(TextLayoutData value) {
        this.value = value;
    }
}
