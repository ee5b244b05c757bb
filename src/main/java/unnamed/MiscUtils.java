/*
 * Collects unrelated static helpers: a Compose tab section for one automation's sessions,
 * content-URI file lookups, a host-entry JSON parser, a font metadata table reader, text span
 * setters, pointer-gesture math, a repeating-key XOR over buffer segments, and bit packing of two
 * ints or two floats into one long. The helpers share no state. The composable helpers depend on
 * the Composer's remembered-value and group calls running in the same order on every
 * recomposition. packRange is reused by coerceRange. averageDistanceFromCentroid builds on
 * computeCentroid and applies the same pressed-pointer filter.
 */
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

/**
 * Declares three abstract members for subclasses; every other member is static and needs no
 * instance.
 */
public abstract class MiscUtils {
    /** textRange under the name a selection's copy collapses it by. */
    public static long rangeOf(int start, int end) {
        return textRange(start, end);
    }

    /** A text range from start to end, packed (RangeUtils.packRange), as the text selection gesture makes a cursor. */
    public static long textRange(int start, int end) {
        return RangeUtils.packRange(start, end);
    }


    /**
     * Shows one tab button for the automation. It gathers the sessions whose automation id equals
     * automationId and takes the title from the first of them, falling back to the au_tab string.
     * The matched list, z, the scaled dimension and onRunTabRename go to the button's content
     * lambda. When the section is skipped, a restart block reruns it with the same arguments.
     */
    public static final void AutomationTabSection(ServiceRepository repository, String automationId, boolean z, UiAction onNewTab, TextTarget onRunTabRename, Composer composer, int i) {
        composer.startRestartGroup(564170029);
        // Each parameter gets a bit slot, with the higher value meaning changed. For example,
        // repository changed, automationId unchanged and z unchanged gives 4|16|128 = 148, and the
        // caller's bits in i are added on top.
        int iChanged = (composer.changed(repository) ? 4 : 2) | i | (composer.changed(automationId) ? 32 : 16) | (composer.changed(z) ? 256 : 128);
        // The lambdas are compared only when the caller has not already filled their slots (bits
        // 3072 and 24576) in i.
        if ((i & 3072) == 0) {
            iChanged |= composer.changedInstance(onNewTab) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            iChanged |= composer.changedInstance(onRunTabRename) ? 16384 : 8192;
        }
        // 9362 is the sum 2+16+128+1024+8192, the all-unchanged value of the five slots. The body
        // is skipped only when every slot reports unchanged and bit 0 is clear.
        if (composer.shouldExecute(iChanged & 1, (iChanged & 9363) != 9362)) {
            WeakHashMap insets = InsetsHolder.instances;
            float fRememberScaledDimension = FocusTraversalUtils.rememberScaledDimension(UsageModel.rememberViewState(composer).density, composer).getValue();
            Iterable sessions = repository.getSessions();
            ArrayList arrayList = new ArrayList<>();
            Iterator iterator = sessions.iterator();
            String str;
            // str is reset to null on every pass, so it is null after the loop ends. The title
            // lookup below relies on that.
            while (true) {
                boolean hasNext = iterator.hasNext();
                str = null;
                if (!hasNext) {
                    break;
                }
                Object obj = iterator.next();
                TabMeta tabMeta = ((Session) obj).automation;
                // A session with no automation metadata leaves str null here before the
                // comparison.
                if (tabMeta != null) {
                    str = tabMeta.automationId;
                }
                if (Equality.areEqual(str, automationId)) {
                    arrayList.add(obj);
                }
            }
            // Only the first matching session supplies the title. With no match, or a null title,
            // the string resource is used.
            Session sessionFirstOrNull = (Session) CollectionUtils.firstOrNull(arrayList);
            if (sessionFirstOrNull != null) {
                TabMeta tabMeta2 = sessionFirstOrNull.automation;
                if (tabMeta2 != null) {
                    str = tabMeta2.title;
                }
            }
            String tabKey = "automation:".concat(automationId);
            if (str == null) {
                str = ComposeUtils.formatWithFlags(composer, 1001533996, R.string.au_tab, composer, false);
            } else {
                // Opens and closes an empty replace group. This keeps the group structure in step
                // with the other branch, which formats the resource under its own group key.
                composer.startReplaceGroup(1001533748);
                composer.end(false);
            }
            // Shifting right by 3 moves onNewTab's slot (1024/2048) down to 128/256, inside mask
            // 896. The slot is thereby passed on as the button's argument state.
            AgentComposables.LabeledIconButton(tabKey, str, onNewTab, null, null, null, null, FocusTraversalUtils.composableLambda(546077835, new AutomationTabContent(fRememberScaledDimension, z, arrayList, onRunTabRename, repository), composer), composer, ((iChanged >> 3) & 896) | 12582912, 120);
        } else {
            // Nothing changed, so the previous output of this group is kept as is.
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures the original arguments and i, so a recomposition reruns
            // with identical inputs.
            restartScope.block = new TabsContent(repository, automationId, z, onNewTab, onRunTabRename, i);
        }
    }

    /** The automation editor's runs section (HypernovaUiUtils.RunsSection) under the name its restart (ContentSlotComposable) calls. */
    public static void RunsSection(ServiceRepository repository, Automation automation, LocalizedContext lca, SummaryContext sca, long now,
            boolean noRetry, TextTarget openSession, Mapper2 onPromptEdit, Composer composer, int changed) {
        HypernovaUiUtils.RunsSection(repository, automation, lca, sca, now, noRetry, openSession, onPromptEdit, composer, changed);
    }

    /**
     * Returns a display name and a byte size, with size -1 when it is unknown. The name comes from
     * the provider's display name when that is not blank. Otherwise it is the last path segment
     * after its last '/', or "file" when there is no segment.
     */
    public static ValuePair queryFileInfo(Context context, Uri uri) {
        int i = 0;
        String substringAfterLast = null;
        long size = -1L;
        String displayName = null;
        try {
            // The projection order fixes the column indexes read below: 0 is the name and 1 is the
            // size.
            Cursor cursorQuery2 = context.getContentResolver().query(uri, new String[]{"_display_name", "_size"}, null, null, null);
            if (cursorQuery2 != null) {
                try {
                    if (cursorQuery2.moveToFirst()) {
                        displayName = cursorQuery2.getString(0);
                        // A null size column leaves size at -1 instead of reading 0.
                        if (!cursorQuery2.isNull(1)) {
                            size = cursorQuery2.getLong(1);
                        }
                    }
                } catch (Throwable e) {
                    // The cursor is closed with the failure attached, then the failure is rethrown
                    // to the outer catch, which discards it.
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
                substringAfterLast = StringUtils.substringAfterLast(lastPathSegment, '/', lastPathSegment);
            } else {
                substringAfterLast = "file";
            }
        }
        // For the "media" authority, a name whose part before the last '.' is all digits becomes
        // "photo." plus its extension. "12345" has no dot, so it becomes "photo.jpg", and
        // "123.png" becomes "photo.png". "IMG_1.jpg" stops at 'I' and stays unchanged.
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
     * Changes of type 2 are skipped. The first change of any other type decides the result: true
     * if the batch's next event comes from a mouse or touchpad source, false otherwise. If every
     * change is type 2, or the list is empty, the result is true.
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
        // ContentResolver.getType returns null when the provider reports no type.
        return context.getContentResolver().getType(uri);
    }

    /**
     * Maps the whole content as a read-only buffer. The descriptor and stream are closed on exit,
     * and per FileChannel.map the mapping stays valid after its channel closes. A null descriptor
     * or an IOException yields null.
     */
    public static MappedByteBuffer mapFileReadOnly(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Returns null when json is null, when the fingerprint is absent, or when the lowercased
     * fingerprint is not exactly 64 characters long. Otherwise the port falls back to 47323, and
     * deviceCert defaults to false.
     */
    public static HostEntry parseHostEntry(JSONObject json) {
        if (json != null) {
            String stringOrNull = JsonUtilsKt.getStringOrNull(json, "fingerprint");
            if (stringOrNull != null) {
                String strLowerCase = stringOrNull.toLowerCase(Locale.ROOT);
                if (strLowerCase.length() != 64) {
                    strLowerCase = null;
                }
                if (strLowerCase != null) {
                    Integer intOrNull = JsonUtilsKt.getIntOrNull(json, "port");
                    int port = intOrNull != null ? intOrNull.intValue() : 47323;
                    Iterable iterableAsSequence = JsonUtilsKt.toIterable(JsonUtilsKt.getJsonArray(json, "addresses"));
                    // The capacity is the array's size when known, else 10.
                    ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterableAsSequence, 10));
                    for (String address : (Iterable<String>) iterableAsSequence) {
                        // Each address is trimmed, and blank ones are dropped next, so [" host ",
                        // ""] becomes ["host"].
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

    /**
     * Reads a table directory from a duplicate, so the caller's buffer keeps its position and byte
     * order. It skips 4 bytes and reads the table count as an unsigned short, rejecting more than
     * 100. It then scans 16-byte records (tag, 4 skipped bytes, offset, 4 skipped bytes) until it
     * finds the 'meta' tag.
     */
    public static ParsedMetadata parseMetadataBox(MappedByteBuffer mappedByteBuffer) {
        ByteBuffer byteBufferDuplicate = mappedByteBuffer.duplicate();
        byteBufferDuplicate.order(ByteOrder.BIG_ENDIAN);
        byteBufferDuplicate.position(byteBufferDuplicate.position() + 4);
        int shortExact = byteBufferDuplicate.getShort() & 65535;
        if (shortExact > 100) {
            LogUtils.logWarning("Cannot read metadata.");
            return null;
        }
        // The 4 skipped bytes plus the 2-byte count plus 6 bytes put the first record at byte 12.
        byteBufferDuplicate.position(byteBufferDuplicate.position() + 6);
        long j;
        int i = 0;
        while (true) {
            if (i < shortExact) {
                int i2 = byteBufferDuplicate.getInt();
                byteBufferDuplicate.position(byteBufferDuplicate.position() + 4);
                // Offsets are read as unsigned 32-bit values into a long. j stays -1 when no
                // record matches.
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
            // This nets out to position(j). For example, j = 200 at position 28 gives 28 + (200 -
            // 28) = 200.
            byteBufferDuplicate.position(((int) (j - byteBufferDuplicate.position())) + byteBufferDuplicate.position());
            // Skips 12 bytes of the table header and reads the number of data maps. Each map is 12
            // bytes: a tag, an offset relative to the table, and a length that is read and
            // discarded.
            byteBufferDuplicate.position(byteBufferDuplicate.position() + 12);
            long i3 = byteBufferDuplicate.getInt() & 4294967295L;
            for (int i4 = 0; i4 < i3; i4++) {
                int i5 = byteBufferDuplicate.getInt();
                long j3 = byteBufferDuplicate.getInt() & 4294967295L;
                byteBufferDuplicate.getInt();
                // 'Emji' or 'emji' sub-table tag
                if (1164798569 == i5 || 1701669481 == i5) {
                    byteBufferDuplicate.position((int) (j3 + j));
                    ParsedMetadata parsedMetadata = new ParsedMetadata();
                    // The sub-table is read little-endian. Its first int is added to the current
                    // position to give start. The int stored at start is subtracted from start to
                    // give offset. The short at offset becomes count. All of these are absolute
                    // reads, which leave the position unchanged.
                    byteBufferDuplicate.order(ByteOrder.LITTLE_ENDIAN);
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
        // Reached when no 'meta' record exists or it holds no matching sub-table.
        LogUtils.logWarning("Cannot read metadata.");
        return null;
    }

    /**
     * For the type that density.spToDp converts, font scales up to 1.05 return spToDp(j) and
     * ignore f. Above that, the result is f times the ratio of j's value to f converted through
     * pxToSpPacked. For the other type, j's value scales f, so 1.5 and 20 give 30. Any other type
     * gives NaN.
     */
    public static final float toPixels(long j, float f, DensityScale density) {
        long type = TextUnit.type(j);
        float spToDp;
        if (TextUnitTypes.sameType(type, 4294967296L)) {
            if (!(density.getFontScale() > 1.05)) {
                return density.spToDp(j);
            }
            long packed = density.pxToSpPacked(f);
            spToDp = TextUnit.value(j) / TextUnit.value(packed);
        } else {
            if (!TextUnitTypes.sameType(type, 8589934592L)) {
                return Float.NaN;
            }
            spToDp = TextUnit.value(j);
        }
        return spToDp * f;
    }

    public static final void setColorSpan(Spannable spannable, long j, int i, int i2) {
        // The value 16 sets no span. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted
        // at either edge is not covered.
        if (j != 16L) {
            spannable.setSpan(new ForegroundColorSpan(ComposeHelpers.toArgb(j)), i, i2, 33);
        }
    }

    /**
     * The first type becomes an AbsoluteSizeSpan of the rounded spToDp result with dip false, so
     * that number is taken as pixels. The second type becomes a RelativeSizeSpan of j's value. Any
     * other type sets nothing.
     */
    public static final void setFontSizeSpan(Spannable spannable, long j, DensityScale density, int i, int i2) {
        long type = TextUnit.type(j);
        if (TextUnitTypes.sameType(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(FloatMath.roundToInt(density.spToDp(j)), false), i, i2, 33);
            return;
        }
        if (TextUnitTypes.sameType(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(TextUnit.value(j)), i, i2, 33);
        }
    }

    public static final void setLocaleSpan(Spannable spannable, LocaleInfoList localeInfoList, int i, int i2) {
        // A null list sets no span. Otherwise the locales keep their list order in the LocaleList.
        if (localeInfoList != null) {
            ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(localeInfoList, 10));
            for (LocaleKey localeKey : (List<LocaleKey>) localeInfoList.locales) {
                arrayList.add(localeKey.locale);
            }
            Locale[] array = (Locale[]) arrayList.toArray(new Locale[0]);
            Locale[] localeArr = Arrays.copyOf(array, array.length);
            LocaleList localeList = new LocaleList(localeArr);
            spannable.setSpan(new LocaleSpan(localeList), i, i2, 33);
        }
    }

    /**
     * XORs every byte of each segment with the key, repeating the key. The key index i carries
     * over between segments. With a 4-byte key and a 6-byte segment, indexes 0,1,2,3,0,1 are used
     * and the next segment starts at 2. An empty key throws ArithmeticException at the first byte.
     */
    public static void applyXorMask(BufferCursor byteSource, byte[] bArr) {
        int length = bArr.length;
        int i = 0;
        long offset;
        do {
            byte[] bArr2 = byteSource.data;
            int i2 = byteSource.pos;
            int i3 = byteSource.limit;
            if (bArr2 != null) {
                while (i2 < i3) {
                    int i4 = i % length;
                    bArr2[i2] ^= bArr[i4];
                    i2++;
                    i = i4 + 1;
                }
            }
            Buffer buffer = byteSource.buffer;
            // Stops, with a logged error, once the segment's offset equals the buffer size.
            if (byteSource.offset == buffer.size) {
                Logger2.logError("no more bytes");
                return;
            }
            offset = byteSource.offset;
        } while (byteSource.fill(offset == -1L ? 0L : offset + (byteSource.limit - byteSource.pos)) != -1);
    }

    public static final long packFloatWithFlags(float f, boolean z, boolean z2) {
        // The float's raw bits go in the high 32 bits. z sets bit 0 and z2 sets bit 1. For
        // example, 1.0f, true, false gives high word 0x3F800000 and low word 1.
        return ((z ? 1L : 0L) | (z2 ? 2L : 0L)) & 4294967295L | ((long) Float.floatToRawIntBits(f) << 32);
    }

    public static EmptyHolder createEmpty() {
        return new EmptyHolder(null);
    }

    /**
     * Packs start into the high 32 bits and end into the low 32, so (3, 7) gives 3 << 32 | 7 =
     * 12884901895. Negative inputs are first reported to ArgumentChecker.check.
     */
    public static final long packRange(int i, int i2) {
        if (i < 0 || i2 < 0) {
            ArgumentChecker.check("start and end cannot be negative. [start: " + i + ", end: " + i2 + "]");
        }
        long packed = (i2 & 4294967295L) | ((long) i << 32);
        int i3 = TextRanges.DEFAULT;
        return packed;
    }

    /**
     * For each location, finds its group's data slot. If that slot holds a RestartScope, its owner
     * is set to composeCallback. A slot found at or past the group end computed from the next
     * index counts as empty. Slots holding anything else are left alone, and an empty list does
     * nothing.
     */
    public static void setRecomposeScope(SlotStore slotStore, List list, ComposeCallback composeCallback) {
        if (!list.isEmpty()) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                int iIndexOfLocation2 = slotStore.indexOfLocation((Location) list.get(i));
                int iGroupAddress = slotStore.groupAddress(iIndexOfLocation2);
                int iSearchGroup = slotStore.searchGroup(slotStore.groups, iGroupAddress);
                Object obj;
                if (iSearchGroup < slotStore.groupEnd(slotStore.groups, slotStore.groupAddress(iIndexOfLocation2 + 1))) {
                    int iDataIndex = slotStore.dataIndex(iSearchGroup);
                    obj = slotStore.slots[iDataIndex];
                } else {
                    obj = EmptyMarker.EMPTY;
                }
                RestartScope restartScope;
                if (obj instanceof RestartScope) {
                    restartScope = (RestartScope) obj;
                } else {
                    restartScope = null;
                }
                if (restartScope != null) {
                    restartScope.owner = composeCallback;
                }
            }
        }
    }

    /**
     * Reads x from the high 32 bits and y from the low 32, and returns -atan2(x, y) in degrees. So
     * (1, 0) gives -90 and (0, 1) gives 0. The zero vector returns 0 directly.
     */
    public static final float getAngleDegrees(long j) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (4294967295L & j));
        if (fIntBitsToFloat == 0.0f && fIntBitsToFloat2 == 0.0f) {
            return 0.0f;
        }
        return ((-((float) Math.atan2(fIntBitsToFloat, fIntBitsToFloat2))) * 180.0f) / 3.1415927f;
    }

    /**
     * Sums the positions of pointers that are pressed both now and in the previous event. z picks
     * the current positions, otherwise the previous ones are used. The sum and the count go to
     * OffsetMath.div. With no such pointer, it returns the unspecified marker instead of dividing
     * by zero.
     */
    public static final long computeCentroid(PointerEvent pointerEventBatch, boolean z) {
        List list = pointerEventBatch.changes;
        int size = list.size();
        long j = 0;
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            PointerInputChange pointerChange = (PointerInputChange) list.get(i2);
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

    /**
     * Uses the same list and the same pressed filter as computeCentroid, so the count here matches
     * the one used for the centroid. An unspecified centroid returns 0.
     */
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
        return distanceSum / i;
    }

    public static final int ceilToInt(float f) {
        // Rounds up first, so 2.1 gives 3 and -2.5 gives -2. Math.round maps NaN to 0 and
        // saturates at the int limits.
        return Math.round((float) Math.ceil(f));
    }

    public static final void checkIndex(int i, int i2) {
        // Valid indexes run from 0 to size - 1, so index 4 with size 4 fails.
        if (i < 0 || i >= i2) {
            LogUtils.throwIndexError("index: " + i + ", size: " + i2);
        }
    }

    public static final void checkPositionIndex(int i, int i2) {
        // Unlike checkIndex, index == size passes, as for an insertion point at the end.
        if (i < 0 || i > i2) {
            LogUtils.throwIndexError("index: " + i + ", size: " + i2);
        }
    }

    public static final void checkRangeBounds(int i, int i2, int i3) {
        // Bounds are checked before order. So (2, 5, 4) throws IndexOutOfBoundsException, while
        // (3, 1, 4) reaches throwRangeError.
        if (i < 0 || i2 > i3) {
            throw new IndexOutOfBoundsException("fromIndex: " + i + ", toIndex: " + i2 + ", size: " + i3);
        }
        if (i > i2) {
            LogUtils.throwRangeError("fromIndex: " + i + " > toIndex: " + i2);
        }
    }

    /**
     * Clamps both ends of the packed range into [0, i] independently and does not reorder them, so
     * (4, 2) stays (4, 2). For example, i = 5 and (-2, 9) give (0, 5). An unchanged range returns
     * j itself.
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

    /**
     * Width sits in the high 32 bits and height in the low 32. Both are halved, so (100, 40)
     * becomes (50, 20).
     */
    public static final long halveSize(long j) {
        float width = Float.intBitsToFloat((int) (j >> 32)) / 2.0f;
        float height = Float.intBitsToFloat((int) (j & 4294967295L)) / 2.0f;
        long widthBits = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
    }

    /**
     * Prefers the real parent. A detached view falls back to a ViewParent stored under the
     * view_tree_disjoint_parent tag, or null when the tag holds anything else.
     */
    public static final ViewParent getViewParentOrTag(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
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
        // The comparison is exact and case-sensitive, so "get" counts as permitting a body.
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * Nothing in this class calls these abstract members; subclasses define them.
     */
    public abstract void process(Buffer sink);

    public abstract long getByteCount();

    public abstract MediaType getBufferedSource();

    /**
     * Returns i unchanged when obj is null, the list is empty, or the key at i already equals obj.
     * Otherwise it searches keyIndex. With keys [a, b, c], i = 0 and obj c give 2, and i = 1 with
     * b gives 1 without a search. A failed search also keeps i.
     */
    public static final int findKeyIndex(int i, KeyList keyList, Object obj) {
        if (obj != null && keyList.size() != 0 && (i >= keyList.size() || !obj.equals(keyList.keyAt(i)))) {
            int iIndexOf = keyList.keyIndex.indexOf(obj);
            if (iIndexOf != -1) {
                return iIndexOf;
            }
        }
        return i;
    }

    /** Whether an interaction is under way on the source (rememberEffectState), as a pop-up list's row reads its focus. */
    public static LanParser observe(CompositionHolder interaction, Composer composer) {
        return (LanParser) rememberEffectState(interaction, composer);
    }

    /**
     * Reads two remembered slots in a fixed order: first a boolean state created as false, then a
     * StateProducer holding the holder and that state. The order must stay the same on every
     * recomposition, or the slots would be read in swapped roles. The effect is launched keyed on
     * compositionHolder, and the state is returned.
     */
    public static final UiState rememberEffectState(CompositionHolder compositionHolder, Composer composer) {
        Object objCreateMutableState = composer.rememberedValue();
        Object emptyMarker = EmptyMarker.EMPTY;
        if (objCreateMutableState == emptyMarker) {
            objCreateMutableState = AwakeUiKt.createMutableState(Boolean.FALSE);
            composer.updateRememberedValue(objCreateMutableState);
        }
        UiState mutableState = (UiState) objCreateMutableState;
        Object next = composer.rememberedValue();
        if (next == emptyMarker) {
            next = new StateProducer(compositionHolder, mutableState, null, 8);
            composer.updateRememberedValue(next);
        }
        HypernovaUiUtils.rememberLaunchedEffect((EffectBlock) next, composer, compositionHolder);
        return mutableState;
    }
}
