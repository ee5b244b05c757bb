package unnamed;

/** A form's field options as FormSection holds them: KeyboardOptionsSpec is one. */
public interface FormLayout {
}
