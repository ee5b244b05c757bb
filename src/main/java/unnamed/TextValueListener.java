package unnamed;

/** Told a text field's new value (its text and selection) when its selection changes it (Source2.valueListener). */
public interface TextValueListener {
    void onValueChange(TextFieldValue value);
}
