package unnamed;

import android.view.View;

/**
 * A view's text input as its queued commands run (RunnableDispatcher kind 18): the input client (its store the view,
 * prefs the input method manager, controller the keyboard), the posted run, the commands, and the view.
 */
public abstract class TextInputHolder {
    public ApiClient inputClient;
    public Object pendingTask;
    public RequestList commands;
    public View view;
}
