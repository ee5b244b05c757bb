package unnamed;

/** The app's type scale (Typography) under the name some screens read it by, with its named font weights. */
public abstract class AppTypography extends Typography {
    public static final Weights weights = new Weights();

    /** The weights the screens name. */
    public static final class Weights {
        public final FontWeight medium = new FontWeight(500);
    }
}
