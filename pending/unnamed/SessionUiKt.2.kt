@file:JvmName("SessionUiKt2")

package unnamed

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.withFrameNanos
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.pelritra.hypernova.R
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
 * SessionUiKt2: two of SessionUiKt.kt's first-commit composables that no file calls, moved out unchanged (lead
 * decision 12:03; 17:18 for uncalled composables; FilesChangedHeader, which ContentComposables calls, is back): PermissionPrompt
 * (PermissionRequest, clearHighlight, PermissionPromptContent) and CurrentMenuItem (MenuOption, drawMenuMarker,
 * describeMenuOption). The names they stand on exist nowhere else in the first commit. They wait here so that the
 * session screen (SessionUiKt.kt), which MainScreenContent and the session panels call, can compile.
 */

@Composable
fun PermissionPrompt(request: PermissionRequest, onRespond: (Any?, Any?) -> Unit, onDismiss: () -> Unit) {
    val requestId = request.id
    // All prompt-local state resets when the next request arrives.
    val answered = remember(requestId) { mutableStateOf(false) }
    val highlightedOption = remember(requestId) { mutableStateOf<Int?>(null) }
    val showDetails = remember(requestId) { mutableStateOf(false) }
    // This restarts every time the highlighted option changes.
    LaunchedEffect(highlightedOption.value) { clearHighlight(highlightedOption) }
    Panel(modifier = Modifier.fillMaxWidth(), fill = Fill(ColorPalette.line)) {
        PermissionPromptContent(request, showDetails, answered, highlightedOption, onRespond, onDismiss)
    }
}

@Composable
fun CurrentMenuItem(
    index: Int,
    option: MenuOption,
    active: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val cardShape = RoundedCornerShape(12.dp)
    val interaction = remember { MutableInteractionSource() }
    val pressed by interaction.collectIsPressedAsState()
    val currentLabel = stringResource(R.string.menu_current)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .drawBehind { drawMenuMarker(enabled, active) }
            .clip(cardShape)
            .cardOutline(pressed || active, Corner(12f), ColorPalette.line)
            .pressable(interaction, enabled = enabled, role = Role.Button, onClick = onClick)
            .semantics(mergeDescendants = false) { describeMenuOption(option, currentLabel) }
            .padding(horizontal = 14.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(16.dp), contentAlignment = Alignment.CenterStart) {
            if (active) {
                Indicator(IndicatorKind.Live)
            } else {
                AppText(text = index.toString(), style = Typography.badge, color = ColorPalette.line)
            }
        }
        Spacer(Modifier.size(10.dp))
        Column(modifier = Modifier.weight(1f)) {
            AppText(
                text = option.title,
                style = Typography.body,
                color = ColorPalette.text,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
            )
            if (option.detail != null) {
                AppText(
                    text = option.detail,
                    style = Typography.caption,
                    color = ColorPalette.textMuted,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        if (option.isCurrent) {
            Spacer(Modifier.size(8.dp))
            AppIcon(IconType.Check, size = 13f, tint = ColorPalette.accent)
        }
    }
}
