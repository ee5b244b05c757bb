package unnamed

import androidx.compose.runtime.mutableStateOf

/** Shows one [PendingAction] at a time: [current] holds it while ActionModeCoroutine variant 1 waits on it. */
class ActionHost {
    val current = mutableStateOf<PendingAction?>(null)
}
