package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/** A composable lambda remembered under its key (ComposeHelpers.lambdaOf), under the name FileRowContent calls it by. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposeHelpers.lambdaOf(key, block, composer);
    }
}
