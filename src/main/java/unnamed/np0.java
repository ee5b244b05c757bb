package unnamed;

/** A flow row's content scope under the short name the chip rows (ComposeLambdaHolder body 7) cast it to: a Row's scope. */
public interface np0 extends androidx.compose.foundation.layout.RowScope {
}
