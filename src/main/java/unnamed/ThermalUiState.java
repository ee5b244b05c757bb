package unnamed;

/**
 * The motion preferences (MotionPrefs) under the name and field names the stats screen and
 * TaggedFunction read them by: active and batterySaver are the power saving (level, the heat, is MotionPrefs').
 */
public class ThermalUiState extends MotionPrefs {
    public final boolean active;
    public final boolean batterySaver;

    public ThermalUiState(int heat, boolean reduced, boolean powerSave) {
        super(heat, reduced, powerSave);
        this.active = powerSave;
        this.batterySaver = powerSave;
    }
}
