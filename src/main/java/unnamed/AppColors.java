package unnamed;

/** The app's colours (ColorPalette) under the holder name EmphasizedLabelLambda reads them from. */
public abstract class AppColors extends ColorPalette {
}
