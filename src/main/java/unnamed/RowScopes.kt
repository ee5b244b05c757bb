package unnamed

import androidx.compose.foundation.layout.RowScope

/** The scope a Row's content gets (Row hands it on; the Java screens that call the content pass INSTANCE), a flow row's too (np0, ChipRowScope). */
object RowScopes : RowScope, np0, ChipRowScope
