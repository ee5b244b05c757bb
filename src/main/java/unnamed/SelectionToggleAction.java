/*
 * Click action that toggles a selection controller and returns true on every path.
 */
package unnamed;

public final class SelectionToggleAction implements Callback0 {
    public final SelectionController controller;
    public final boolean keepSelection;
    public final boolean confirmSelection;

    public SelectionToggleAction(SelectionController controller, boolean keepSelection, boolean confirmSelection) {
        this.controller = controller;
        this.keepSelection = keepSelection;
        this.confirmSelection = confirmSelection;
    }

    @Override
    public final Object invoke() {
        SelectionController controller = this.controller;
        // An active controller goes idle. An inactive one with keepSelection only confirms, and
        // only when confirmSelection is set. Otherwise a new PendingSelection starts with the
        // current value and the enabled provider's result.
        if(controller.isActive()) {
            controller.setState(SelectionStates.IDLE);
        }
        else if(this.keepSelection) {
            if(this.confirmSelection) {
                controller.confirm();
            }
        }
        else {
            controller.setState(new PendingSelection(false, controller.currentValue(), (Boolean)controller.enabledProvider.invoke()));
        }

        return Boolean.TRUE;
    }
}
