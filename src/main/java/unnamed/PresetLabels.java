package unnamed;

/** The sky panel's preset labels (StopsHolder.labels), made from the resources: a label format and the spoken status. */
public final class PresetLabels {
    public final Mapper2 format;
    public final PhraseSource phrases;

    public PresetLabels(Mapper2 format, PhraseSource phrases) {
        this.format = format;
        this.phrases = phrases;
    }
}
