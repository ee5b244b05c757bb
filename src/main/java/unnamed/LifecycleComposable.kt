package unnamed

import android.graphics.drawable.Animatable

/**
 * The receiver of ServiceStartCoroutine.kt's stage step: the handles of its view, the one started at stage 0 and
 * the one stopped at every other stage.
 */
class LifecycleComposable(@JvmField val view: LifecycleHandles)

/** The two handles of a LifecycleComposable's view. */
class LifecycleHandles(@JvmField val startHandle: Animatable, @JvmField val stopHandle: Animatable)
