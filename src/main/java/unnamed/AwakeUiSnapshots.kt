@file:JvmName("AwakeUiKt")
@file:JvmMultifileClass

package unnamed

// The thread's snapshot under the names the carried Crossfade's content (AnimatedComposable) calls: ChatPanelKt's.

fun currentSnapshot(): SnapshotScope? = ChatPanelKt.currentSnapshot() as SnapshotScope?

fun makeCurrent(snapshot: SnapshotScope?): SnapshotScope? = ChatPanelKt.makeCurrent(snapshot as ChangeSet?) as SnapshotScope?

fun restore(snapshot: SnapshotScope?, previous: SnapshotScope?, readObserver: Mapper2?) =
    ChatPanelKt.restore(snapshot as ChangeSet?, previous as ChangeSet?, readObserver)
