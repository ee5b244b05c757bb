package unnamed;

/** A FocusRequester under the short name ProviderUiKt gives it (the provider form's URL field). */
public final class gq0 extends FocusRequester {
}
