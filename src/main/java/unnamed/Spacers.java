package unnamed;

import androidx.compose.foundation.layout.SpacerKt;

/** An empty box of the modifier's size: the screens' Spacer, with the composer first. */
public final class Spacers {
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
