package unnamed;

/** The app's colours (ColorPalette) under the holder name OnboardingStepContent reads its title and subtitle colours from. */
public abstract class TextColors extends ColorPalette {
}
