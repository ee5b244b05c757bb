@file:JvmName("AwakeUiKt")
@file:JvmMultifileClass

package unnamed

/** The list as a copy that cannot be changed (ActionDispatcher3 kind 3: a trigger's days). */
fun toImmutableList(list: List<*>): List<*> = java.util.Collections.unmodifiableList(list.toList())
