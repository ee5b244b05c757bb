package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The "read aloud" row of a chat message's menu. While the computer offers read aloud (the snapshot's "speech"),
 * the computer reads the text for the chat's session (the speaking notification's Stop ends it). Else, while
 * this message is read, it stops it; otherwise the message's text is read by the device's TextToSpeech engine under the message's
 * key (SwitchContinuation 24 splits it into chunks), and a failure tells onFailure. Either way
 * the menu closes (onSelect).
 */
public final class ReadAloudAction implements Provider2 {
    public final ServiceRepository chatRepository;
    public final Keyed speechSynthesizer;
    public final String text;
    public final CoroutineScope speechState;
    public final Mapper2 onFailure;
    public final String chatId;
    public final Provider2 onSelect;

    public ReadAloudAction(ServiceRepository chatRepository, Keyed speechSynthesizer, String text, CoroutineScope speechState, Mapper2 onFailure, String chatId, Provider2 onSelect) {
        this.chatRepository = chatRepository;
        this.speechSynthesizer = speechSynthesizer;
        this.text = text;
        this.speechState = speechState;
        this.onFailure = onFailure;
        this.chatId = chatId;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        String key = this.speechSynthesizer.getKey();
        SpeechRepository speech = this.chatRepository.isSpeechBlocked() ? null : this.chatRepository.getSpeechRepository();
        if (speech != null && speech.lastError.getValue() != null && this.chatId != null) {
            ReadAloudActionsKt.readAloudOnComputer(this.speechState, speech, this.text, this.chatId, this.onFailure);
        } else if (Equality.equal(SpeechPlayer.getActiveText(), key)) {
            SpeechPlayer.cancel(key);
        } else {
            DispatchRunnable onError = new DispatchRunnable(key, this.onFailure, 1);
            SpeechPlayer.speak(ConnectionController.getApp(), key, new SwitchContinuation(this.text, key, onError, 24), onError);
        }
        this.onSelect.invoke();
        return UnitSingleton.INSTANCE;
    }
}
