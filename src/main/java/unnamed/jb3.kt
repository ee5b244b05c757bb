package unnamed

/** The prefetch state's modifier element (TraversablePrefetchStateElement) under the name the lazy layout's body adds it by. */
class jb3(prefetchState: be1) : Modifier by TraversablePrefetchStateElement(prefetchState as NodeQueue)
