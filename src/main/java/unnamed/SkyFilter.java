package unnamed;

/** What the home's sky panel is narrowed to (SkyStatusUi.SkyPanel's filterTag): a TvState is one. */
public interface SkyFilter {
}
