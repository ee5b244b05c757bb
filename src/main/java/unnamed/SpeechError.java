package unnamed;

/**
 * Why a dictation ended without a full transcript: the code the speech stream reports
 * (AwakeUiKt.parseStatusCode), or the reason the voice session records when it stops. Companion and
 * CompanionBusy are the computer's own recogniser; Soniox, Busy and Unreachable the cloud one.
 */
public enum SpeechError {
    Companion,
    CompanionBusy,
    Offline,
    Unreachable,
    Busy,
    Soniox,
    NoKey,
    BadKey,
    NoCredit,
    TooLong,
    Mic
}
