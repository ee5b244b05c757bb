package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.collections.EmptyList;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.LocaleList;
import android.os.ParcelFileDescriptor;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.view.InputDevice;
import android.view.InputEvent;
import android.view.View;
import android.view.ViewParent;

import com.pelritra.hypernova.R;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class MiscUtils {

    public static ValuePair queryFileInfo(Context context, Uri uri) {
        int i = 0;
        String substringAfterLast = null;
        long size = -1L;
        String displayName = null;
        try {
            // The projection order fixes the columns read below: 0 is the name and 1 is the size.
            Cursor cursorQuery2 = context.getContentResolver().query(uri, new String[]{"_display_name", "_size"}, null, null, null);
            if (cursorQuery2 != null) {
                try {
                    if (cursorQuery2.moveToFirst()) {
                        displayName = cursorQuery2.getString(0);
                        // A null size column leaves size at -1, which callers receive as unknown.
                        if (!cursorQuery2.isNull(1)) {
                            size = cursorQuery2.getLong(1);
                        }
                    }
                } catch (Throwable e) {
                    // Closes the cursor, keeping any close failure attached to e, then rethrows.
                    // The outer catch then swallows it.
                    CloseUtil.closeWithSuppressed(cursorQuery2, e);
                    throw e;
                }
                cursorQuery2.close();
            }
        } catch (Throwable ignored) {
            // a failed query falls back to the URI's last path segment
        }
        if (displayName != null && !StringUtils.isBlank(displayName)) {
            substringAfterLast = displayName;
        }
        if (substringAfterLast == null) {
            String lastPathSegment = uri.getLastPathSegment();
            if (lastPathSegment != null) {
                // Takes the text after the last '/', or the whole segment if there is none. For
                // example, "a/b.png" becomes "b.png".
                substringAfterLast = StringUtils.substringAfterLast(lastPathSegment, '/', lastPathSegment);
            } else {
                substringAfterLast = "file";
            }
        }
        // Only for the "media" authority. An all-digit base name is renamed and keeps its
        // extension, or gets "jpg" if it has none. For example, "12345" becomes "photo.jpg" and
        // "12345.png" becomes "photo.png". An empty base name passes as well, since the loop exits
        // at once.
        if (Equality.areEqual(uri.getAuthority(), "media")) {
            String strSubstringBeforeLast = StringUtils.substringBeforeLast(substringAfterLast, '.', substringAfterLast);
            while (true) {
                if (i >= strSubstringBeforeLast.length()) {
                    // media ids are purely numeric, so give them a readable name
                    substringAfterLast = "photo.".concat(StringUtils.substringAfterLast(substringAfterLast, '.', "jpg"));
                    break;
                }
                if (!Character.isDigit(strSubstringBeforeLast.charAt(i))) {
                    break;
                }
                i++;
            }
        }
        Long sizeValue = size;
        return new ValuePair(substringAfterLast, sizeValue);
    }

    /**
     * Returns true when every change has type 2, including an empty batch. Otherwise the first
     * change of another type decides. The result is true only if the next event comes from a mouse
     * or a touchpad source.
     */
    public static final boolean isMouseOrStylusGesture(PointerEvent pointerEventBatch) {
        List list = pointerEventBatch.changes;
        int size = list.size();
        int i = 0;
        while (i < size) {
            if (((PointerInputChange) list.get(i)).type == 2) {
                i++;
                continue;
            }
            InputEvent nextEvent = pointerEventBatch.nextEvent();
            if (nextEvent == null || !nextEvent.isFromSource(InputDevice.SOURCE_MOUSE)) {
                InputEvent nextEvent1 = pointerEventBatch.nextEvent();
                if (nextEvent1 == null || !nextEvent1.isFromSource(InputDevice.SOURCE_TOUCHPAD)) {
                    return false;
                }
            }
            break;
        }
        return true;
    }

    public static String getMimeType(Context context, Uri uri) {
        return context.getContentResolver().getType(uri);
    }

    public static MappedByteBuffer mapFileReadOnly(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            // A null descriptor and any IOException both give null.
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                // Maps the whole file as it is at this moment. The mapping stays valid after the
                // channel and descriptor are closed. A file larger than Integer.MAX_VALUE bytes
                // makes map throw IllegalArgumentException, which is not caught here.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static HostEntry parseHostEntry(JSONObject json) {
        if (json != null) {
            String stringOrNull = JsonUtilsKt.getStringOrNull(json, "fingerprint");
            if (stringOrNull != null) {
                // Locale.ROOT keeps the lower-casing independent of the device locale, for example
                // the Turkish dotted I. Any value that is not 64 characters long rejects the whole
                // entry.
                String strLowerCase = stringOrNull.toLowerCase(Locale.ROOT);
                if (strLowerCase.length() != 64) {
                    strLowerCase = null;
                }
                if (strLowerCase != null) {
                    Integer intOrNull = JsonUtilsKt.getIntOrNull(json, "port");
                    // Port 47323 is used when the key is absent or not an int.
                    int port = intOrNull != null ? intOrNull.intValue() : 47323;
                    Iterable iterableAsSequence = JsonUtilsKt.toIterable(JsonUtilsKt.getJsonArray(json, "addresses"));
                    ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterableAsSequence, 10));
                    for (String address : (Iterable<String>) iterableAsSequence) {
                        // Addresses are trimmed, order and duplicates are kept, and blank ones are
                        // dropped in the next loop.
                        arrayList.add(StringUtils.trim(address).toString());
                    }
                    ArrayList arrayList2 = new ArrayList<>();
                    int size = arrayList.size();
                    int i = 0;
                    while (i < size) {
                        Object obj = arrayList.get(i);
                        i++;
                        if (((String) obj).length() > 0) {
                            arrayList2.add(obj);
                        }
                    }
                    boolean zOptBoolean = json.optBoolean("deviceCert", false);
                    return new HostEntry(port, strLowerCase, arrayList2, zOptBoolean);
                }
            }
        }
        return null;
    }

    public static ParsedMetadata parseMetadataBox(MappedByteBuffer mappedByteBuffer) {
        // Work on a duplicate so the caller's mapped buffer keeps its own position and byte order.
        // The duplicate shares the same content. A truncated buffer throws
        // BufferUnderflowException instead of returning null.
        ByteBuffer byteBufferDuplicate = mappedByteBuffer.duplicate();
        byteBufferDuplicate.order(ByteOrder.BIG_ENDIAN);
        // The layout read here is relative to the buffer's current position. It skips 4 bytes,
        // reads an unsigned 16-bit record count, skips 6 bytes, then reads 16-byte records. Each
        // record holds a tag, 4 skipped bytes, an unsigned 32-bit offset and 4 more skipped bytes.
        byteBufferDuplicate.position(byteBufferDuplicate.position() + 4);
        int shortExact = byteBufferDuplicate.getShort() & 65535;
        // More than 100 records is treated as unreadable input rather than walked.
        if (shortExact > 100) {
            LogUtils.logWarning("Cannot read metadata.");
            return null;
        }
        byteBufferDuplicate.position(byteBufferDuplicate.position() + 6);
        long j;
        int i = 0;
        while (true) {
            if (i < shortExact) {
                int i2 = byteBufferDuplicate.getInt();
                byteBufferDuplicate.position(byteBufferDuplicate.position() + 4);
                // Masking keeps the offset unsigned and non-negative, so -1 can only mean the tag
                // was not found.
                j = byteBufferDuplicate.getInt() & 4294967295L;
                byteBufferDuplicate.position(byteBufferDuplicate.position() + 4);
                // 'meta' table tag
                if (1835365473 == i2) {
                    break;
                }
                i++;
            } else {
                j = -1;
                break;
            }
        }
        if (j != -1) {
            // The offset arithmetic cancels, so this seeks to the absolute offset j. For example,
            // position 40 and j 1000 give (1000 - 40) + 40 = 1000. The 12 bytes skipped next lead
            // to the 32-bit count of sub-records.
            byteBufferDuplicate.position(((int) (j - byteBufferDuplicate.position())) + byteBufferDuplicate.position());
            byteBufferDuplicate.position(byteBufferDuplicate.position() + 12);
            long i3 = byteBufferDuplicate.getInt() & 4294967295L;
            for (int i4 = 0; i4 < i3; i4++) {
                int i5 = byteBufferDuplicate.getInt();
                long j3 = byteBufferDuplicate.getInt() & 4294967295L;
                byteBufferDuplicate.getInt();
                // 'Emji' or 'emji' sub-table tag
                if (1164798569 == i5 || 1701669481 == i5) {
                    // Sub-record offsets are relative to the start of the table found above, not
                    // to the file. Each sub-record is 12 bytes: a tag, an offset and a length that
                    // is read and dropped.
                    byteBufferDuplicate.position((int) (j3 + j));
                    ParsedMetadata parsedMetadata = new ParsedMetadata();
                    byteBufferDuplicate.order(ByteOrder.LITTLE_ENDIAN);
                    // From here on the reads are little-endian and use absolute indexes, so the
                    // position stays at the sub-table start. The int at that position is added to
                    // it to get start. For example, a sub-table at 2000 holding 16 gives start
                    // 2016. If the int at 2016 is 8, offset becomes 2008, and count is the signed
                    // short read there.
                    int i6 = byteBufferDuplicate.getInt(byteBufferDuplicate.position());
                    int iPosition = byteBufferDuplicate.position() + i6;
                    parsedMetadata.buffer = byteBufferDuplicate;
                    parsedMetadata.start = iPosition;
                    parsedMetadata.offset = iPosition - byteBufferDuplicate.getInt(iPosition);
                    parsedMetadata.count = ((ByteBuffer) parsedMetadata.buffer).getShort(parsedMetadata.offset);
                    return parsedMetadata;
                }
            }
        }
        LogUtils.logWarning("Cannot read metadata.");
        return null;
    }

    public static final float toPixels(long j, float f, DensityScale density) {
        long type = TextUnit.type(j);
        float spToDp;
        if (TextUnitTypes.sameType(type, 4294967296L)) {
            // Written as a negation so a NaN font scale also takes this direct path.
            if (!(density.getFontScale() > 1.05)) {
                return density.spToDp(j);
            }
            long packed = density.pxToSpPacked(f);
            // This is the ratio of j's value to f converted back, times f. For example, value 20,
            // converted value 10 and f 40 give 80.
            spToDp = TextUnit.value(j) / TextUnit.value(packed);
        } else {
            if (!TextUnitTypes.sameType(type, 8589934592L)) {
                // Any other unit type yields NaN.
                return Float.NaN;
            }
            // For this type the value scales f directly. For example, 1.5 with f 16 gives 24.
            spToDp = TextUnit.value(j);
        }
        return spToDp * f;
    }

    public static final void setColorSpan(Spannable spannable, long j, int i, int i2) {
        // A value of 16 sets no span.
        if (j != 16L) {
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not covered.
            spannable.setSpan(new ForegroundColorSpan(ComposeHelpers.toArgb(j)), i, i2, 33);
        }
    }

    public static final void setFontSizeSpan(Spannable spannable, long j, DensityScale density, int i, int i2) {
        long type = TextUnit.type(j);
        if (TextUnitTypes.sameType(type, 4294967296L)) {
            // Rounded to whole units and passed with dip false, so the span reads the value as
            // pixels.
            spannable.setSpan(new AbsoluteSizeSpan(FloatMath.roundToInt(density.spToDp(j)), false), i, i2, 33);
            return;
        }
        // Other unit types add no span.
        if (TextUnitTypes.sameType(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnit.value(j)), i, i2, 33);
        }
    }

    public static final void setLocaleSpan(Spannable spannable, LocaleInfoList localeInfoList, int i, int i2) {
        // A null list adds no span.
        if (localeInfoList != null) {
            ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(localeInfoList, 10));
            for (LocaleKey localeKey : (List<LocaleKey>) localeInfoList.locales) {
                arrayList.add(localeKey.locale);
            }
            Locale[] array = (Locale[]) arrayList.toArray(new Locale[0]);
            Locale[] localeArr = Arrays.copyOf(array, array.length);
            // Keeps the list order. LocaleList rejects null or repeated locales with an exception.
            LocaleList localeList = new LocaleList(localeArr);
            spannable.setSpan(new LocaleSpan(localeList), i, i2, 33);
        }
    }

    public static void applyXorMask(BufferCursor byteSource, byte[] bArr) {
        int length = bArr.length;
        int i = 0;
        long offset;
        do {
            byte[] bArr2 = byteSource.data;
            int i2 = byteSource.pos;
            int i3 = byteSource.limit;
            // Bytes are changed in place. byteSource.pos itself is not advanced here.
            if (bArr2 != null) {
                while (i2 < i3) {
                    // The key index carries across segments. For example, with a 4-byte key and a
                    // 6-byte first segment, the next segment starts at key byte 2. An empty key
                    // throws ArithmeticException as soon as any byte is present.
                    int i4 = i % length;
                    bArr2[i2] ^= bArr[i4];
                    i2++;
                    i = i4 + 1;
                }
            }
            Buffer buffer = byteSource.buffer;
            // Stops once the offset reaches the buffer size. Otherwise it refills after the bytes
            // just masked, starting from 0 when the offset is -1.
            if (byteSource.offset == buffer.size) {
                Logger2.logError("no more bytes");
                return;
            }
            offset = byteSource.offset;
        } while (byteSource.fill(offset == -1L ? 0L : offset + (byteSource.limit - byteSource.pos)) != -1);
    }

    public static final long packFloatWithFlags(float f, boolean z, boolean z2) {
        // Raw float bits go in the high half, z in bit 0 and z2 in bit 1. For example, 1.0f with
        // only z set gives 0x3F80000000000001. Raw bits keep NaN payloads.
        return ((z ? 1L : 0L) | (z2 ? 2L : 0L)) & 4294967295L | ((long) Float.floatToRawIntBits(f) << 32);
    }

    public static final void RunsSection(ServiceRepository repository, Automation automation, LocalizedContext lca, SummaryContext sca, long j, boolean z, TextTarget onRunTabRename, Mapper2 onOpenSession, Composer composer, int i) {
        ZoneId zone = sca.zone;
        String automationId = automation.automationId;
        composer.startRestartGroup(-443426926);
        int iChanged = i | (composer.changed(repository) ? 4 : 2) | (composer.changed(automation) ? 32 : 16) | (composer.changed(lca) ? 256 : 128) | (composer.changedInstance(sca) ? 2048 : 1024) | (composer.changed(j) ? 16384 : 8192) | (composer.changed(z) ? 131072 : 65536) | (composer.changedInstance(onRunTabRename) ? 1048576 : 524288) | (composer.changedInstance(onOpenSession) ? 8388608 : 4194304);
        if (composer.shouldExecute(iChanged & 1, (4793491 & iChanged) != 4793490)) {
            Context context = (Context) composer.consume(PlatformLocals.LOCAL_CONTEXT);
            Resources resources = context.getResources();
            AuthService authService = repository.getAuthService();
            UiScope scope = (UiScope) composer.consume(Locals.SCOPE);
            Mapper2 action = (Mapper2) composer.consume(Locals.ACTION);
            Mapper2 secondaryAction = (Mapper2) composer.consume(Locals.SECONDARY_ACTION);
            // z3 also enables the retry and load-more buttons, so they are disabled while neither
            // signed in nor connected.
            boolean z3 = repository.isSignedIn() || repository.getConnectionInfo().state == ConnectionState.Connected;
            Boolean objValueOf = z3;
            boolean zChanged = composer.changed(z3) | composer.changedInstance(authService);
            int automationFlags = iChanged & 112;
            // A value of 32 in these bits means the composer saw automation change, because the
            // flags above set 32 for changed and 16 for unchanged.
            boolean zChanged1 = zChanged | automationFlags == 32;
            Object next = composer.rememberedValue();
            Object emptyMarker = EmptyMarker.EMPTY;
            // The fetch effect is rebuilt when connectivity, the auth service or the automation
            // changes. It is keyed on the id and on z3, so regaining a connection runs it again.
            if (zChanged1 || next == emptyMarker) {
                next = new RunFetchAction(0, null, authService, automation, z3);
                composer.updateRememberedValue(next);
            }
            HypernovaUiUtils.rememberKeyedEffect(automationId, objValueOf, (EffectBlock) next, composer);
            AutomationRuns automationRuns = authService.getRunSummary(automationId);
            List listEmptyList = automationRuns != null ? automationRuns.runs : null;
            java.util.List emptyItems = EmptyList.INSTANCE;
            if (listEmptyList == null) {
                listEmptyList = emptyItems;
            }
            // An empty fetched list falls back to a one-element list of the automation's last run.
            List mutableRunsList = listEmptyList.isEmpty() ? ListUtils.listOf(automation.lastRun) : listEmptyList;
            Integer total;
            int i2;
            // Total prefers the summary's total. If there is a summary with no total, the shown
            // list size is used. Only with no summary at all does it fall back to
            // automation.runCount.
            if (automationRuns == null || (total = automationRuns.total) == null) {
                total = mutableRunsList.size();
                if (automationRuns == null) {
                    total = null;
                }
                if (total == null) {
                    i2 = automation.runCount;
                } else {
                    i2 = total;
                }
            } else {
                i2 = total;
            }
            Integer skipped;
            int iIntValue;
            // The summary's skipped count wins. Otherwise skipped states are counted in the shown
            // list, and an int overflow of that count is raised instead of wrapping.
            if (automationRuns != null && (skipped = automationRuns.skippedCount) != null) {
                iIntValue = skipped;
            } else if (mutableRunsList.isEmpty()) {
                iIntValue = 0;
            } else {
                Iterator iterator = mutableRunsList.iterator();
                iIntValue = 0;
                while (iterator.hasNext()) {
                    if (Equality.areEqual(((RunRecord) iterator.next()).state, "skipped") && ++iIntValue < 0) {
                        ListUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            String quantityString;
            if (i2 > 0) {
                composer.startReplaceGroup(1188907473);
                quantityString = StringResources.getQuantityString(R.plurals.au_history_runs, i2, new Object[]{i2}, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1188907472);
                composer.end(false);
                quantityString = null;
            }
            String quantityString2;
            if (iIntValue > 0) {
                composer.startReplaceGroup(1189006673);
                quantityString2 = StringResources.getQuantityString(R.plurals.au_runs_skipped, iIntValue, new Object[]{iIntValue}, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1189006672);
                composer.end(false);
                quantityString2 = null;
            }
            // Joins whichever plurals are non-null with ", ". When both counts are zero the header
            // gets no subtitle.
            String str2 = CollectionUtils.joinToString(ListFactory.listOfArray(new String[]{quantityString, quantityString2}), ", ", null, null, null, 62);
            if (str2.length() == 0) {
                str2 = null;
            }
            // Only the last prompt action among the resolved steps decides the approval options
            // and mode.
            Iterable iterableResolveActions = ApprovalSteps.INSTANCE.resolveActions(automation);
            ArrayList arrayList = new ArrayList<>();
            for (Step step : (Iterable<Step>) iterableResolveActions) {
                StepAction stepAction = step.action;
                PromptAction prompt;
                if (stepAction instanceof PromptAction) {
                    prompt = (PromptAction) stepAction;
                } else {
                    prompt = null;
                }
                if (prompt != null) {
                    arrayList.add(prompt);
                }
            }
            PromptAction promptAction = (PromptAction) CollectionUtils.lastOrNull(arrayList);
            int repositoryFlags = iChanged & 14;
            int lcaFlags = (iChanged >> 3) & 112;
            Mapper2 mapperRememberRetryState = HypernovaUiUtils.rememberRetryState(repository, lca, zone, composer, repositoryFlags | lcaFlags);
            // The expanded and collapsed id sets both start empty and are reset whenever
            // automationId changes.
            boolean zChanged2 = composer.changed(automationId);
            Object next2 = composer.rememberedValue();
            EmptyItemSet emptySet = EmptyItemSet.INSTANCE;
            if (zChanged2 || next2 == emptyMarker) {
                next2 = AwakeUiKt.createMutableState(emptySet);
                composer.updateRememberedValue(next2);
            }
            // ids of runs the user expanded
            UiState mutableState = (UiState) next2;
            boolean zChanged3 = composer.changed(automationId);
            Object next3 = composer.rememberedValue();
            if (zChanged3 || next3 == emptyMarker) {
                next3 = AwakeUiKt.createMutableState(emptySet);
                composer.updateRememberedValue(next3);
            }
            // ids of runs the user collapsed
            UiState mutableState2 = (UiState) next3;
            ColumnPolicy columnPolicy = ColorScheme.columnMeasurePolicy(ComposeHelpers.topStart, ChatRepository.TOP, composer, 0);
            int i4 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            BaseModifier modifierRoot = BaseModifier.INSTANCE;
            Modifier modifierRememberBlurModifierGroup = ModifierMaterializer.rememberBlurModifierGroup(composer, modifierRoot);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            Dimens.updateValue(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater setLocalMap = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, localMap, setLocalMap, i4, composer);
            Applier.syncNode(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Dimens.updateValue(setModifier, composer, modifierRememberBlurModifierGroup);
            CommonComposables.header(StringResources.getString(R.string.au_runs, composer), Padding.padding(modifierRoot, 4.0f, 18.0f, 4.0f, 4.0f), str2, null, 0L, null, false, false, false, null, composer, 0, 1016);
            String str3;
            if (automationRuns != null) {
                str3 = automationRuns.errorMessage;
            } else {
                str3 = null;
            }
            // An error message takes precedence over the loading and empty states. Its retry
            // differs from load-more only in its last argument.
            if (str3 != null) {
                composer.startReplaceGroup(-453824217);
                Modifier modifierPadSymmetric = Padding.padding(Padding.fillWeight(modifierRoot, 1.0f), 4.0f, 10.0f);
                VerticalAlignment centerVertically = ChatRepository.CENTER_VERTICALLY;
                RowPolicy rowPolicy = IconFactory.rowMeasurePolicy(ComposeHelpers.center, centerVertically, composer, 48);
                int i5 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                Modifier modifierRememberBlurModifierGroup2 = ModifierMaterializer.rememberBlurModifierGroup(composer, modifierPadSymmetric);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Dimens.updateValue(setMeasurePolicy, composer, rowPolicy);
                ComposeUtils.applyWithWriter(composer, localMap2, setLocalMap, i5, composer);
                Applier.syncNode(composer);
                Dimens.updateValue(setModifier, composer, modifierRememberBlurModifierGroup2);
                TextStyle2 headlineMedium = Typography.headlineMedium;
                long surfaceLight = ColorPalette.surfaceLight;
                TextComposables.text(str3, new WeightElement(1.0f, true), headlineMedium, surfaceLight, 0, 0, composer, 0, 48);
                Spacers.spacer(composer, Padding.padBottom(modifierRoot, 10.0f));
                String string2 = StringResources.getString(R.string.try_again, composer);
                boolean zChanged4 = composer.changedInstance(scope) | composer.changedInstance(authService) | automationFlags == 32;
                Object next4 = composer.rememberedValue();
                if (zChanged4 || next4 == emptyMarker) {
                    next4 = new LoadAction(scope, authService, automation, 1);
                    composer.updateRememberedValue(next4);
                }
                CommonComposables.button(string2, (UiAction) next4, null, ButtonStyle.Outline, 36.0f, null, z3, composer, 27648, 36);
                composer.end(true);
                composer.end(false);
            } else if (mutableRunsList.isEmpty() && (automationRuns == null || automationRuns.loading)) {
                composer.startReplaceGroup(-453809452);
                AgentComposables.LiveBadge(StringResources.getString(R.string.au_runs, composer), Padding.padding(modifierRoot, 4.0f, 12.0f), composer, 48, 0);
                composer.end(false);
            } else if (mutableRunsList.isEmpty()) {
                composer.startReplaceGroup(-1183083459);
                String noneLabel = StringResources.getString(R.string.au_runs_none, composer);
                TextStyle2 headlineMedium = Typography.headlineMedium;
                long surfaceBlueGray = ColorPalette.surfaceBlueGray;
                TextComposables.text(noneLabel, Padding.padding(modifierRoot, 4.0f, 12.0f), headlineMedium, surfaceBlueGray, 0, 0, composer, 48, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1182953414);
                composer.end(false);
            }
            composer.startReplaceGroup(-453797531);
            Iterator it2 = mutableRunsList.iterator();
            int i6 = 0;
            while (it2.hasNext()) {
                int nextIndex = i6 + 1;
                RunRecord runRecord = (RunRecord) it2.next();
                List sessionIds = runRecord.sessionIds;
                String runId = runRecord.id;
                String str4 = (String) CollectionUtils.firstOrNull(sessionIds);
                boolean z4 = runRecord.steps.size() > 1;
                // Only runs with more than one step can expand. A run is open if the user expanded
                // it, or if it is the first run and the user has not collapsed it, so the first
                // run opens by default.
                boolean z5 = z4 && (((Set) mutableState.getValue()).contains(runId) || i6 == 0 && !((Set) mutableState2.getValue()).contains(runId));
                BudgetUsage budgetUsage = runRecord.budgetUsed;
                String strRunTitle = UiHelpers.runTitle(repository, runRecord);
                String strRunSubtitle = UiHelpers.runSubtitle(context, repository, automation);
                boolean zIsExpandable = UiHelpers.isExpandable(automation);
                UiAction onClick;
                // A multi-step run toggles its expansion. A single-step run opens its first
                // session, and a run with no sessions is not clickable.
                if (z4) {
                    composer.startReplaceGroup(-1182529923);
                    boolean zChanged5 = composer.changed(z5) | composer.changed(mutableState2) | composer.changed(runRecord) | composer.changed(mutableState);
                    Object next5 = composer.rememberedValue();
                    if (zChanged5 || next5 == emptyMarker) {
                        next5 = new ToggleRunExpansion(z5, runRecord, mutableState2, mutableState);
                        composer.updateRememberedValue(next5);
                    }
                    onClick = (UiAction) next5;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1182355641);
                    if (str4 == null) {
                        composer.startReplaceGroup(-1182355642);
                        composer.end(false);
                        onClick = null;
                    } else {
                        composer.startReplaceGroup(-1182355641);
                        // Each masked comparison with a mask over 3 bits is true only when the
                        // composer flagged that parameter as changed.
                        boolean zChanged6 = repositoryFlags == 4 | composer.changed(str4) | (iChanged & 3670016) == 1048576 | composer.changed(action) | composer.changedInstance(resources);
                        Object next6 = composer.rememberedValue();
                        if (zChanged6 || next6 == emptyMarker) {
                            next6 = new OpenSessionAction(repository, str4, onRunTabRename, action, resources, 8);
                            composer.updateRememberedValue(next6);
                        }
                        onClick = (UiAction) next6;
                        composer.end(false);
                    }
                    composer.end(false);
                }
                String stepsToggle;
                if (z4) {
                    stepsToggle = StringResources.stringInGroup(composer, -453771632, R.string.wf_steps_toggle, composer, false);
                } else {
                    composer.startReplaceGroup(-1181974187);
                    composer.end(false);
                    stepsToggle = null;
                }
                String str5 = runRecord.firedDetail;
                ComposableBlock details;
                if (z5) {
                    composer.startReplaceGroup(-453763178);
                    RunStepsContent stepsContent = new RunStepsContent(repository, runRecord, automation, lca, j, onRunTabRename, budgetUsage);
                    details = FocusTraversalUtils.composableLambda(144232613, stepsContent, composer);
                    composer.end(false);
                } else if (budgetUsage != null) {
                    composer.startReplaceGroup(-453752506);
                    details = FocusTraversalUtils.composableLambda(144232613, new BudgetContent(29, budgetUsage, automation), composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1181336331);
                    composer.end(false);
                    details = null;
                }
                UiAction onRetry;
                // When z is true no run gets a retry action.
                if (z) {
                    composer.startReplaceGroup(-1181168683);
                    composer.end(false);
                    onRetry = null;
                } else {
                    composer.startReplaceGroup(-1181157522);
                    boolean zChanged7 = composer.changed(mapperRememberRetryState) | composer.changed(runRecord);
                    Object next7 = composer.rememberedValue();
                    if (zChanged7 || next7 == emptyMarker) {
                        next7 = new RetryRunAction(mapperRememberRetryState, runRecord, 1);
                        composer.updateRememberedValue(next7);
                    }
                    onRetry = (UiAction) next7;
                    composer.end(false);
                }
                // true when the prompt is in permission mode and no step runs a shell
                boolean zIsPermissionMode;
                if (promptAction != null) {
                    RegexPattern rulePattern = PermissionRules.RULE_PATTERN;
                    if (PermissionRules.isPermissionMode(promptAction.mode)) {
                        List resolvedSteps = ApprovalSteps.INSTANCE.resolveActions(automation);
                        zIsPermissionMode = true;
                        if (!resolvedSteps.isEmpty()) {
                            Iterator it3 = resolvedSteps.iterator();
                            while (it3.hasNext()) {
                                if (((Step) it3.next()).action instanceof Shell) {
                                    zIsPermissionMode = false;
                                    break;
                                }
                            }
                        }
                    } else {
                        zIsPermissionMode = false;
                    }
                } else {
                    zIsPermissionMode = false;
                }
                List options;
                if (promptAction != null) {
                    options = promptAction.options;
                } else {
                    options = null;
                }
                if (options == null) {
                    options = emptyItems;
                }
                Set set = CollectionUtils.toSet(options);
                Modifier modifierPadXY = Padding.padding(modifierRoot, 4.0f, 0.0f, 2);
                boolean zChanged8 = composer.changedInstance(scope) | composer.changedInstance(authService) | composer.changed(runRecord) | composer.changed(action);
                Object next8 = composer.rememberedValue();
                if (zChanged8 || next8 == emptyMarker) {
                    next8 = new OpenRunAction(scope, authService, runRecord, action, 5);
                    composer.updateRememberedValue(next8);
                }
                UiAction onOpen = (UiAction) next8;
                boolean zChanged9 = (iChanged & 29360128) == 8388608
                        | (composer.changed(promptAction) | (iChanged & 458752) == 131072 | automationFlags == 32 | repositoryFlags == 4 | composer.changedInstance(scope) | composer.changedInstance(authService)) | composer.changed(action)
                        | composer.changedInstance(resources) | composer.changed(secondaryAction);
                Object next9 = composer.rememberedValue();
                if (zChanged9 || next9 == emptyMarker) {
                    next9 = new ApprovalHandler(promptAction, z, automation, repository, secondaryAction, resources, scope, authService, onOpenSession, action, 2);
                    composer.updateRememberedValue(next9);
                }
                ComposeSessionUi.RunCard(runRecord, lca, j, zone, strRunTitle, strRunSubtitle, onClick, onOpen, (Mapper2) next9, zIsPermissionMode, modifierPadXY, onRetry, set, stepsToggle, str5, details, zIsExpandable, composer, lcaFlags | ((iChanged >> 6) & 896));
                // Dividers go only between cards, never after the last one.
                if (i6 < mutableRunsList.size() - 1) {
                    composer.startReplaceGroup(-453675959);
                    CommonComposables.divider(6, 2, 0L, composer, Padding.fillWeight(modifierRoot, 1.0f));
                } else {
                    composer.startReplaceGroup(-1179021126);
                }
                composer.end(false);
                i6 = nextIndex;
            }
            composer.end(false);
            // The load-more button appears only while the summary reports more runs.
            if (automationRuns != null && automationRuns.hasMore) {
                ComposeUtils.drawFormatted(10.0f, -1178971557, composer, composer, modifierRoot);
                String string4 = StringResources.getString(R.string.au_load_more, composer);
                boolean zChanged11 = composer.changedInstance(scope) | composer.changedInstance(authService) | automationFlags == 32;
                Object next11 = composer.rememberedValue();
                if (zChanged11 || next11 == emptyMarker) {
                    next11 = new LoadAction(scope, authService, automation, 0);
                    composer.updateRememberedValue(next11);
                }
                CommonComposables.button(string4, (UiAction) next11, null, ButtonStyle.Ghost, 40.0f, null, z3, composer, 27648, 36);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1178757254);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RunsSectionContent(repository, automation, lca, sca, j, z, onRunTabRename, onOpenSession, i);
        }
    }

    public static EmptyHolder createEmpty() {
        return new EmptyHolder(null);
    }

    public static final long packRange(int i, int i2) {
        if (i < 0 || i2 < 0) {
            ArgumentChecker.check("start and end cannot be negative. [start: " + i + ", end: " + i2 + "]");
        }
        // Start goes in the high 32 bits and end in the low 32 bits. For example, (3, 7) gives
        // 0x0000000300000007.
        long packed = (i2 & 4294967295L) | ((long) i << 32);
        int i3 = TextRanges.DEFAULT;
        return packed;
    }

    public static final float getAngleDegrees(long j) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (4294967295L & j));
        // The zero vector returns +0, where the formula would give -0.
        if (fIntBitsToFloat == 0.0f && fIntBitsToFloat2 == 0.0f) {
            return 0.0f;
        }
        // The high half is passed as atan2's first argument and the result is negated. For
        // example, high 1 and low 0 give -90, and high 0 and low 1 give 0.
        return ((-((float) Math.atan2(fIntBitsToFloat, fIntBitsToFloat2))) * 180.0f) / 3.1415927f;
    }

    public static final long computeCentroid(PointerEvent pointerEventBatch, boolean z) {
        List list = pointerEventBatch.changes;
        int size = list.size();
        long j = 0;
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            PointerInputChange pointerChange = (PointerInputChange) list.get(i2);
            // Only pointers pressed both now and before count. z picks current positions over
            // previous ones.
            if (pointerChange.pressed && pointerChange.previousPressed) {
                j = OffsetMath.plus(j, z ? pointerChange.position : pointerChange.previousPosition);
                i++;
            }
        }
        if (i == 0) {
            // unspecified offset
            return 9205357640488583168L;
        }
        return OffsetMath.div(i, j);
    }

    public static final float averageDistanceFromCentroid(PointerEvent pointerEventBatch, boolean z) {
        long centroid = computeCentroid(pointerEventBatch, z);
        boolean unspecified = OffsetMath.isEqual(centroid, 9205357640488583168L);
        float distanceSum = 0.0f;
        if (unspecified) {
            return 0.0f;
        }
        List list = pointerEventBatch.changes;
        int size = list.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            PointerInputChange pointerChange = (PointerInputChange) list.get(i2);
            if (pointerChange.pressed && pointerChange.previousPressed) {
                distanceSum = OffsetMath.getDistance(OffsetMath.minus(z ? pointerChange.position : pointerChange.previousPosition, centroid)) + distanceSum;
                i++;
            }
        }
        // The same filter as the centroid applies, so i is at least 1 whenever the centroid is
        // specified.
        return distanceSum / i;
    }

    public static final int ceilToInt(float f) {
        // Ceil first, then round. For example, 2.1 gives 3, -2.7 gives -2, and NaN gives 0, while
        // huge values clamp to the int range.
        return Math.round((float) Math.ceil(f));
    }

    public static final void checkIndex(int i, int i2) {
        // Valid indexes run from 0 to size - 1.
        if (i < 0 || i >= i2) {
            LogUtils.throwIndexError("index: " + i + ", size: " + i2);
        }
    }

    public static final void checkPositionIndex(int i, int i2) {
        // Size itself is accepted here, as an insertion point.
        if (i < 0 || i > i2) {
            LogUtils.throwIndexError("index: " + i + ", size: " + i2);
        }
    }

    public static final void checkRangeBounds(int i, int i2, int i3) {
        // Bounds are checked before order, so a negative from or an oversized to reports bounds
        // even when from > to.
        if (i < 0 || i2 > i3) {
            throw new IndexOutOfBoundsException("fromIndex: " + i + ", toIndex: " + i2 + ", size: " + i3);
        }
        if (i > i2) {
            LogUtils.throwRangeError("fromIndex: " + i + " > toIndex: " + i2);
        }
    }

    /**
     * Clamps both ends into [0, i] without reordering them. For example, (2, 9) with i 5 gives (2,
     * 5) and (-1, 3) gives (0, 3). An unchanged range returns j itself.
     */
    public static final long coerceRange(int i, long j) {
        int i3 = TextRanges.DEFAULT;
        int i4 = (int) (j >> 32);
        int i2 = 0;
        int start;
        if (i4 < 0) {
            start = 0;
        } else {
            start = i4;
        }
        if (start > i) {
            start = i;
        }
        int i5 = (int) (j & 4294967295L);
        if (i5 >= 0) {
            i2 = i5;
        }
        if (i2 <= i) {
            i = i2;
        }
        if (start == i4 && i == i5) {
            return j;
        }
        return packRange(start, i);
    }

    /** Size2.minDimension under the name GradientDrawAction calls. */
    public static float minDimension(long size) {
        return Size2.minDimension(size);
    }

    public static final long halveSize(long j) {
        // Halves both packed floats. For example, 100 by 50 becomes 50 by 25.
        float width = Float.intBitsToFloat((int) (j >> 32)) / 2.0f;
        float height = Float.intBitsToFloat((int) (j & 4294967295L)) / 2.0f;
        long widthBits = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
    }

    public static final ViewParent getViewParentOrTag(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        // A detached view falls back to the parent stored in its tag.
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    /**
     * The line of the layout that holds offset. At a line break the offset is the end of one line and
     * the start of the next: upstream takes the line it ends.
     */
    public static int lineForOffset(android.text.Layout layout, int offset, boolean upstream) {
        int line = layout.getLineForOffset(offset);
        return upstream && line > 0 && offset == layout.getLineStart(line) ? line - 1 : line;
    }

    /** A length or speed in pixels, rounded to whole pixels (CallOptions' sizes and absorbed velocities). */
    public static int toPixels(float value) {
        return Math.round(value);
    }

    /** Whether an HTTP request of this method may carry a body (GET and HEAD may not). */
    public static boolean permitsRequestBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    public abstract void process(Buffer sink);

    public abstract long getByteCount();

    public abstract MediaType getBufferedSource();
}
