package unnamed;

/** A prompt the user typed (MainViewModel.submitInput), with the id that tells it from the next one. */
public final class PromptInput {
    public final String text;
    public final long id;

    public PromptInput(String text, long id) {
        this.text = text;
        this.id = id;
    }
}
