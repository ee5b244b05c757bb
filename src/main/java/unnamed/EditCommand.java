package unnamed;

/** One edit that an input method asks for, applied to the text being edited. */
public interface EditCommand extends TextEdit {
    void apply(EditingBuffer editBuffer);
}
