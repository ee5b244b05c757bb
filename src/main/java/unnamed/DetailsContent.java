/*
 * A composable block, run with a scope, a composer and changed flags, that shows the home screen's
 * link details from the repository, the overlay's visibility state and the log entry it was built
 * with; the other states are kept in fields it holds.
 */
package unnamed;

/** The home screen's details of the link, as they slide in (HomePartsKt.LinkDetails). */
public final class DetailsContent implements ComposableLambda {
    public final ApiRepository repository;
    public final MutableState overlayVisible;
    public final MutableState filterState;
    public final LogEntry logEntry;
    public final MutableState selectionState;
    public final MutableState detailState;

    public DetailsContent(ApiRepository repository, MutableState overlayVisible, MutableState filterState, LogEntry logEntry,
            MutableState selectionState, MutableState detailState) {
        this.repository = repository;
        this.overlayVisible = overlayVisible;
        this.filterState = filterState;
        this.logEntry = logEntry;
        this.selectionState = selectionState;
        this.detailState = detailState;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Changed flags of 0 tell LinkDetails nothing is known about its arguments, so under
        // Compose's convention it compares them itself.
        HomePartsKt.LinkDetails(repository, overlayVisible, logEntry, (Composer) composer, 0);
        return UnitSingleton.INSTANCE;
    }
}
