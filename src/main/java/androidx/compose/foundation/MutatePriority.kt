package androidx.compose.foundation

/** Who moves a scrolling list: the app, the user's finger, or the app barring the user. */
enum class MutatePriority { Default, UserInput, PreventUserInput }
