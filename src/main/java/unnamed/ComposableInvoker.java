package unnamed;

/** The app's chip (LinkComposablesKt.chip) under the name the pending ask's answer buttons call it by (StepListContent). */
public final class ComposableInvoker {
    private ComposableInvoker() {
    }

    public static void button(String text, Provider2 onClick, Modifier modifier, ButtonStyle style, float hit, IconType icon, boolean on,
            Composer composer, int changed, int defaults) {
        LinkComposablesKt.chip(text, onClick, modifier, style, hit, icon, on, composer, changed, defaults);
    }
}
