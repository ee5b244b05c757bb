package unnamed;

/**
 * The carried text field's selection manager under its short name (ColorUtils.BoxedContent, ActionCoroutine kind 7);
 * no member of it is called.
 */
public interface u63 {
}
