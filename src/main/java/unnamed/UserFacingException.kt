package unnamed

/** A failure whose message is shown to the user as it stands. */
class UserFacingException(message: String) : Exception(message)
