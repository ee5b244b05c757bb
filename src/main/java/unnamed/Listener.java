package unnamed;

/**
 * Told a result (ActionDispatcher3 kind 13 tells it none, null). A text field's input session makes one for the
 * keyboard's edits (StepRunner 4, kind 2): each edited value goes to the field's value callback (its edit processor,
 * builder, and its session, the ref, come with it).
 */
public class Listener {
    private final Mapper2 onValue;

    public Listener(PreferenceBuilder builder, Mapper2 onValue, ag2 session, int kind) {
        this.onValue = onValue;
    }

    public void onResult(Object result) {
        if (result != null && this.onValue != null) {
            this.onValue.map(result);
        }
    }
}
