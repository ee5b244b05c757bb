package androidx.compose.ui

/** The modifier type of the Kotlin composables is the project's own. */
typealias Modifier = unnamed.Modifier
