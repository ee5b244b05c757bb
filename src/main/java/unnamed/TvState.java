package unnamed;

/** The theme the home's sky panel is drawn in, as StatusUi.FilterBar takes it (BoundRenderLambda); nothing reads it. */
public interface TvState extends SkyFilter {
}
