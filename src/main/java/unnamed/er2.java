package unnamed;

/** A recompose scope under the short name its collectors cast it to (RecomposeScope is one). */
public interface er2 {
}
