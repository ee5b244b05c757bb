package unnamed;

/** A FocusRequester under the short name ProviderUiKt gives it (the provider form's URL field). */
public final class gq0 extends FocusRequester {
    /** Asks for focus (ActionCoroutine body 11): FocusRequester.requestFocus. */
    public static void a(gq0 requester) {
        requestFocus(requester);
    }
}
