/*
 * Handles an IME action code. Action 7 first tries the primary keyboard callback, actions 6 and 5
 * move focus, action 7 without a callback hides the input, and every other valid code returns
 * false. keyboardActions and focusManager are public fields set after construction, and
 * performImeAction fails on whichever one a code needs while it is still null.
 */
package unnamed;

public final class ImeActionHandler {
    public CallbackHolder keyboardActions;
    public FocusController focusManager;
    public final InputSession onImeAction;

    public ImeActionHandler(InputSession onImeAction) {
        this.onImeAction = onImeAction;
    }

    public final CallbackHolder getKeyboardActions() {
        CallbackHolder callbackHolder = this.keyboardActions;
        if (callbackHolder != null) {
            return callbackHolder;
        }
        Equality.throwUninitialized("keyboardActions");
        throw null;
    }

    public final boolean performImeAction(int imeAction) {
        Mapper2 mapper2;
        // Codes 2 to 6 each call getKeyboardActions only to require that keyboardActions is set.
        // None of them takes a callback, so mapper2 stays null. Codes 0 and 1 skip that check, and
        // any other code is reported as invalid. For example, code 3 passes the check and then
        // returns false.
        if (imeAction == 7) {
            mapper2 = getKeyboardActions().primaryCallback;
        } else {
            if (imeAction == 2) {
                getKeyboardActions();
            } else if (imeAction == 6) {
                getKeyboardActions();
            } else if (imeAction == 5) {
                getKeyboardActions();
            } else if (imeAction == 3) {
                getKeyboardActions();
            } else if (imeAction == 4) {
                getKeyboardActions();
            } else if (imeAction != 1 && imeAction != 0) {
                Logger2.report("invalid ImeAction");
                return false;
            }
            mapper2 = null;
        }
        if (mapper2 != null) {
            mapper2.map(this);
            return true;
        }
        if (imeAction == 6) {
            FocusController focusController = this.focusManager;
            if (focusController == null) {
                Equality.throwUninitialized("focusManager");
                throw null;
            }
            ((FocusControllerImpl) focusController).moveFocus(1, true);
            return true;
        }
        if (imeAction == 5) {
            FocusController focusController = this.focusManager;
            if (focusController == null) {
                Equality.throwUninitialized("focusManager");
                throw null;
            }
            ((FocusControllerImpl) focusController).moveFocus(2, true);
            return true;
        }
        if (imeAction == 7) {
            InputSession session = this.onImeAction;
            if (session != null) {
                ((DefaultInputSession) session).hideInput();
                return true;
            }
        }
        return false;
    }
}
