package unnamed;

/** A shape as the screens' composables take it (LinkComposablesKt.badge, HypernovaUiUtils): a ShapeSpec. */
public interface Shape extends ShapeSpec, FillShape {
}
