package unnamed;

/**
 * How replies are read aloud, as the computer's snapshot gives it under "speech"
 * (UsageModel.parseVoiceOption): the engine chosen and the one in use ("soniox" or the computer's
 * own), the Soniox voice and the computer's voice, the speaking rate (0.5 to 2), the model, whether
 * Soniox is offered, a note to show (null when none) and whether the phone plays the speech.
 */
public final class ReadAloudState extends VoiceOption {
    public final String engine;
    public final String using;
    public final String voice;
    public final String macVoice;
    public final float rate;
    public final String model;
    public final boolean soniox;
    public final String note;
    public final boolean phone;
    /** engine, voice, macVoice, rate and note under the names the read-aloud card reads (README, ReadAloudState): voiceId is the engine chosen ("soniox", "mac"). */
    public final String voiceId;
    public final String title;
    public final String fallbackTitle;
    public final float speed;
    public final String hint;
    /** voice and macVoice under the names the voice picker (SettingsContentLambda) reads. */
    public final String sonioxId;
    public final String defaultId;

    public ReadAloudState(String engine, String using, String voice, String macVoice, float rate, String model, boolean soniox, String note, boolean phone) {
        super(engine, voice);
        this.engine = engine;
        this.using = using;
        this.voice = voice;
        this.macVoice = macVoice;
        this.rate = rate;
        this.model = model;
        this.soniox = soniox;
        this.note = note;
        this.phone = phone;
        this.voiceId = engine;
        this.title = voice;
        this.fallbackTitle = macVoice;
        this.speed = rate;
        this.hint = note;
        this.sonioxId = voice;
        this.defaultId = macVoice;
    }
}
