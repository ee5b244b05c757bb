package unnamed

/**
 * An edited automation to save (AutomationGateway.save): its id, null while it is new, and the
 * spec that the editor holds.
 */
class WorkflowDraft(val id: String?, val spec: AccountName)
