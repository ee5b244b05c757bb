@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package unnamed

/** runAnimation entered again by its frame (SuspendStateMachine's resume hands no locals): the frame's own. */
fun runAnimation(state: AnimationState?, animation: nd?, startTime: Long, block: Function1<Any?, Any?>?, continuation: SuspendStateMachine): Any? =
    runAnimation(continuation.i, continuation.j, startTime, continuation.k, continuation as d70)
