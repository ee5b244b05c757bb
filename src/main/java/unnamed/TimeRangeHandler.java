package unnamed;

/**
 * Opens the trigger options panel's time sheet (UsagePanelContent) on a time of day ("HH:MM"), with what a picked time
 * does (onPick gets the time picked).
 */
public interface TimeRangeHandler {

    Object open(String time, Mapper2 onPick);
}
