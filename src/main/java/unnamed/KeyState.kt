package unnamed

/** A session key as SubmitRequestJob sets it on the navigator: setting one shows that session (sessionOpener). */
fun interface KeyState {
    fun set(key: String)
}

val ThemeTokens.keyState: KeyState get() = KeyState(::openSession)
