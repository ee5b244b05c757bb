package unnamed;

/**
 * The screens' events that the app acts on at once (DeferredAction2: the read-aloud test chip). Event 6 stops the
 * track being read aloud on the phone, its value the stop's reason ("phone": stopped on the phone, as the speaking
 * notification's stop has it).
 */
public final class UiEvents {
    public static final EventChannel channel = UiEvents::send;

    private UiEvents() {
    }

    public static void send(Object event) {
        UiEvent uiEvent = (UiEvent) event;
        AudioPlaybackTracker playing = UiThreadHelper.listener;
        if (uiEvent.kind == 6 && playing != null) {
            playing.stopWithReason((String) uiEvent.value);
        }
    }
}
