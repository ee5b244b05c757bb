package unnamed

import android.content.Context
import android.graphics.BlendModeColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import kotlin.math.ceil
import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import unnamed.AudioDispatcher as ColorConversions
import unnamed.Color as PackedColor
import unnamed.RangeMath as Ranges
import unnamed.TextFieldValue as z63
import unnamed.IntTransform as bz1
import unnamed.Modifier as hs1
import unnamed.RangeMath as TextRangeOps
import unnamed.Clickable as Semantics
import unnamed.Mapper2 as SemanticsBlock
import unnamed.ModifierCompanion as ModifierRoot
import unnamed.Density as ScreenDensity
import unnamed.PointerInputKt as PointerInput
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.runtime.snapshots.Snapshot

/**
 * ColorUtils' SelectionOverlay and CursorHandle, moved unchanged: they stand on the text field's selection manager,
 * which the build's text field leaves out.
 */
abstract class ColorUtils2 {
    companion object {
        // SelectionOverlay and CursorHandle, moved unchanged (17:58 decision): nothing calls them, and
        // they stand on the text field's selection manager (its state, layout holder, offset mapping and toolbar, the
        // selection and cursor handles, the drag observer and the render context), which the build's text field leaves out.
        // Shows the selection handles of a text field and keeps its floating toolbar in sync.
        @JvmStatic
        fun SelectionOverlay(manager: SelectionController, enabled: Boolean, composer: Composer, changed: Int) {
            composer.startRestartGroup(626339208)
            val dirty = (if (composer.changedInstance(manager)) 4 else 2) or changed or (if (composer.changed(enabled)) 32 else 16)
            // 0x13 checks only bit 0 and the "unchanged" bits of manager (2) and enabled (16). 18
            // means both are unchanged and nothing forces a run.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                if (enabled) {
                    composer.startReplaceGroup(1530097388)
                    val fieldState = manager.state
                    var layout: TextLayout? = null
                    if (fieldState != null) {
                        val holder = fieldState.layoutHolder()
                        if (holder != null) {
                            val candidate = holder.layout
                            val current = manager.state
                            // A layout is used only while the field state reports it fresh. A
                            // stale layout is treated like no layout, so no handles or toolbar
                            // update happen.
                            if (current != null && !current.layoutStale) {
                                layout = candidate
                            }
                        }
                    }
                    if (layout == null) {
                        composer.startReplaceGroup(1530097387)
                    } else {
                        composer.startReplaceGroup(1530097388)
                        // Handles are drawn only for a non-collapsed selection. A caret alone gets
                        // the empty group.
                        if (!TextRangeOps.collapsed(manager.currentValue().selection)) {
                            composer.startReplaceGroup(2109807302)
                            // The selection packs its start in the high 32 bits and its end in the
                            // low 32 bits. Both are mapped to transformed offsets because the
                            // layout describes the transformed text.
                            val startOffset = manager.offsetMapping.originalToTransformed((manager.currentValue().selection shr 32).toInt())
                            val endOffset = manager.offsetMapping.originalToTransformed((manager.currentValue().selection and 0xffffffffL).toInt())
                            val startDirection = layout.directionAt(startOffset)
                            // The end handle takes the direction of the last selected character,
                            // clamped at 0. For example, selection 3..7 reads the direction at 6.
                            val endDirection = layout.directionAt(Math.max(endOffset - 1, 0))
                            val startState = manager.state
                            if (startState != null && startState.showStartHandle.value) {
                                composer.startReplaceGroup(2110225306)
                                // Shifting by 6 moves manager's slot (bits 1-3) to bits 7-9, the
                                // slot of SelectionHandle's third parameter.
                                Handles.SelectionHandle(true, startDirection, manager, composer, ((dirty shl 6) and 0x380) or 6)
                            } else {
                                composer.startReplaceGroup(2062097806)
                            }
                            composer.end(false)
                            val endState = manager.state
                            if (endState != null && endState.showEndHandle.value) {
                                composer.startReplaceGroup(2110574459)
                                Handles.SelectionHandle(false, endDirection, manager, composer, ((dirty shl 6) and 0x380) or 6)
                            } else {
                                composer.startReplaceGroup(2062097806)
                            }
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(2062097806)
                        }
                        composer.end(false)
                        val current = manager.state
                        if (current != null) {
                            val showToolbar = current.showToolbar
                            // the toolbar is hidden again once the text itself has changed
                            if (manager.previousValue.annotated.text != manager.currentValue().annotated.text) {
                                showToolbar.value = false
                            }
                            // The toolbar is shown or hidden only while the field has focus.
                            // Without focus it keeps whatever it last showed.
                            if (current.hasFocus()) {
                                if (showToolbar.value) {
                                    manager.showToolbar()
                                } else {
                                    manager.hideToolbar()
                                }
                            }
                        }
                    }
                    composer.end(false)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1989076778)
                    composer.end(false)
                    // Disabling the overlay always hides the toolbar, even if it was showing.
                    manager.hideToolbar()
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = { nested: Composer, _: Int ->
                    SelectionOverlay(manager, enabled, nested, changed or 1)
                }
            }
        }

        @JvmStatic
        fun CursorHandle(state: SelectionState, composer: Composer, flags: Int) {
            composer.startRestartGroup(-1436003720)
            val dirty = (if (composer.changedInstance(state)) 4 else 2) or flags
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val layout = state.layoutState
                // The handle is drawn only when there is a layout, the handle is marked visible,
                // and the text is not empty.
                if (layout != null && layout.handleVisible.value && state.textValue().let { it != null && it.text.length > 0 }) {
                    composer.startReplaceGroup(-2112351432)
                    val stateChanged = composer.changed(state)
                    var observer = composer.rememberedValue()
                    val empty = Slots.empty
                    if (stateChanged || observer === empty) {
                        observer = CursorDragHandler(state)
                        composer.updateRememberedValue(observer)
                    }
                    val dragObserver = observer as DragObserver
                    val density = composer.consume(Locals.density) as ScreenDensity
                    val mapping = state.offsetMapping
                    val selection = state.fieldValue().selection
                    // The upper 32 bits of the packed selection are its start offset, which is
                    // mapped into transformed-text coordinates.
                    val offset = mapping.originalToTransformed((selection shr 32).toInt())
                    val layoutResult = state.layoutState?.layoutResult()!!
                    val textLayout = layoutResult.layout
                    // The offset is clamped to [0, text length], so an offset of 12 on a
                    // 10-character text uses 10.
                    val rect = textLayout.cursorRect(Ranges.coerceIn(offset, 0, textLayout.input.text.text.length))
                    val left = rect.left
                    // This centres the handle on a cursor toPx(2.0f) wide. If that returns 6 px
                    // and left is 40, x becomes 43.
                    val x = density.toPx(2.0f) / 2.0f + left
                    val bottom = rect.bottom
                    // Handle position packed as two float bit patterns in one long
                    val position = (x.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                    // The offset provider and the position semantics are rebuilt only when the
                    // packed position changes.
                    val positionChanged = composer.changedLong(position)
                    var rememberedProvider = composer.rememberedValue()
                    if (positionChanged || rememberedProvider === empty) {
                        rememberedProvider = FixedOffsetProvider(position)
                        composer.updateRememberedValue(rememberedProvider)
                    }
                    val offsetProvider = rememberedProvider as OffsetProvider
                    // The pointer handler is recreated when either the drag observer or the state
                    // instance changes.
                    val handlerChanged = composer.changedInstance(dragObserver) or composer.changedInstance(state)
                    var rememberedHandler = composer.rememberedValue()
                    if (handlerChanged || rememberedHandler === empty) {
                        rememberedHandler = DragPointerHandler(1, dragObserver, state)
                        composer.updateRememberedValue(rememberedHandler)
                    }
                    val handler = rememberedHandler as PointerInputEventHandler
                    val modifier = PointerInput.pointerInput(ModifierRoot.instance, dragObserver, handler)
                    // Each remembered slot needs its own change check, so the position is compared
                    // again here.
                    val semanticsChanged = composer.changedLong(position)
                    var semantics = composer.rememberedValue()
                    if (semanticsChanged || semantics === empty) {
                        semantics = PositionSemantics(3, position)
                        composer.updateRememberedValue(semantics)
                    }
                    Handles.cursorHandle(offsetProvider, Semantics.semantics(modifier, false, semantics as SemanticsBlock), 0L, composer, 0)
                } else {
                    // The else branch opens an empty group so that the single end call below
                    // closes a group on both paths.
                    composer.startReplaceGroup(2132946858)
                }
                composer.end(false)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = StateRestart(state, flags, 8)
            }
        }


    }
}
