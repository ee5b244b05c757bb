package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp
import unnamed.RoundedCornerDefaults

/** A shape with all four corners rounded by this radius (RoundedCornerDefaults.rounded). */
fun RoundedCornerShape(size: Dp): unnamed.RoundedCornerShape = RoundedCornerDefaults.rounded(size)
