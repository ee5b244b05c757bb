package unnamed

/** The settings a SessionRunner runs with (CoroutineTaskLambda label 2); no file reads any of them. */
interface RunConfig
