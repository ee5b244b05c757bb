package unnamed;

/** A modifier node told when the focus state of its layout node changes. */
public interface FocusEventNode {
    default void onFocusEvent(FocusState focusState) {
    }
}
