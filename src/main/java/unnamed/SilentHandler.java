/*
 * Modifier node whose semantics hook adds nothing to the receiver.
 */
package unnamed;

public final class SilentHandler extends ModifierNode implements SemanticsApplier {

    @Override
    public final void applySemantics(Receiver receiver) {
    }
}
