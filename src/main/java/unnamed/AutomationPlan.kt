package unnamed

/**
 * An automation to be created from the user's description (AutomationGateway.create): the spec
 * that the editor built for it, as AutomationJson.specToJson sends it.
 */
class AutomationPlan(val spec: AccountName)
