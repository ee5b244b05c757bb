package unnamed;

/** A titled section (DispatchingLambda 2 runs it again): its body is in no file of the first commit. */
public final class SignInSection {
    private SignInSection() {
    }

    /** The label, then the content under it. */
    public static void renderSection(SectionStatus status, String label, Reducer modifier, ContentLambda9 content,
            Composer composer, int changed, int defaults) {
        TextComposables.text(label, (Modifier) modifier, Typography.label, ColorPalette.secondaryText, 1, 2, composer, 0, 0);
        content.invoke(composer, 0);
    }
}
