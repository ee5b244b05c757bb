package unnamed;

/** The soft keyboard as a text input shows and hides it (RunnableDispatcher kind 18): a controller over its delegate. */
public abstract class KeyboardVisibility {
    public Object delegate;

    public abstract void show();

    public abstract void hide();
}
