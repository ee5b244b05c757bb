/*
 * Loads item lists from the repository into Compose state. load calls fetchItems, and on failure
 * it empties the list and stores the error message. The other three methods are identical: they
 * call refreshItems, keep the old items if it fails, and always set status to false.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal class ItemsLoader(private val source: ApiRepository, private val items: MutableState<List<Item>>, private val status: MutableState<Any?>) {
    suspend fun load() {
        source.fetchItems().onSuccess { loaded: List<Item> -> items.value = loaded }.onFailure { failed: Throwable -> items.value = emptyList(); status.value = failed.message }
    }

    suspend fun loadSettings() {
        source.refreshItems().onSuccess { loaded: List<Item> -> items.value = loaded }
        status.value = false
    }

    suspend fun reload() {
        source.refreshItems().onSuccess { loaded: List<Item> -> items.value = loaded }
        status.value = false
    }

    suspend fun loadKeys() {
        source.refreshItems().onSuccess { loaded: List<Item> -> items.value = loaded }
        status.value = false
    }
}
