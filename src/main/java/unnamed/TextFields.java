/*
 * Builds a focus-requester modifier from an element and node pair, and forwards the text field
 * call unchanged. The element creates a node that holds the requester. The node adds itself to the
 * requester's targets on attach and removes itself on detach. An update with a different requester
 * moves the node's registration to the new one.
 */
package unnamed;

/** The text field (AgentComposables.textInputField) and its focus requester, under the holder and names PermissionModeScreens calls. */
public final class TextFields {
    private TextFields() {
    }

    /**
     * The modifier that ties the requester to the focus targets after it in the chain (Modifier.focusRequester):
     * while attached, its node is one of the requester's targets, so FocusRequester.requestFocus focuses them.
     */
    public static Modifier focusRequester(Modifier modifier, FocusRequester requester) {
        return modifier.andThen(new RequesterElement(requester));
    }

    /**
     * Two elements are equal only when they hold the same requester object, so a recomposition
     * with that requester leaves the node untouched; a new requester goes through update.
     */
    static final class RequesterElement extends ModifierNodeElement {
        final FocusRequester requester;

        RequesterElement(FocusRequester requester) {
            this.requester = requester;
        }

        @Override
        public ModifierNode create() {
            return new RequesterNode(requester);
        }

        @Override
        public void update(ModifierNode node) {
            RequesterNode requesterNode = (RequesterNode) node;
            // Detaching before the swap takes the node out of the old requester's targets, and
            // attaching after it adds the node to the new one; without the pair the node would
            // stay registered with the old requester.
            if (requesterNode.requester != requester) {
                if (requesterNode.isAttached) {
                    requesterNode.onDetach();
                }
                requesterNode.requester = requester;
                if (requesterNode.isAttached) {
                    requesterNode.onAttach();
                }
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof RequesterElement && ((RequesterElement) other).requester == requester;
        }

        @Override
        public int hashCode() {
            // An identity hash to match equals, which compares requesters by reference.
            return System.identityHashCode(requester);
        }
    }

    static final class RequesterNode extends ModifierNode implements ValueSource {
        FocusRequester requester;

        RequesterNode(FocusRequester requester) {
            this.requester = requester;
        }

        @Override
        public void onAttach() {
            requester.targets.add(this);
        }

        @Override
        public void onDetach() {
            requester.targets.remove(this);
        }
    }

    public static void textField(String value, Mapper2 onValueChange, Modifier modifier, String placeholder,
            boolean readOnly, int minLines, int maxLines, boolean singleLine, boolean secret, boolean isError,
            KeyboardOptionsSpec keyboard, String label, Provider2 onSubmit, boolean lastFlag, Composer composer, int changed,
            int changed1, int defaults) {
        AgentComposables.textInputField(value, onValueChange, modifier, placeholder, readOnly, minLines, maxLines, singleLine,
                secret, isError, keyboard, label, onSubmit, lastFlag, composer, changed, changed1, defaults);
    }
}
