package unnamed;

import java.util.List;

/**
 * The permission modes from the mildest to the one that asks least, in the order the mode picker
 * shows them (PermissionModeScreens.permissionModes); a later mode outranks an earlier one.
 */
public final class LabelOrder {
    public static final List VALUES = ListUtils.listOf(new String[]{"default", "acceptEdits", "plan", "auto", "bypassPermissions"});

    private LabelOrder() {
    }
}
