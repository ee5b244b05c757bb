package unnamed;

/** A Column's scope under the name the sign-in chips' content takes it by (ComposeLambda2 kind 2): ColumnScope is one. */
public interface ColumnScopeHolder {
}
