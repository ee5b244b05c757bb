package androidx.compose.animation.core

/** The project's one-value animation vector under androidx's name. */
typealias AnimationVector1D = unnamed.AnimationVector1D

/**
 * androidx's animated value is the first commit's carried one, AnimatedValueState (its suspend animateTo and snapTo
 * are AnimatedValueMoves.kt's); the type arguments only name what it animates.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Animatable<T, V> = unnamed.AnimatedValueState
