package unnamed;

/**
 * Why a dictation ended without a full transcript: the code the speech stream reports
 * (AwakeUiKt.parseStatusCode), or the reason the voice session records when it stops. Companion and
 * CompanionBusy are the computer's own recogniser; Soniox, Busy and Unreachable the cloud one; MicBusy
 * and Mic the microphone (taken by another app, or failing).
 */
public enum SpeechError {
    // The voice status row (ComposeLambdaHolder's body 14) picks its message by this order.
    Offline,
    NoKey,
    BadKey,
    NoCredit,
    Busy,
    Unreachable,
    Soniox,
    TooLong,
    MicBusy,
    Mic,
    Companion,
    CompanionBusy
}
