package unnamed;

import java.util.Map;

/** The step kinds' icons (AutomationScreens.targetIcons) under the name the workflow step row reads them by. */
public final class StyleKeys {
    public static final Map iconStyle = AutomationScreens.targetIcons;

    private StyleKeys() {
    }
}
