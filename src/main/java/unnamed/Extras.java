package unnamed;

import androidx.compose.foundation.layout.WindowInsets;

/** Helpers under the holder name ComposeLambda calls. */
public final class Extras {
    private Extras() {
    }

    /** The modifier padded by the insets (windowInsetsPadding). */
    public static Modifier padInsets(Modifier modifier, WindowInsets insets) {
        return androidx.compose.foundation.layout.WindowInsetsKt.windowInsetsPadding(modifier, insets);
    }

    /** An index counted past Int.MAX_VALUE (Kotlin's throwIndexOverflow). */
    public static void indexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
