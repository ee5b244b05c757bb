package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

// A chat message's menu (job 13): a long press on a reply in the transcript (TranscriptItem's onLongPress) opens it over
// the chat, which SessionScreen shows; its pages are the first commit's ChatMessageActions (copy, quote, read aloud,
// select, save, rewind), PanelContent2 4 (the text to select) and AgentSectionContent 0 (the rewind's confirmation).

/** The message whose menu is open, with its session's id (a Pair), null while none is. */
object MessageMenu {
    @JvmField
    val open: MutableState<Any?> = mutableStateOf(null)
}

/**
 * The menu of the message long-pressed in session sessionId, when it is one of items. Its page is the menu's state
 * (ChatMessageActions' MenuModeCallback sets it): null the actions, "select" the text to select, "rewind" the rewind's
 * confirmation. A rewind goes back to before the prompt that the message answers (the message itself when it is the
 * user's): the prompt and what followed it go, and the prompt's text comes back into the draft; there is none to offer
 * before the transcript's first prompt.
 */
@Composable
fun MessageMenuSheet(
    repository: ServiceRepository,
    sessionId: String,
    items: List<Keyed>,
    draft: MutableState<String>,
    showMessage: (String) -> Unit,
    modifier: Modifier,
) {
    val open = MessageMenu.open.value as Pair<*, *>?
    val item = if (open?.first == sessionId) items.firstOrNull { it.key == (open.second as Keyed).key } else null
    val page = remember(item?.key) { mutableStateOf<Any?>(null) }
    val rewinding = remember(item?.key) { mutableStateOf<Any?>(false) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val navigator = LocalNavigator.current
    if (item == null) return
    val text = when (item) {
        is ChipItem -> item.text
        is UserMessage -> item.text
        is TaskItem -> item.steps.joinToString("\n")
        else -> ""
    }
    val index = items.indexOf(item)
    val prompt = items.subList(0, index + 1).lastOrNull { it is UserMessage }
    val dropped = if (prompt == null) emptyList() else items.subList(items.indexOf(prompt), items.size)
    val rewind = if (prompt == null) null else RewindInfo(sessionId, dropped.count { it is UserMessage }, dropped.count { it is ChipItem })
    val close = Provider2 { MessageMenu.open.value = null; Unit }
    val notice = Mapper2 { showMessage(it.toString()); Unit }
    Column(
        ModifierUtils.background(modifier.fillMaxWidth(), ColorPalette.surfaceColor, Shapes.sheet())
            .padding(horizontal = 16f, vertical = 12f),
    ) {
        when (page.value) {
            "select" -> PanelContent2(item is UserMessage, text, close).invoke(ColumnScope.INSTANCE, currentComposer, 6)
            "rewind" -> AgentSectionContent(
                rewind, close, scope, repository, prompt,
                // The rewound session's transcript is read again, the prompt's text goes back into the draft.
                Mapper2 { result ->
                    result as RewindResult
                    draft.value = result.text
                    repository.openSession(result.sessionId)
                    if (result.sessionId != sessionId) navigator.sessionOpener?.map(result.sessionId)
                    Unit
                },
                notice, rewinding, 0,
            ).invoke(ColumnScope.INSTANCE, currentComposer, 6)
            else -> ChatMessageActions(
                sessionId, item is UserMessage, text, context, notice, close,
                Mapper2 { quote -> draft.value = quote.toString() + draft.value; Unit },
                item, repository, scope, page, rewind,
            ).invoke(ContentScope.INSTANCE, currentComposer, 6)
        }
    }
}
