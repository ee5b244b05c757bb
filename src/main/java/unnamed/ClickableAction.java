/*
 * Runs one of two actions on an AbstractInteractiveNode, chosen by kind: kind 0 reads the
 * indication local and swaps the node's factory, and any other kind invokes onClick and returns
 * TRUE.
 */
package unnamed;

public final class ClickableAction implements Provider2 {
    public final int kind;
    public final AbstractInteractiveNode node;

    public ClickableAction(AbstractInteractiveNode node, int i) {
        this.kind = i;
        this.node = node;
    }

    @Override // unnamed.Provider2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                final AbstractInteractiveNode node = this.node;
                Object local = Equality.readLocal(node, Defaults3.defaults);
                if (!(local instanceof IndicationFactory)) {
                    AppUiHelpers.throwIllegalArgument("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + local);
                }
                IndicationFactory factory = (IndicationFactory) local;
                IndicationFactory previous = node.pendingFocus;
                node.pendingFocus = factory;
                // Only a change from an earlier non-null factory resets the session; the first
                // assignment, or the same factory again, leaves it alone.
                if (previous != null && !Equality.areEqual(factory, previous)) {
                    IndicationHandle session = node.focusSession;
                    // The old session is removed as a delegate if present, then cleared, and
                    // ensureInitialized runs with focusSession null; this happens when a session
                    // exists or wasNullSource is false.
                    if (session != null || !node.wasNullSource) {
                        if (session != null) {
                            node.removeDelegate(session);
                        }
                        node.focusSession = null;
                        node.ensureInitialized();
                    }
                }
                return UnitSingleton.INSTANCE;
            default:
                this.node.onClick.invoke();
                return Boolean.TRUE;
        }
    }
}
