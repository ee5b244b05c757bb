package unnamed;

import androidx.compose.foundation.layout.SpacerKt;

/** An empty box of the modifier's size: the screens' Spacer, with the composer first. */
public final class Spacers {
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** spacer, as some screens call it. */
    public static void ColumnWrapper(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    /** spacer, as CompositionLambda's kind 0 calls it. */
    public static void render(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }
}
