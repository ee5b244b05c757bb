package unnamed

/** What shows a text toolbar for a node (ToolbarLocals.host provides it; none by default): run shows it until it is done. */
interface ToolbarHost {
    suspend fun run(node: ToolbarNode)
}
