package unnamed

/** An animation as runAnimation's frame (SuspendStateMachine) keeps it: `nd` is one. */
interface AnimationDriver
