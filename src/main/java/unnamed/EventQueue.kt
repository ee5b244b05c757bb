package unnamed

import kotlinx.coroutines.sync.Mutex

/** The press scope's mutex under the name its steps give it (DensityDelegate, ResumeContinuation2): kotlinx's Mutex. */
class EventQueue(private val mutex: Mutex = Mutex()) : Mutex by mutex
