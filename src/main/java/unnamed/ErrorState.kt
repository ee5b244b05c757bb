package unnamed

/** A list loaded once (MultiStepTask's mode 1): its entries (null until loaded), or the message of the failure. */
class ErrorState(@JvmField val entries: List<*>?, @JvmField val message: String?)
