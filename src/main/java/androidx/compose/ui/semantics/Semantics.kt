package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import unnamed.Clickable
import unnamed.Mapper2
import unnamed.Receiver
import unnamed.SemanticRole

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
