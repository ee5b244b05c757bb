package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The focusable part of a clickable: a focus target that, while it has focus, holds a focus
 * Interaction in its interaction source, and tells onFocusChange each time it gains or loses focus.
 */
public final class FocusModifierNode extends FocusTarget implements FocusEventNode {
    public CompositionHolder interactionSource;
    public final Function1 onFocusChange;
    public Interaction focusInteraction;

    public FocusModifierNode(CompositionHolder interactionSource, int flags, Function1 onFocusChange) {
        this.interactionSource = interactionSource;
        this.onFocusChange = onFocusChange;
    }

    /** A new source: the focus held in the old one ends there. */
    public final void setInteractionSource(CompositionHolder source) {
        if (source != interactionSource) {
            endFocus();
            interactionSource = source;
        }
    }

    @Override
    public void onFocusEvent(FocusState state) {
        boolean focused = state.isFocused();
        if (focused && focusInteraction == null) {
            focusInteraction = new Interaction();
            if (interactionSource != null) {
                interactionSource.emit(focusInteraction);
            }
        } else if (!focused) {
            endFocus();
        }
        onFocusChange.invoke(focused);
    }

    private void endFocus() {
        if (focusInteraction != null && interactionSource != null) {
            interactionSource.emit(new RemoveInteraction(focusInteraction));
        }
        focusInteraction = null;
    }

    /** The node says whether it has focus. */
    public final void applySemantics(Receiver receiver) {
        receiver.set("Focused", focusState.isFocused());
    }
}
