package unnamed;

/** A brush that a BrushStyle colours with (ShaderBrush is one). */
public abstract class ShapeValue extends DialShape {
}
