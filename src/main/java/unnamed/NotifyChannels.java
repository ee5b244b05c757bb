/*
 * A singleton whose CHANNELS list names five notification channels, fixed in this order at class
 * initialization.
 */
package unnamed;

import java.util.List;

public final class NotifyChannels {
    public static final NotifyChannels INSTANCE;
    public static final List CHANNELS;

    static {
        INSTANCE = new NotifyChannels();
        CHANNELS = ListUtils.asList(new String[]{"ntfy", "slack", "discord", "telegram", "post"});
    }
}
