package unnamed

/** Saving the viewed file to the phone failed (the file viewer shows fv_save_failed). */
object SaveFailed : SaveOutcome

/** No app could open the saved file (ChooserResult.FAILED; the file viewer shows fv_no_app). */
object NoApp : SaveOutcome
