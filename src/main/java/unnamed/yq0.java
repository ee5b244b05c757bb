package unnamed;

/** A layout direction as UtilsKt's paragraph builder types it (createTextLayoutSpec): LayoutDirection is one. */
public interface yq0 {
}
