package androidx.compose.foundation

import androidx.compose.ui.Modifier
import unnamed.FocusTraversalUtils

/** A tap runs onClick; a press held for the long-press time runs onLongClick instead (FocusTraversalUtils.combinedClickable). */
fun Modifier.combinedClickable(onLongClickLabel: String? = null, onLongClick: (() -> Unit)? = null, onClick: () -> Unit): Modifier =
    FocusTraversalUtils.combinedClickable(this, onLongClickLabel, onLongClick, onClick)
