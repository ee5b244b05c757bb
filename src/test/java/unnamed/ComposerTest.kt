/*
 * Drives Composer directly with a TreeApplier over a small Node tree, and checks positional
 * memory, scoped recomposition, composition locals and snapshot reads. Leaf emits a reusable node,
 * creating a Node only while the composer is inserting. Screen, Detail and Reader append to the
 * shared log so a test can tell which scopes reran and in what order, and Screen's LaunchedEffect
 * logs its start and its cancellation. Each test calls setContent, writes some state and idles the
 * main looper so the scheduled recomposition runs before the tree or the log is asserted.
 */
package unnamed

import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The composer's rules: positional memory, recomposition of the scopes that read a state, nodes and effects. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComposerTest {
    private class Node(val name: String) {
        val children = ArrayList<Node>()
        override fun toString() = name + if (children.isEmpty()) "" else children.toString()
    }

    /**
     * Tracks the node the composer is positioned in: push saves the current node on the stack and
     * descends, pop returns to the parent, and insert adds to the current node's children at the
     * given index.
     */
    private class TreeApplier(root: Node) : NodeApplier {
        private val stack = ArrayList<Node>()
        private var current = root
        override fun getCurrent(): Any = current
        override fun push(node: Any) { stack.add(current); current = node as Node }
        override fun pop() { current = stack.removeAt(stack.size - 1) }
        override fun insert(index: Int, node: Any) = current.children.add(index, node as Node)
        override fun remove(index: Int, node: Any) {}
        /**
         * remove does nothing here, so the old leaf leaves the tree through moveChild, which drops
         * count children starting at index; the tree assertions after a parity change rely on
         * this.
         */
        override fun moveChild(index: Int, count: Int) = repeat(count) { current.children.removeAt(index) }
        override fun move(from: Int, to: Int, count: Int) = throw AssertionError("no move expected")
        override fun clearLayout() {}
        override fun reuse() {}
    }

    private val log = ArrayList<String>()

    @Composable
    private fun Leaf(name: String) {
        val composer = currentComposer as Composer
        composer.startReusableNode()
        // On first composition at a position a Node is created with the given name; when that
        // position recomposes, the existing node is reused, so a Node's name never changes.
        if (composer.inserting) composer.createNode { Node(name) } else composer.useNode()
        composer.endNode()
    }

    @Composable
    private fun Screen(count: MutableState<Int>, detail: MutableState<Boolean>, tokens: MutableList<Any>) {
        // remember keeps one object per position, so every run of Screen adds the same object; the
        // assertSame below compares the first two runs.
        tokens.add(remember { Any() })
        val n = count.value
        log.add("screen $n")
        // The two Leaf calls sit in different branches, so a change of parity swaps the node
        // instead of renaming it: odd becomes even in the tree.
        if (n % 2 == 0) Leaf("even") else Leaf("odd")
        Detail(detail)
        // Keyed on n: when n changes, the running effect is cancelled, its finally logs the
        // cancel, and a new one starts, giving cancel 1 then effect 2 after screen 2.
        LaunchedEffect(n) {
            log.add("effect $n")
            try { awaitCancellation() } finally { log.add("cancel $n") }
        }
    }

    @Composable
    private fun Detail(detail: MutableState<Boolean>) {
        log.add("detail ${detail.value}")
        if (detail.value) Leaf("detail")
    }

    @Test
    fun aStateWriteRecomposesOnlyItsReadersAndRememberedValuesStay() {
        val root = Node("root")
        val count = mutableStateOf(1)
        val detail = mutableStateOf(false)
        val tokens = ArrayList<Any>()
        val content: @Composable () -> Unit = { Screen(count, detail, tokens) }
        @Suppress("UNCHECKED_CAST")
        Composer(TreeApplier(root)).setContent(content as Function2<Any?, Any?, Any?>)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("root[odd]", root.toString())

        count.value = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("root[even]", root.toString())
        assertSame(tokens[0], tokens[1])

        // Only Detail reads detail, so this write reruns Detail alone: the log gains detail true
        // with no new screen or effect line, and the detail leaf is appended after even.
        detail.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("root[even, detail]", root.toString())
        assertEquals(
            listOf("screen 1", "detail false", "effect 1", "screen 2", "cancel 1", "effect 2", "detail true"),
            log,
        )
    }

    /**
     * A plain object used as the composition-local key: provide binds a value to it and consume
     * reads it back.
     */
    private val local = Any()

    @Composable
    private fun Reader(tag: String) {
        log.add("$tag ${(currentComposer as Composer).consume(local)}")
    }

    @Test
    fun aNewProvidedValueReachesReadersThatWouldSkip() {
        val theme = mutableStateOf("light")
        val content: @Composable () -> Unit = {
            val value = theme.value
            val inner: @Composable () -> Unit = { Reader("reader") }
            Composer.provide(ProvidedValue(local, value), inner as Function2<*, *, *>, currentComposer as Composer, 0)
        }
        @Suppress("UNCHECKED_CAST")
        Composer(TreeApplier(Node("root"))).setContent(content as Function2<Any?, Any?, Any?>)
        theme.value = "dark"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("reader light", "reader dark"), log)
    }

    @Test
    fun aReadBetweenEnterAndRestoreDoesNotRecompose() {
        val watched = mutableStateOf(1)
        val unobserved = mutableStateOf(1)
        val unobservedInDraw = mutableStateOf(1)
        val content: @Composable () -> Unit = {
            val snapshot = SnapshotHelpers.current()
            val previous = SnapshotHelpers.enter(snapshot)
            val quiet = try { unobserved.value } finally { SnapshotHelpers.restore(snapshot, previous, snapshot.readObserver()) }
            // As HazeSourceNode draws: ChatPanelKt's makeCurrent and restore.
            val drawSnapshot = ChatPanelKt.currentSnapshot()
            val drawPrevious = ChatPanelKt.makeCurrent(drawSnapshot)
            val quietInDraw = try { unobservedInDraw.value } finally { ChatPanelKt.restore(drawSnapshot, drawPrevious, drawSnapshot.readObserver) }
            log.add("${watched.value} $quiet $quietInDraw")
        }
        @Suppress("UNCHECKED_CAST")
        Composer(TreeApplier(Node("root"))).setContent(content as Function2<Any?, Any?, Any?>)
        // These two writes alone add no log line after idling. The second entry appears only after
        // watched changes, and by then the rerun reads 2 from all three states.
        unobserved.value = 2
        unobservedInDraw.value = 2
        shadowOf(Looper.getMainLooper()).idle()
        watched.value = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("1 1 1", "2 2 2"), log)
    }

}
