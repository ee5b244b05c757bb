package unnamed

/**
 * What ViewResumeTask's last kind scrolls: an owner whose holder keeps a list's state. Nothing builds that kind
 * yet; this is the plainest form its one caller reads.
 */
interface ParamsOwner {
    val holder: Holder

    interface Holder {
        val params: RequestParams
    }
}

/** animateScrollToItem under the name ViewResumeTask's last kind calls. */
suspend fun RequestParams.animateToIndex(index: Int, scrollOffset: Int) = animateScrollToItem(index, scrollOffset)
