package unnamed;

/** The ring HUD's texts (HudLabels) as the sky panel makes them from the resources and hands them to the HUD. */
public final class LabelFormatter extends HudLabels {
    public LabelFormatter(DurationFormatter cooldownFormat, String idleText, DurationFormatter durationFormat,
            DurationFormatter percentFormat, PhraseSource statusFormat, DurationFormatter headerFormat) {
        super(cooldownFormat, idleText, durationFormat, percentFormat, statusFormat, headerFormat);
    }
}
