/*
 * Handles Android view translation requests for a ContentCaptureView. Each callback sets the
 * capture host's translation state, then walks the nodes in the host's node map and triggers the
 * semantics action that fits the request. Clearing runs the clear action on every node that has a
 * translated flag. Hiding toggles nodes flagged as translated back to the original, and showing
 * toggles untranslated nodes to the translation. Action results are ignored, and every callback
 * returns true.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

public final class ContentCaptureTranslationCallback implements ViewTranslationCallback {
    public static final ContentCaptureTranslationCallback INSTANCE = new ContentCaptureTranslationCallback();

    public final boolean onClearTranslation(View view) {
        ContentCaptureHost o = ((ContentCaptureView) view).getContentCaptureManager$ui();
        o.translationState = TranslationState.SHOW_ORIGINAL;
        NodeMap o2 = o.nodes();
        Object[] c = o2.values;
        long[] a = o2.metadata;
        // The map keeps one metadata long per group of eight slots, one byte per slot. i is the
        // index of the last group scanned, and a map with fewer than two metadata words has
        // nothing to visit.
        int i = a.length - 2;
        if (i < 0) {
            return true;
        }
        int i2 = 0;
        while (true) {
            long j = a[i2];
            // A group whose metadata passes this mask test is passed over without reading any of
            // its slots.
            if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                // Each group before the last covers eight slots and the last covers seven. For
                // example, with four metadata words i is 2, and groups 0, 1 and 2 visit 8, 8 and 7
                // slots.
                int i3 = 8 - (~(i2 - i) >>> 31);
                for (int i4 = 0; i4 < i3; i4++) {
                    // A low byte below 128 marks a filled slot, whose value sits at the group
                    // index times eight plus the slot's place in the group.
                    if ((255 & j) < 128) {
                        ListStore f = ((Wrapper) c[(i2 << 3) + i4]).node.semantics.config;
                        // Any non-null translated flag, true or false, qualifies the node for
                        // clearing.
                        Object g = f.get(Constants.TRANSLATED_FLAG);
                        if (g != null) {
                            LabeledAction s = (LabeledAction) f.get(TranslationKeys.CLEAR_ACTION);
                            if (s != null) {
                                Producer b = (Producer) s.action;
                                if (b != null) {
                                    Boolean bool = (Boolean) b.produce();
                                }
                            }
                        }
                    }
                    // Shifting by eight brings the next slot's byte into the low byte.
                    j >>= 8;
                }
                // Only the last group has fewer than eight slots, so this ends the walk after it.
                if (i3 != 8) {
                    break;
                }
            }
            if (i2 != i) {
                i2++;
            } else {
                return true;
            }
        }
        return true;
    }

    public final boolean onHideTranslation(View view) {
        ContentCaptureHost o = ((ContentCaptureView) view).getContentCaptureManager$ui();
        // Hiding sets the same SHOW_ORIGINAL state as clearing. The two differ only in which nodes
        // they act on and which action they call.
        o.translationState = TranslationState.SHOW_ORIGINAL;
        NodeMap o2 = o.nodes();
        Object[] c = o2.values;
        long[] a = o2.metadata;
        int i = a.length - 2;
        if (i < 0) {
            return true;
        }
        int i2 = 0;
        while (true) {
            long j = a[i2];
            if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                int i3 = 8 - (~(i2 - i) >>> 31);
                for (int i4 = 0; i4 < i3; i4++) {
                    if ((255 & j) < 128) {
                        ListStore f = ((Wrapper) c[(i2 << 3) + i4]).node.semantics.config;
                        Object g = f.get(Constants.TRANSLATED_FLAG);
                        // Only nodes now showing their translation are toggled off.
                        if (Equality.areEqual(g, Boolean.TRUE)) {
                            LabeledAction s = (LabeledAction) f.get(TranslationKeys.TOGGLE_ACTION);
                            if (s != null) {
                                Mapper2 mn = (Mapper2) s.action;
                                if (mn != null) {
                                    Boolean bool = (Boolean) mn.map(Boolean.FALSE);
                                }
                            }
                        }
                    }
                    j >>= 8;
                }
                if (i3 != 8) {
                    break;
                }
            }
            if (i2 != i) {
                i2++;
            } else {
                return true;
            }
        }
        return true;
    }

    public final boolean onShowTranslation(View view) {
        ContentCaptureHost o = ((ContentCaptureView) view).getContentCaptureManager$ui();
        o.translationState = TranslationState.SHOW_TRANSLATED;
        NodeMap o2 = o.nodes();
        Object[] c = o2.values;
        long[] a = o2.metadata;
        int i = a.length - 2;
        if (i < 0) {
            return true;
        }
        int i2 = 0;
        while (true) {
            long j = a[i2];
            if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                int i3 = 8 - (~(i2 - i) >>> 31);
                for (int i4 = 0; i4 < i3; i4++) {
                    if ((255 & j) < 128) {
                        ListStore f = ((Wrapper) c[(i2 << 3) + i4]).node.semantics.config;
                        Object g = f.get(Constants.TRANSLATED_FLAG);
                        // Only nodes flagged as not translated are toggled on, and a node with no
                        // flag is left alone.
                        if (Equality.areEqual(g, Boolean.FALSE)) {
                            LabeledAction s = (LabeledAction) f.get(TranslationKeys.TOGGLE_ACTION);
                            if (s != null) {
                                Mapper2 mn = (Mapper2) s.action;
                                if (mn != null) {
                                    Boolean bool = (Boolean) mn.map(Boolean.TRUE);
                                }
                            }
                        }
                    }
                    j >>= 8;
                }
                if (i3 != 8) {
                    break;
                }
            }
            if (i2 != i) {
                i2++;
            } else {
                return true;
            }
        }
        return true;
    }
}
