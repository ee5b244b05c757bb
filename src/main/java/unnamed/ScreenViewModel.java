package unnamed;

/** A screen's view model as its dialogs talk to it: onEvent hands it what the user did (a TextSubmitted, ...). */
public interface ScreenViewModel {
    void onEvent(Object event);
}
