package unnamed;

/** A TimeRangeHandler under the name the trigger options panel keeps its own by (UsagePanelContent's NavigationAction). */
public interface TimeRangeCallback extends TimeRangeHandler {
}
