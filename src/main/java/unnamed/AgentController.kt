package unnamed

/** The link to the computer (AgentSessionRepository) under the name GlassesCleanupTask's re-notice reads it by. */
typealias AgentController = AgentSessionRepository

/** The approvals seen while the app was in front, whose notice waits (droppedIds). */
val AgentSessionRepository.pendingAnswers: MutableSet<Any?>
    get() = droppedIds

/** The approvals waiting for an answer, by id. */
val AgentSessionRepository.availableModels: Map<Any?, Any?>
    get() = approvals

/** The approvals whose answer is on its way, by id. */
val AgentSessionRepository.fileCache: Map<Any?, Boolean>
    get() = inFlightApprovals().associateWith { true }

/** Posts the approval's notice, as handleApprovals does for a new one. */
fun AgentSessionRepository.postAgentPrompt(request: ApprovalRequest) {
    onApproval.invoke(request, findSession(request.sessionId))
}
