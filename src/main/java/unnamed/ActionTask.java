/*
 * Bundles small callbacks into one Provider2, whose label picks the behaviour and whose two
 * captured objects, first and second, are cast to the types that branch needs. Branches pass paths
 * or IDs to callbacks, toggle or set observable state, open links or classifier intents through
 * Android, check audio permission, launch a coroutine, and compute a packed position from the
 * current text layout. Most branches return UnitSingleton.INSTANCE, while label 5 returns an
 * OffsetMath and label 9 returns a Boolean. A label paired with objects of the wrong types fails
 * with ClassCastException when invoke runs.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import java.util.Set;

public final class ActionTask implements Provider2 {
    /**
     * Selects the branch in invoke: labels 0 to 11 have their own cases, and any other value falls
     * to the default.
     */
    public final int label;
    /**
     * Captured values whose types depend on label, cast back in the matching branch.
     */
    public final Object first, second;


    public ActionTask(int label, Object first, Object second) {
        this.label = label;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixed to label 6, the branch that opens a URL link.
     */
    public ActionTask(AnnotatedText n, LinkSpan first, LinkContext second) {
        this.label = 6;
        this.first = first;
        this.second = second;
    }
    @Override
    public final Object invoke() {
        switch (this.label) {
            case 0: {
                ContentLambda9 _this = (ContentLambda9) this.first;
                ObservableState openNotice = (ObservableState) this.second;
                // Runs only while the state is still null, and setting it to -1 first makes later
                // calls skip the callback.
                if (openNotice.getValue() == null) {
                    openNotice.setValue(-1);
                    _this.invoke(null, false);
                }
                return UnitSingleton.INSTANCE;
            }
            case 1: {
                Mapper2 onOpenSession = (Mapper2) this.first;
                Project2 group = (Project2) this.second;
                onOpenSession.invoke(group.path);
                return UnitSingleton.INSTANCE;
            }
            case 2: {
                Mapper2 onOpen = (Mapper2) this.first;
                Session sess = (Session) this.second;
                onOpen.invoke(sess.id);
                return UnitSingleton.INSTANCE;
            }
            case 3: {
                Context context = (Context) this.first;
                TextClassification classification = (TextClassification) this.second;
                String text = classification.getText();
                // The request code is the hash of the text, or 0 when there is no text, so the
                // same text always yields the same request code.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, (text != null ? text.hashCode() : 0), classification.getIntent(), 0x0C000000);
                // From API 34, the intent is sent with options from ActivityOptionsHelper.forSend,
                // and a cancelled intent is only logged, below 34 as well.
                if(Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(ActivityOptionsHelper.forSend(ActivityOptions.makeBasic()).toBundle());
                    }
                    catch(PendingIntent.CanceledException e) {
                        Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                    }
                }
                else {
                    try {
                        pendingIntent.send();
                    } catch (PendingIntent.CanceledException e) {
                        Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                    }
                }
                return UnitSingleton.INSTANCE;
            }
            case 4: {
                CoroutineScope scope2 = (CoroutineScope) this.first;
                Mapper2 mapper = (Mapper2) this.second;
                AudioDispatcher.launch(scope2, null, new HypernovaCoroutine(mapper, null, 21), 1);
                return UnitSingleton.INSTANCE;
            }
            case 5: {
                Source2 dragController = (Source2) this.first;
                // The threshold is the packed extent held in the state, and its high 32 bits, read
                // as an int, serve as a width below.
                long threshold = ((PackedExtent)((ObservableState) this.second).getValue()).packedValue;
                OffsetMath cursor = dragController.cursorOffset();
                // both coordinates packed as NaN: no position
                long result = 9205357640488583168L;
                if (cursor != null) {
                    long cursorOffset = cursor.packed;
                    StyledText text = dragController.annotatedText();
                    if (text != null && text.text.length() != 0) {
                        // The mode maps through DragModeMappings to an index, and a null mode
                        // gives -1, which leaves the no-position result.
                        DragHandle mode = dragController.dragMode.getValue();
                        int modeIndex;
                        if (mode == null) {
                            modeIndex = -1;
                        } else {
                            modeIndex = DragModeMappings.modeIndices[mode.ordinal()];
                        }
                        if (modeIndex != -1) {
                            long selectionEdge;
                            // Indices 1 and 2 take the high 32 bits of the packed selection and
                            // index 3 takes the low 32 bits; any other index is unreachable.
                            if (modeIndex != 1 && modeIndex != 2) {
                                if (modeIndex != 3) {
                                    Unreachable.throwUnreachable();
                                    return null;
                                }
                                selectionEdge = dragController.selection().packed & 0xffffffffL;
                            } else {
                                selectionEdge = dragController.selection().packed >> 32;
                            }
                            int position = (int) selectionEdge;
                            LayoutRef layoutRef3 = dragController.layout;
                            if (layoutRef3 != null) {
                                LayoutTextResult layoutResult = layoutRef3.current();
                                if (layoutResult != null) {
                                    LayoutRef layoutRef = dragController.layout;
                                    if (layoutRef != null) {
                                        StyledText annotatedString = layoutRef.ref.annotated;
                                        if (annotatedString != null) {
                                            // The character offset is clamped into 0..text length
                                            // so that the line lookup stays in range.
                                            int offset = FloatMath.coerceInInt(dragController.textLayout.getOffsetForPosition(position), 0, annotatedString.text.length());
                                            float cursorX = Float.intBitsToFloat((int) (layoutResult.translateToLocal(cursorOffset) >> 32));
                                            DataResult layout = layoutResult.result;
                                            LayoutInput lines = layout.layoutInput;
                                            int lineForOffset = lines.getLineForOffset(offset);
                                            float lineLeft = layout.getLineLeft(lineForOffset);
                                            float lineEnd = layout.getLineRight(lineForOffset);
                                            // x is clamped between the line's left and right
                                            // edges, with min and max used so the clamp works
                                            // whichever edge is larger.
                                            float lineRight = FloatMath.coerceInFloat(cursorX, Math.min(lineLeft, lineEnd), Math.max(lineLeft, lineEnd));
                                            // A zero threshold sets no distance limit; otherwise
                                            // the cursor must lie within half the threshold width
                                            // of the clamped x. E.g. a width of 40 allows 20
                                            // units, so a cursor 25 units past the line end yields
                                            // no position.
                                            if (PackedExtent.equalsPacked(threshold, 0L) || !(Math.abs(cursorX - lineRight) > ((int) (threshold >> 32)) / 2)) {
                                                float lineTop = lines.getLineTop(lineForOffset);
                                                // The result packs the clamped x into the high bits
                                                // and the line's vertical middle into the low bits,
                                                // so a line from 10 to 30 gives 20.
                                                float lineCenter = ((lines.getLineBottom(lineForOffset) - lineTop) / 2.0f) + lineTop;
                                                result = ((long) Float.floatToRawIntBits(lineRight) << 32) | (Float.floatToRawIntBits(lineCenter) & 4294967295L);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new OffsetMath(result);
            }
            case 6: {
                LinkSpan url = (LinkSpan) this.first;
                LinkContext uriHandler = (LinkContext) this.second;
                LinkTarget tag = (LinkTarget) url.item;
                // Only UrlTarget items open, and any other target does nothing.
                if (tag instanceof UrlTarget) {
                    try {
                        String link = ((UrlTarget) tag).url;
                        try {
                            uriHandler.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                        } catch (ActivityNotFoundException e) {
                            // A missing activity becomes an IllegalArgumentException that the
                            // outer catch drops, so the tap silently does nothing.
                            throw new IllegalArgumentException(ComposeUtils.concatStrings("Can't open ", link, "."), e);
                        }
                    } catch (IllegalArgumentException ignored) {}
                }
                return UnitSingleton.INSTANCE;
            }
            case 7: {
                Context context2 = (Context) this.first;
                UrlTarget tag2 = (UrlTarget) this.second;
                try {
                    // If no activity handles the VIEW intent, the exception is ignored; other
                    // exceptions still propagate.
                    context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(tag2.url)).addFlags(0x10000000));
                }
                catch(ActivityNotFoundException ignored) {
                }
                return UnitSingleton.INSTANCE;
            }
            case 8: {
                ListEntry row = (ListEntry) this.first;
                ObservableState onTap = (ObservableState) this.second;
                // Toggles row.key in the set held by the state, removing a present key and adding
                // an absent one, and writes a new set each time.
                if (((Set) onTap.getValue()).contains(row.key)) {
                    onTap.setValue(FloatMath.removeFrom((Set)onTap.getValue(), row.key));
                }
                else {
                    onTap.setValue(FloatMath.addTo((Set)onTap.getValue(), row.key));
                }
                return UnitSingleton.INSTANCE;
            }
            case 9: {
                ServiceRepository viewModel = (ServiceRepository) this.first;
                Object permissionLauncher = this.second;
                // Short-circuits, so the permission is checked only when the view model reports no
                // audio access, and a check result of 0 counts as allowed.
                return Boolean.valueOf(viewModel.hasAudioAccess() || NodeApplier.checkPermission(((Context) permissionLauncher), "android.permission.RECORD_AUDIO") == 0);
            }
            case 10: {
                Context context3 = (Context) this.first;
                SttInfo value2 = (SttInfo)((ObservableState) this.second).getValue();
                String keysUrl = value2 != null ? value2.keysUrl : null;
                // Falls back to a fixed console address when the state holds no info or the info
                // has no keys URL.
                if (keysUrl == null) {
                    keysUrl = "https://console.soniox.com";
                }
                ChatPanelKt.openUrl(context3, keysUrl);
                return UnitSingleton.INSTANCE;
            }
            case 11: {
                Flag flag = (Flag) this.first;
                Provider2 step = (Provider2) this.second;
                // One-shot guard: consumed is set before step runs, so even a call made from
                // inside step cannot run it a second time.
                if (!flag.consumed) {
                    flag.consumed = true;
                    step.call();
                }
                return UnitSingleton.INSTANCE;
            }
            default: {
                // Any other label writes step2.value into the selected-ID state.
                Step step2 = (Step) this.first;
                ObservableState selectedId = (ObservableState) this.second;
                selectedId.setValue(step2.value);
                return UnitSingleton.INSTANCE;
            }
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
