/*
 * Runs one of three updates on a SessionHolder, chosen by kind. Kind 0 adds a recolored copy of
 * the snapshot's data to a list. Kind 1 puts new styled text into the pending state and its layout
 * cache. Any other kind hands the pending state to onChanged and sets its showing flag. Where
 * these last two change anything, they end by invalidating drawing and the node and then notifying
 * the change, in that order.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

public final class SessionUpdateAction implements Mapper2 {
    public final int kind;
    public final SessionHolder owner;

    public SessionUpdateAction(SessionHolder h, int i) {
        this.kind = i;
        this.owner = h;
    }

    @Override
    public final Object map(Object obj) {
        int kind = this.kind;
        SessionHolder owner = this.owner;
        switch (kind) {
            case 0: {
                List<DataResult> out = (List) obj;
                DataResult k = owner.getSnapshot().data;
                DataResult j = null;
                // With no snapshot data nothing is added and false is returned. Otherwise the copy
                // keeps every field of the run except its color, which merges the font size with
                // the cycler's current color, or with ColorValues.UNSPECIFIED when no cycler is
                // set.
                if (k != null) {
                    StyledRun a = k.run;
                    ColorCycler n;
                    StyledRun i = new StyledRun(a.text, FontFamilyHolder.mergeColor(owner.fontSize, (n = owner.colorCycler) != null ? n.currentColor() : ColorValues.UNSPECIFIED), a.placeholders, a.maxLines, a.softWrap, a.overflow, a.density, a.layoutDirection, a.fontResolver, a.constraints);
                    long c = k.size;
                    j = new DataResult(i, k.layout, c);
                    out.add(j);
                }
                return Boolean.valueOf(j != null);
            }
            case 1: {
                StyledText ee1 = (StyledText) obj;
                SessionStateHolder g1 = owner.pending;
                java.util.List f1 = EmptyList.INSTANCE;
                // An existing pending state changes only when the text differs, so passing the
                // same text again skips the layout cache update but still invalidates.
                if (g1 != null) {
                    if (!Equality.areEqual(ee1, g1.current)) {
                        g1.current = ee1;
                        TextLayoutCache d = g1.layoutCache;
                        if (d != null) {
                            d.update(ee1, owner.fontSize, owner.fontWeight, owner.overflow, owner.softWrap, f1);
                        }
                    }
                } else {
                    // For the first text, the pending state is built from the owner's text and the
                    // new text, with a layout cache set to the snapshot's density.
                    SessionStateHolder g2 = new SessionStateHolder(owner.text, ee1);
                    TextLayoutCache jt = new TextLayoutCache(ee1, owner.fontSize, owner.fontWeight, owner.overflow, owner.softWrap, f1);
                    jt.setDensity(owner.getSnapshot().density);
                    g2.layoutCache = jt;
                    owner.pending = g2;
                }
                ChatPanelKt.invalidateDraw(owner);
                TailscaleHelpers.invalidateNode(owner);
                FocusTraversalUtils.notifyChanged(owner);
                return Boolean.TRUE;
            }
            default: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SessionStateHolder g1 = owner.pending;
                boolean z;
                // Without a pending state nothing is invalidated and false is returned.
                if (g1 == null) {
                    z = false;
                } else {
                    Mapper2 vs = owner.onChanged;
                    if (vs != null) {
                        vs.map(g1);
                    }
                    // pending is read again after onChanged runs, so a holder that the callback
                    // replaced or cleared is handled as it now stands.
                    SessionStateHolder g2 = owner.pending;
                    if (g2 != null) {
                        g2.showing = booleanValue;
                    }
                    ChatPanelKt.invalidateDraw(owner);
                    TailscaleHelpers.invalidateNode(owner);
                    FocusTraversalUtils.notifyChanged(owner);
                    z = true;
                }
                return Boolean.valueOf(z);
            }
        }
    }
}
