/*
 * Runs one of several actions on a TextRange, picked by an integer tag fixed at construction. Tags
 * 0 and 4 dismiss the range and return the unit singleton. Tags 1, 2, 3 and 5 call the range's
 * controller. Tag 6 selects the port matching the current selection index. Any other tag either
 * requests focus or notifies the listener, and every branch except the two dismiss tags returns
 * Boolean.TRUE.
 */
package unnamed;

public final class ActionLambda2 implements Provider2 {
    public final int kind;
    public final TextRange owner;

    public ActionLambda2(TextRange self, int tag) {
        this.kind = tag;
        this.owner = self;
    }

    @Override
    public final Object invoke() {
        int key = this.kind;
        UnitSingleton meta = UnitSingleton.INSTANCE;
        TextRange self = this.owner;
        switch (key) {
            case 0: {
                Equality.dismiss(self);
                return meta;
            }
            case 1: {
                self.controller.setExpanded(true);
                break;
            }
            case 2: {
                self.controller.setEnabled(true);
                break;
            }
            case 3: {
                self.controller.reset();
                break;
            }
            case 4: {
                Equality.dismiss(self);
                return meta;
            }
            case 5: {
                self.controller.refresh();
                break;
            }
            case 6: {
                ValueCallback2 target = self.panel.callback;
                int id = self.selection.index;
                // The port is chosen by the selection's index as read at call time, so the current
                // selection decides which port is selected.
                target.host.ports.select(id);
                break;
            }
            default: {
                PanelState node = self.panel;
                FocusRequester req = self.focusRequester;
                // A closed panel gets a focus request. An open panel notifies its listener only
                // when one is set, and that listener must be a ScopeCallbacks or the cast fails.
                if (!node.isOpen()) {
                    FocusRequester.requestFocus(req);
                } else {
                    Listener listener = node.listener;
                    if (listener != null) {
                        ScopeCallbacks registry = (ScopeCallbacks) listener;
                        registry.notifyIfActive();
                    }
                }
                return Boolean.TRUE;
            }
        }
        return Boolean.TRUE;
    }
}
