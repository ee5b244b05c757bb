package unnamed;

/** PermissionsSection's name for AccountChangeAction (its kind 4: the prompt action with new permissions). */
public final class PermissionsAction extends AccountChangeAction {
    public PermissionsAction(boolean strict, StateCell draft, StateCell fieldErrors, StateCell categoryErrors, StateCell revealed, int kind) {
        super(strict, (MutableState) draft, (MutableState) fieldErrors, (MutableState) categoryErrors, (MutableState) revealed, kind);
    }
}
