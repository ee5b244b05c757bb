package unnamed;

/**
 * The ring HUD's texts (its formatter): a wait's line round a duration (cooldownFormat), the line when no usage is
 * known (idleText), a time left (durationFormat), a used percent (percentFormat), a slot's spoken status
 * (statusFormat) and the header over the sparks (headerFormat, their number).
 */
public class HudLabels {
    public final DurationFormatter cooldownFormat;
    public final String idleText;
    public final DurationFormatter durationFormat;
    public final DurationFormatter percentFormat;
    public final PhraseSource statusFormat;
    public final DurationFormatter headerFormat;

    public HudLabels(DurationFormatter cooldownFormat, String idleText, DurationFormatter durationFormat,
            DurationFormatter percentFormat, PhraseSource statusFormat, DurationFormatter headerFormat) {
        this.cooldownFormat = cooldownFormat;
        this.idleText = idleText;
        this.durationFormat = durationFormat;
        this.percentFormat = percentFormat;
        this.statusFormat = statusFormat;
        this.headerFormat = headerFormat;
    }
}
