package unnamed;

/** The composition locals where a node is composed, as HypernovaUiUtils' transition code holds them: CompositionLocalMap is one. */
public interface LocalMap {
}
