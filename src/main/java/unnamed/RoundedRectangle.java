package unnamed;

/** The shape a glass effect gives its edge (EffectSettings.setPack); ShapePresets.edge is the default one. */
public final class RoundedRectangle {
}
