package unnamed;

/**
 * The carried text field's selection manager under its short name (ColorUtils.BoxedContent, ActionCoroutine kind 7):
 * the value and offset mapping it holds are what the field's input session starts from (EmitJob kind 1).
 */
public interface u63 extends TextFieldController {
}
