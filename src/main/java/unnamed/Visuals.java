package unnamed;

/** HypernovaUtils' speaking indicator under the holder and names ComposeLambda calls (kinds 17 and 18). */
public final class Visuals {
    private Visuals() {
    }

    /** The ring (HypernovaUtils.ProgressRing). */
    public static void indicator(Modifier modifier, long color, float ringSize, float segments, float segmentGap, boolean active,
            Composer composer, int changed, int changed1) {
        HypernovaUtils.ProgressRing(modifier, color, ringSize, segments, segmentGap, active, composer, changed, changed1);
    }

    /** The speaking card (HypernovaUtils.SpeakingIndicator) of what is read aloud (a SessionData). */
    public static void statusCard(SpeakerState session, Modifier modifier, Provider2 onStop, Composer composer, int changed,
            int changed1) {
        HypernovaUtils.SpeakingIndicator((SessionData) session, modifier, onStop, composer, changed, changed1);
    }

    /** The style resolved for the direction, as TextStyleSupport.resolveForDirection resolves a text style. */
    public static TextStyleSpec resolve(TextStyleSpec style, LayoutDirection direction) {
        TextStyle2 full = new TextStyle2(style, new TextStyle2().paragraphStyle);
        return ((TextStyle2) TextStyleSupport.resolveForDirection(full, direction)).spanStyle;
    }
}
