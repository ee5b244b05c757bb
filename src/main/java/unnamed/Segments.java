package unnamed;

import java.util.List;

/** An error's composition trace (SwitchTask 24): the slot table's groups, then the listener's frames. */
public final class Segments {
    public final List frames;
    public final int boundsVersion;

    public Segments(List frames, int boundsVersion) {
        this.frames = frames;
        this.boundsVersion = boundsVersion;
    }
}
