package unnamed;

/** The composer as the restarts (LayoutContentRestarter, ...) cast their composer argument; Composer is one. */
public interface ComposeScope {
}
