package unnamed;

/** What AudioCaptureTask reports when the microphone fails: the dictation's end reasons (SpeechError) under the task's names. */
public final class CaptureState {
    public static final SpeechError MicBusy = SpeechError.MicBusy;
    public static final SpeechError Mic = SpeechError.Mic;
}
