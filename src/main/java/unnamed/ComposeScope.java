package unnamed;

/** The composer as the restart lambdas of some composables cast it (Composer is one). */
public interface ComposeScope extends androidx.compose.runtime.Composer {
}
