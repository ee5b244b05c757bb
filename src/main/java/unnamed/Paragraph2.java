package unnamed;

import java.util.List;

/** A webhook output's presets (its services) under the name ComposeLambda4 22 lists them by: NotifyChannels'. */
public final class Paragraph2 {
    public static final List presets = NotifyChannels.CHANNELS;

    private Paragraph2() {
    }
}
