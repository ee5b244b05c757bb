package unnamed;

/** The composable CapturedLambda label 0 runs again: a Box (l02.f), its content placed by the alignment. */
public final class ClosingHelpers {
    private ClosingHelpers() {
    }

    public static void closeAll(Modifier modifier, AlignmentFunction alignment, ContentFunction content, Composer composer, int changed, int defaults) {
        l02.f(modifier, alignment, content, composer, changed, defaults);
    }
}
