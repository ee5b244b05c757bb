/*
 * Pushes changes in an item's autofill properties to each tracker's autofill manager. syncAutofill
 * takes the id and the new property source from composeConstants, and the previous source as
 * itemSource. For every tracker in nodes it compares old and new value type, text, toggle and
 * date, then calls notifyVisibility or notifyValueChanged. Finally it updates the tracker's
 * visibleIds. createNode builds a fresh AutofillNode that shares this syncer's handler and
 * constants.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillSyncer {
    public final ComposeConstants constants;
    public final SilentHandler handler;
    public final TreeSource tree;
    /**
     * Trackers visited by syncAutofill; only the first size slots of elements are read.
     */
    public final ObserverList nodes;

    public AutofillSyncer(ComposeConstants composeConstants, SilentHandler silentHandler, TreeSourceImpl writeParams) {
        this.constants = composeConstants;
        this.handler = silentHandler;
        this.tree = writeParams;
        this.nodes = new ObserverList(2);
    }

    public final AutofillNode createNode() {
        return new AutofillNode(this.handler, false, this.constants, new ItemSource());
    }

    /**
     * itemSource is the previous property set and may be null. The current set comes from
     * composeConstants.getSource() and may also be null. Any property read from a null source
     * counts as absent.
     */
    public final void syncAutofill(ComposeConstants composeConstants, ItemSource itemSource) {
        ObserverList observerList = this.nodes;
        Object[] objArr = observerList.elements;
        int i = observerList.size;
        for (int i2 = 0; i2 < i; i2++) {
            AutofillTracker autofillTracker = (AutofillTracker) objArr[i2];
            ItemSource source = composeConstants.getSource();
            int i3 = composeConstants.id;
            KeyPair2 keyPair2 = autofillTracker.owner;
            OwnerView viewRef = autofillTracker.view;
            AutofillTypeValue autofillTypeValue2 = itemSource != null ? (AutofillTypeValue) itemSource.values.get(Constants.VALUE_KEY) : null;
            AutofillTypeValue autofillTypeValue3 = source != null ? (AutofillTypeValue) source.values.get(Constants.VALUE_KEY) : null;
            AutofillTypeValue autofillTypeValue4 = ChatRepository.NO_VALUE;
            // When the new value type is NO_VALUE, only a change away from another type is
            // reported, as visibility false. No text, toggle or date comparison happens in that
            // case, but the visible-key update below still runs.
            if (Equality.areEqual(autofillTypeValue3, autofillTypeValue4)) {
                if (!Equality.areEqual(autofillTypeValue2, autofillTypeValue4)) {
                    keyPair2.notifyVisibility(viewRef, i3, false);
                }
            } else {
                // Going from NO_VALUE to another type reports visibility true before the property
                // checks.
                if (Equality.areEqual(autofillTypeValue2, autofillTypeValue4) && !Equality.areEqual(autofillTypeValue3, autofillTypeValue4)) {
                    keyPair2.notifyVisibility(viewRef, i3, true);
                }
                TextEntry textEntry = itemSource != null ? (TextEntry) itemSource.values.get(Constants.TEXT_KEY) : null;
                String str = textEntry != null ? textEntry.text : null;
                TextEntry textEntry2 = source != null ? (TextEntry) source.values.get(Constants.TEXT_KEY) : null;
                String str2 = textEntry2 != null ? textEntry2.text : null;
                // Text that appears reports true and text that vanishes reports false. A change
                // between two texts is sent as a value only when the new type is TEXT_VALUE, cut
                // by truncateToLimit.
                if (str != str2) {
                    if (str == null) {
                        keyPair2.notifyVisibility(viewRef, i3, true);
                    } else if (str2 == null) {
                        keyPair2.notifyVisibility(viewRef, i3, false);
                    } else if (Equality.areEqual(autofillTypeValue3, ChatRepository.TEXT_VALUE)) {
                        keyPair2.getAutofillManager().notifyValueChanged(viewRef, i3, AutofillValue.forText(TextLimits.truncateToLimit(str2)));
                    }
                }
                ToggleState toggleState = itemSource != null ? (ToggleState) itemSource.values.get(Constants.TOGGLE_KEY) : null;
                ToggleState toggleState2 = source != null ? (ToggleState) source.values.get(Constants.TOGGLE_KEY) : null;
                if (toggleState != toggleState2) {
                    if (toggleState == null) {
                        keyPair2.notifyVisibility(viewRef, i3, true);
                    } else if (toggleState2 == null) {
                        keyPair2.notifyVisibility(viewRef, i3, false);
                    } else if (Equality.areEqual(autofillTypeValue3, ChatRepository.TOGGLE_VALUE)) {
                        int ordinal = toggleState2.ordinal();
                        // Toggle ordinal 0 maps to true and ordinal 1 maps to false. Any other
                        // ordinal gives null, and nothing is sent.
                        Boolean bool = ordinal != 0 ? ordinal != 1 ? null : Boolean.FALSE : Boolean.TRUE;
                        if (bool != null) {
                            keyPair2.getAutofillManager().notifyValueChanged(viewRef, i3, AutofillValue.forToggle(bool.booleanValue()));
                        }
                    }
                }
                DateValue dateValue = itemSource != null ? (DateValue) itemSource.values.get(Constants.DATE_KEY) : null;
                DateValue dateValue2 = source != null ? (DateValue) source.values.get(Constants.DATE_KEY) : null;
                // Dates compare by equality. Unlike text and toggle, a changed date is sent
                // whatever the value type is.
                if (!Equality.areEqual(dateValue, dateValue2)) {
                    if (dateValue == null) {
                        keyPair2.notifyVisibility(viewRef, i3, true);
                    } else if (dateValue2 == null) {
                        keyPair2.notifyVisibility(viewRef, i3, false);
                    } else {
                        keyPair2.getAutofillManager().notifyValueChanged(viewRef, i3, dateValue2.value);
                    }
                }
            }
            // This runs for every tracker, even when the new type is NO_VALUE. Example: an old
            // source without the visible key and a new one with it adds the id to visibleIds. The
            // reverse removes the id, and no change leaves the set alone.
            boolean wasVisible = itemSource != null && itemSource.values.contains(Constants.VISIBLE_KEY);
            boolean isVisible = source != null && source.values.contains(Constants.VISIBLE_KEY);
            if (wasVisible != isVisible) {
                ItemSet itemSet = autofillTracker.visibleIds;
                if (isVisible) {
                    itemSet.add(i3);
                } else {
                    itemSet.remove(i3);
                }
            }
        }
    }
}
