package unnamed

/** A row of a lazy list as RefreshSuspendLambda reads its items. */
interface ListItem

/** A row whose content has not come yet (null): the list jumps to it once a frame has passed. */
open class ListItemBase(val content: Any?) : ListItem
