package unnamed;

/** Whether a host view's texts show what they say or their translation (ContentCaptureHost.translationState). */
public enum TranslationState {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED
}
