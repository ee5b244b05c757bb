package unnamed;

/** A back handler's callback as OnBackPressedCallbackInfo names it (ProgressBase is one). */
public interface BackCallback {
}
