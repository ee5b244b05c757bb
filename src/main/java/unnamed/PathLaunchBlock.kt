package unnamed

/** RequestTask under the name ActionRunner2 kind 10 launches it by: a session continued and shown, or its failure told. */
class PathLaunchBlock(
    repository: ServiceRepository,
    sessionId: String,
    navigator: ThemeTokens,
    showMessage: Mapper2,
    continuation: Any?,
    kind: Int,
) : RequestTask(repository, sessionId, navigator, showMessage, continuation, kind)
