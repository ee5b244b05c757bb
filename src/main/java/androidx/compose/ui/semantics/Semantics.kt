package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import unnamed.Clickable
import unnamed.Mapper2
import unnamed.Receiver
import unnamed.SemanticRole
import unnamed.Target

/** The roles the Kotlin screens give their controls (SemanticRole's values). */
object Role {
    val Button = SemanticRole(0)
}

/** Semantics properties set by the block (Clickable.semantics); merged, they stand for the children's too. */
fun Modifier.semantics(mergeDescendants: Boolean = false, properties: Receiver.() -> Unit): Modifier =
    Clickable.semantics(this, mergeDescendants, object : Mapper2 {
        override fun map(obj: Any?): Any? {
            (obj as Receiver).properties()
            return Unit
        }
    })

private const val CONTENT_DESCRIPTION = "ContentDescription"

/** What a screen reader says for the node. */
var Receiver.contentDescription: String
    get() = get(CONTENT_DESCRIPTION) as String
    set(value) = set(CONTENT_DESCRIPTION, value)

/** The node's own semantics, set by the block, standing for the whole subtree's. */
fun Modifier.clearAndSetSemantics(properties: Receiver.() -> Unit): Modifier = semantics(true, properties)

/** The key a semantics property is set under (a Target); T is the type of its value. */
class SemanticsPropertyKey<T>(name: String) : Target(name)

/** A semantics action: its label and what it does. */
class AccessibilityAction<T>(val label: String?, val action: T?)

/** The actions a node's semantics can hold. */
object SemanticsActions {
    /** Adds the node's text layouts to the list; false when it has none. */
    val GetTextLayoutResult = SemanticsPropertyKey<AccessibilityAction<(MutableList<*>) -> Boolean>>("GetTextLayoutResult")
}

/** The property set under the key, or null. */
@Suppress("UNCHECKED_CAST")
fun <T> Receiver.getOrNull(key: SemanticsPropertyKey<T>): T? = get(key) as T?
