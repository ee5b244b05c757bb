package unnamed;

/** The composer as ListSection's restart casts it (Composer is one, through ComposeScope). */
public interface ComposeHost extends androidx.compose.runtime.Composer {
}
