package unnamed;

import kotlin.Unit;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the read-aloud player hands on to its repository. Kind 0 takes a playback report
 * (StatusFactory.create) and sends it to the computer; kind 1 is the "on the glasses" switch: it
 * keeps the new value, stores it under "glasses" and tells the computer with speech.player.
 */
public final class SpeechPlayerToggle implements Mapper2 {
    public final SpeechRepository repository;
    public final int kind;

    public SpeechPlayerToggle(SpeechRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        if (kind == 0) {
            repository.getRecognizerA().invoke((String) value);
            return Unit.INSTANCE;
        }
        boolean on = (Boolean) value;
        repository.glassesEnabled.setValue(on);
        repository.getPreferences().edit().putBoolean("glasses", on).apply();
        try {
            repository.getRecognizerA().invoke(new JSONObject().put("t", "speech.player").put("on", on).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
