package unnamed;

import java.util.Collections;
import java.util.Set;

/** The screens the lens bridge may open on the phone (/bridge/open): only the glasses' settings. */
public final class AllowedScreens {
    public static final Set<String> SCREENS = Collections.singleton("glasses");

    private AllowedScreens() {
    }
}
