package unnamed;

/** How a Row places its children along it (every HorizontalArrangement is one), as the home's notice card types it. */
public interface HorizontalSpacing {
}
