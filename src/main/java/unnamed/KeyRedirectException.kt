package unnamed

/** A send the computer redirected to another session key (SubmitRequestJob opens newKey). */
class KeyRedirectException(val newKey: String) : Exception(newKey)
