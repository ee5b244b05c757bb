package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The names of the flags turned on (SettingsSyncCoroutine kind 0 moves the screen to Settings while one is). */
public final class Flags {
    public static final Set names = new LinkedHashSet();

    public static boolean isActive() {
        return !names.isEmpty();
    }
}
