package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * The app's resources when the computer runs Linux: texts with a Linux variant come from it, and
 * "Mac" in any other text reads "server". configuration is the one the wrapper was made for.
 */
public final class LinuxResources extends Resources {
    public final Resources base;
    public final Configuration configuration;

    public LinuxResources(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        this.base = base;
        this.configuration = new Configuration(base.getConfiguration());
    }

    @Override
    public CharSequence getText(int id) {
        Integer linux = (Integer) PlatformUtils.platformErrorMessages.get(id);
        if (linux != null) {
            return base.getText(linux);
        }
        return PlatformUtils.replaceMacWithServer(base.getText(id).toString());
    }

    @Override
    public CharSequence getQuantityText(int id, int quantity) {
        return PlatformUtils.replaceMacWithServer(base.getQuantityText(id, quantity).toString());
    }
}
