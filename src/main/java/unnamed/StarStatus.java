package unnamed;

/**
 * What the widget's star shows of the computer (CelestialBitmaps.starBitmap), in the order StatusIconRenderer
 * draws by: live and unknown as an orb, a reached session limit as a full orb, a reached week limit as a ring,
 * offline as a dim orb, unpaired as a faint ring (the last two under dimmed stars).
 */
public enum StarStatus {
    Live,
    Unknown,
    Limited,
    WeekLimited,
    Offline,
    Unpaired
}
