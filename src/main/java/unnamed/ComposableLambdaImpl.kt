package unnamed

/** A composable lambda of one parameter as HypernovaUiUtils' transition code takes its content: ComposableBlock is one. */
interface ComposableLambdaImpl : androidx.compose.runtime.internal.ComposableLambda
