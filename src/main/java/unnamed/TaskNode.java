package unnamed;

import kotlin.Unit;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.List;

import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlinx.coroutines.CompletableJob;

/**
 * One mapper whose behaviour is chosen by kind. Each kind casts payload and value to its own
 * types, so a mismatched pair throws ClassCastException.
 * Kind 0 is the saveable-state holder's key check. Kinds 8 (a layer spec), 10 (the star-field scene of DragState), 11 (a
 * snapshot observer's read record) and 14 (a filter chain handed to a mapper), which nothing live builds, wait in
 * TaskNode.2.java.
 */
public final class TaskNode implements Mapper2 {
    public final int kind;
    public final Object payload;

    public TaskNode(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * componentTag is ignored. This always builds kind 15 with owner as the payload.
     */
    public TaskNode(TaskNode owner, TraversalMarker componentTag) {
        this(15, owner);
    }

    @Override
    public final Object map(Object value) {
        switch (kind) {
            case 0: {
                ComponentRegistry scope = ((SavedMapHolder) payload).lastState;
                // A null lastState lets every value pass.
                return scope == null || scope.contains(value);
            }
            case 1: {
                OffsetTransform bezier = (OffsetTransform) payload;
                OffsetMath p = (OffsetMath) value;
                return new OffsetMath(bezier.apply(bezier.start, p.packedValue, bezier.end));
            }
            case 2: {
                PointerFilter frame = (PointerFilter) payload;
                PointerInputChange change = (PointerInputChange) value;
                if (frame.accepts(change.id)) change.consume();
                return Unit.INSTANCE;
            }
            case 3: {
                ActionHolder action = (ActionHolder) payload;
                ActionDispatcher.setAction((Receiver) value, action.action);
                return Unit.INSTANCE;
            }
            case 4: { // list append and report success
                FloatSource info = (FloatSource) payload;
                ((List) value).add((Float) info.current());
                // Always reports true once the current value has been appended.
                return true;
            }
            case 5: {
                DefaultValueProvider provider = (DefaultValueProvider) payload;
                // Throws NullPointerException on a null value. The value itself is otherwise
                // unused.
                value.getClass();
                return provider.provide();
            }
            case 6: {
                return ((FloatMapper) payload).apply((Float) value);
            }
            case 7: {
                ShadowSpec geometry = (ShadowSpec) payload;
                LayerProperties scope = (LayerProperties) value;
                // Elevation is fixed at 3 density units. For example, density 2.0 gives 6.0.
                float limit = scope.density.getDensity() * 3.0f;
                scope.setShadowElevation(limit);
                scope.setShape(geometry.shape);
                scope.setClip(geometry.clip);
                scope.setAmbientColor(geometry.ambientColor);
                scope.setSpotColor(geometry.spotColor);
                return Unit.INSTANCE;
            }
            case 9: {
                SetSubscription manager = (SetSubscription) payload;
                CompletableJob job = manager.subscription;
                if (!Equality.areEqual(manager.subscription, job)) {
                    Checks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                ScatterSet set = manager.watchSet;
                Object obj = manager.soleWatched;
                // One watched value is kept in soleWatched. A second one moves both into a new set
                // and clears soleWatched, so soleWatched stays null while watchSet exists.
                if (set == null) {
                    if (obj == null) {
                        manager.soleWatched = value;
                    } else {
                        ScatterSet empty = ScatterSets.empty;
                        ScatterSet created = new ScatterSet();
                        created.add(obj);
                        created.add(value);
                        manager.watchSet = created;
                        manager.soleWatched = null;
                    }
                } else {
                    if (obj != null) {
                        Checks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    set.add(value);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Entry entry = (Entry) payload;
                Receiver registrar = (Receiver) value;
                String key = entry.label;
                // A null label leaves the receiver untouched.
                if (key != null) ActionDispatcher.setLabel(registrar, key);
                return Unit.INSTANCE;
            }
            case 13: {
                Drawable drawable = (Drawable) payload;
                DrawScope drawScope = (DrawScope) value;
                DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
                // Size is packed as two float bit patterns, width in the high 32 bits and height
                // in the low 32. Each is truncated, so 100.7 x 50.2 gives bounds 0,0,100,50.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32)), (int) Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)));
                drawable.draw(CanvasAdapter.toNative(canvas));
                return Unit.INSTANCE;
            }
            case 15: {
                TaskNode owner = (TaskNode) payload;
                PointerRecordHolder component = (PointerRecordHolder) value;
                if (component instanceof ContextMenuNode) {
                    ContextMenuNode registry = (ContextMenuNode) component;
                    // Only a ContextMenuNode gets TRUE. Any other node is reported as misuse and
                    // yields null.
                    owner.map(registry.data);
                    return Boolean.TRUE;
                }
                Logger2.reportMisuse("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                return null;
            }
            case 16: { // keeps the offset between zero and the limit
                NestedOffsetState state = (NestedOffsetState) payload;
                float delta = (Float) value;
                ScaleState active = state.offset;
                // Only the part of delta that fits between 0 and limit is applied and returned.
                // With offset 8 and limit 10, delta 5 returns 2 and delta -12 returns -8.
                float candidate = active.getValue() + delta;
                ScaleState target;
                if (candidate > (target = state.limit).getValue()) {
                    delta = target.getValue() - active.getValue();
                } else if (candidate < 0.0f) {
                    delta = -active.getValue();
                }
                active.setValue(active.getValue() + delta);
                return delta;
            }
            case 17: {
                Receiver registrar = (Receiver) payload;
                AutofillEntry node = (AutofillEntry) value;
                // A non-toggle entry returns FALSE and sets no state.
                Boolean toggleValue = node.value.isToggle() ? node.value.getToggleValue() : null;
                if (toggleValue != null) {
                    ActionDispatcher.setToggleState(registrar, toggleValue ? ToggleState.On : ToggleState.Off);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 18: {
                return new EffectNode(13, (EffectTarget) payload);
            }
            case 19: {
                UpdateState state = (UpdateState) payload;
                Receiver registrar = (Receiver) value;
                registrar.getClass();
                ActionDispatcher.markProgress(registrar);
                Float progress = null;
                DownloadingState downloading = state instanceof DownloadingState ? (DownloadingState) state : null;
                if (downloading != null) {
                    progress = downloading.getProgress();
                }
                // Downloading progress is used when present. Otherwise a VersionCheck counts as 1
                // and anything else as 0, on a 0..1 range with no steps.
                Float ratio = progress != null ? progress : (state instanceof VersionCheck ? Float.valueOf(1.0f) : Float.valueOf(0.0f));
                RangeInfo value2 = new RangeInfo(ratio.floatValue(), new FloatRange(0.0f, 1.0f), 0);
                ActionDispatcher.setRangeInfo(registrar, value2);
                return Unit.INSTANCE;
            }
            default: {
                ButtonSpec spec = (ButtonSpec) payload;
                // value must be a non-null Boolean. The state is updated before the preference
                // write, which apply() queues asynchronously.
                boolean headset = ((Boolean) value).booleanValue();
                spec.headsetState.setValue(Boolean.valueOf(headset));
                spec.prefs.edit().putBoolean("headset", headset).apply();
                return Unit.INSTANCE;
            }
        }
    }
}
