package unnamed

/** A send the computer refused with a notice to show (SubmitRequestJob shows its detail). */
class NoticeException(val detail: String) : Exception(detail)
