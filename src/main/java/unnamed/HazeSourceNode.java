/*
 * Modifier node that makes its drawn content available to consumers through a shared
 * HazeAreaState. While attached, it registers that state in hazeState.sources and keeps the
 * state's coordinates, matrix, window and screen positions, size and window id current. When it is
 * visible and some consumer reads it, it records its content into a pooled layer and draws that
 * layer instead of the plain content. Detach and reset return the layer to the pool and put the
 * positions back to the sentinel.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Trace;
import android.view.View;

import java.util.Arrays;
import java.util.Iterator;

import kotlinx.coroutines.Job;

public final class HazeSourceNode extends ModifierNode
        implements LocalConsumerNode,
        PointerListener,
        PositionAwareNode,
        IntrinsicSizeMeasurer,
        DrawNode,
        ValueProvider,
        Refreshable
{
    public final HazeAreaState state;

    public AppComponents hazeState;
    public float blurRadius;

    /**
     * Handle for the snapshot observer registered in launchUpdate. It is non-null only while an
     * observer is registered.
     */
    public ObserverHandle pendingJob;
    /**
     * The single update job launched by scheduleUpdate. It is replaced only once it is no longer
     * active.
     */
    public Job updateJob;
    /**
     * Requests left for the update job: scheduleUpdate(false) sets pendingUpdate and
     * scheduleUpdate(true) sets pendingRestart. cancelJobs clears both.
     */
    public boolean pendingUpdate;
    public boolean pendingRestart;

    public boolean visible;

    /**
     * The state is created before the null check. The initial blurRadius is written into
     * state.alpha, and the shared shape state goes into state.shapeState.
     */
    public HazeSourceNode(AppComponents hazeState, float blurRadius, Object sharedShapeState) {
        super();
        this.state = new HazeAreaState();

        if (hazeState == null) throw new NullPointerException();

        this.blurRadius = blurRadius;
        this.hazeState = hazeState;

        this.state.alpha.setFloatValue(blurRadius);
        this.state.shapeState.setValue(sharedShapeState);
    }

    @Override
    public boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public void onAttach() {
        AppComponents hazeState = this.hazeState;
        HazeAreaState state = this.state;
        if (hazeState == null) throw new NullPointerException();
        if (state == null) throw new NullPointerException();
        hazeState.sources.add(state);

        // Unwrap ContextWrappers until the host context is found.
        Context context = (Context) Equality.currentValueOf(this, CompositionLocals.localContext);
        HostContext pointerDispatcher = null;
        while (true) {
            if (context instanceof HostContext) {
                pointerDispatcher = (HostContext) context;
                break;
            } else if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
                if (context == null) throw new NullPointerException();
            } else {
                break;
            }
        }
        if (pointerDispatcher != null) {
            AudioDispatcher.launch(getCoroutineScope(), null,
                    new NodeCoroutineLambda(pointerDispatcher, this, null, 23), 3);
        }
        refresh();
    }

    @Override
    public void onDetach() {
        // Detach tears down in this order: the delegate is cleared, the layout node is marked
        // dirty, jobs are cancelled and the layer is released, then the state is reset and
        // unregistered.
        NodeHelpers.setDelegate(this, null);

        Equality.requireLayoutNode(this).markDirty(false);

        cancelJobs();

        HazeAreaState state = this.state;
        releaseSource(state);
        state.coordinates = null;
        state.matrix = null;

        MutableStatePair positionHolder = state.positionHolder;
        // 0x7FC000007FC00000L is the packed sentinel that draw(Layer) tests for, so the next draw
        // recomputes the screen position.
        positionHolder.primary.setValue(new OffsetMath(0x7FC000007FC00000L));
        positionHolder.secondary.setValue(new OffsetMath(0x7FC000007FC00000L));
        state.size.setValue(new Size2(0x7FC000007FC00000L));
        state.windowId = null;
        state.recording = false;

        this.hazeState.sources.remove(state);
    }

    @Override
    public void onReset() {
        // Unlike onDetach, reset leaves the delegate and the layout node alone, and it resets the
        // fields before releasing the layer.
        cancelJobs();

        HazeAreaState state = this.state;

        if (state == null) throw new NullPointerException();
        state.coordinates = null;
        state.matrix = null;

        MutableStatePair positionHolder = state.positionHolder;
        positionHolder.primary.setValue(new OffsetMath(0x7FC000007FC00000L));
        positionHolder.secondary.setValue(new OffsetMath(0x7FC000007FC00000L));
        state.size.setValue(new Size2(0x7FC000007FC00000L));
        state.windowId = null;
        state.recording = false;

        releaseSource(state);

        AppComponents hazeState = this.hazeState;
        if (hazeState == null) throw new NullPointerException();
        hazeState.sources.remove(state);
    }

    @Override
    public void refresh() {
        BooleanHolder result = new BooleanHolder();
        // SwitchTask2 receives result and this node, and whatever it leaves in result.value
        // becomes the new visibility.
        NodeUtils.traverse(this, new SwitchTask2(8, result, this));
        boolean newVisible = result.value;
        // Only a change in visibility acts: becoming visible invalidates draw so recording starts,
        // and becoming hidden returns the layer to the pool.
        if (visible != newVisible) {
            visible = newVisible;
            if (newVisible) {
                FocusTraversalUtils.invalidateDraw(this);
            } else {
                releaseSource(state);
            }
        }
    }

    /** Its draw: the content recorded into the area's layer (recordSource), given the layout node's scope. */
    @Override
    public void draw(DrawScope scope) {
        recordSource((NodeDrawScope) scope);
    }

    @Override
    public void recordSource(NodeDrawScope drawScope) {
        HazeAreaState state = this.state;

        boolean recording = false;
        try {
            if (!isAttached) {
                return;
            }
            // With no visibility or no consumers, no layer is kept: it is released and the content
            // is drawn directly.
            if (!visible || state.consumers.isEmpty()) {
                releaseSource(state);
                CloseUtil.drawContent(drawScope);
                return;
            }

            recording = true;
            state.recording = true;
            // A size whose smaller side rounds below 1 px, for example 200 × 0.4, is not recorded.
            // The layer is released and the content drawn plainly.
            boolean isValid = ModifierCompanion.roundToInt(
                    Size2.minDimension(drawScope.drawContext.getSize())) >= 1;
            if (isValid) {
                LayerPool factory = (LayerPool) Equality.currentValueOf(this, UiLocals.localLayerPool);
                RecordedLayer dynamic = state.currentLayer();

                // Reuse the current layer unless it has been released.
                if (dynamic == null || dynamic.isReleased) {
                    // A new layer comes from the composition-local LayerPool and is published
                    // through state.layer.
                    dynamic = factory.obtain();
                    state.layer.setValue(dynamic);
                }

                Trace.beginSection("HazeSource.record");
                try {
                    RecordLambda block = new RecordLambda(drawScope, dynamic);
                    // Content is recorded at the draw size rounded to an int size. Then the layer,
                    // not the raw content, is drawn, and recordCount counts the recordings.
                    drawScope.record(Dimens.toIntSize(drawScope.getSize()), block, dynamic);
                } finally {
                    Trace.endSection();
                }

                state.recordCount += 1;
                ListUtils.drawLayer(drawScope, dynamic);
            } else {
                releaseSource(state);
                CloseUtil.drawContent(drawScope);
            }
        } finally {
            if (recording) {
                state.recording = false;
            }

            // launchUpdate runs with the current snapshot made current, and the previous snapshot
            // and read observer are restored afterwards even if it throws.
            ChangeSet snapshot = ChatPanelKt.currentSnapshot();
            Mapper2 snapshotObserver = snapshot != null ? snapshot.getReadObserver() : null;
            ChangeSet previous = ChatPanelKt.makeCurrent(snapshot);
            try {
                if (!state.areas.isEmpty()) {
                    launchUpdate();
                }
            } finally {
                ChatPanelKt.restore(snapshot, previous, snapshotObserver);
            }
        }
    }

    public final void cancelJobs() {
        ObserverHandle job = this.pendingJob;
        if (job != null) {
            job.dispose();
        }
        this.pendingJob = null;
        this.pendingUpdate = false;
        this.pendingRestart = false;

        Job task = this.updateJob;
        if (task != null) {
            task.cancel(null);
        }
        this.updateJob = null;
    }

    public final void launchUpdate() {
        LocalBounds regions = this.state.areas;

        // Observation is only needed while some area belongs to another window.
        boolean mismatchFound = false;
        // For a non-empty area list, any area whose source owner has a different windowId from
        // this state sets mismatchFound. Because the comparison uses Equality.areEqual, two nulls
        // count as a match.
        if (regions == null || !regions.isEmpty()) {
            Iterator iter = regions.iterator();
            while (iter.hasNext()) {
                HazeArea region = (HazeArea) iter.next();
                HazeAreaState state = this.state;
                if (state == null) throw new NullPointerException();
                if (!Equality.areEqual(state.windowId, region.source.owner.windowId)) {
                    mismatchFound = true;
                    break;
                }
            }
        }

        // When every area is in this window, any observer is disposed and only an update is
        // scheduled.
        if (!mismatchFound) {
            ObserverHandle job0 = this.pendingJob;
            if (job0 != null) {
                job0.dispose();
            }
            this.pendingJob = null;

            scheduleUpdate(false);
            return;
        }

        // No second observer is registered while pendingJob exists. The global snapshot is
        // advanced before the action is combined into bx2.h under GlobalSnapshots.lock.
        if (this.pendingJob == null && isAttached) {
            NodeScope scope = getCoroutineScope();
            LambdaWrapper action = new LambdaWrapper(17, this, scope);
            GlobalSnapshots.advanceGlobal(GlobalSnapshots.globalAction);
            synchronized (GlobalSnapshots.lock) {
                bx2.h = CollectionUtils.plus(bx2.h, action);
            }
            this.pendingJob = new ObserverHandle(action);
        }
        scheduleUpdate(false);
    }

    /**
     * Copies the layout's geometry into the state. forceSecond also refreshes the screen position,
     * which falls back to the sentinel if localToScreen throws.
     */
    public final void updateSource(Layer bounds, boolean forceSecond) {
        if (!isAttached) return;

        HazeAreaState state = this.state;
        RevisionCounter revision = state.blurRadius;
        MutableStatePair positionHolder = state.positionHolder;

        if (bounds == null) throw new NullPointerException();
        state.coordinates = bounds;

        float[] layerMatrix = NodeUtils.layerMatrix(bounds);
        // Without a layer matrix, an identity matrix is transformed to screen space from the root.
        if (layerMatrix == null) {
            layerMatrix = Matrices.identity();
            ChatPanelKt.rootOf(bounds).transformToScreen(bounds, layerMatrix);
        }
        float[] existingMatrix = state.matrix;
        // The revision counter in state.blurRadius goes up only when the matrix differs from the
        // stored copy. Copying keeps the stored matrix independent of the array returned next
        // time.
        if (existingMatrix == null || !Arrays.equals(existingMatrix, layerMatrix)) {
            state.matrix = Arrays.copyOf(layerMatrix, layerMatrix.length);
            revision.setIntValue(revision.getIntValue() + 1);
        }

        long topLeft = bounds.localToWindow(0L);
        positionHolder.primary.setValue(new OffsetMath(topLeft));

        if (forceSecond) {
            long bottomRight = 0x7FC000007FC00000L;
            try {
                bottomRight = bounds.localToScreen(0L);
            } catch (Exception ignored) {}
            positionHolder.secondary.setValue(new OffsetMath(bottomRight));
        }

        long sz = Dimens.toSize(bounds.getSize());
        state.size.setValue(new Size2(sz));

        View view = (View) Equality.currentValueOf(this, CompositionLocals.localView);
        // The window id read from the current View lets launchUpdate tell areas in this window
        // from areas in others.
        state.windowId = view.getWindowId();
    }

    public final void releaseSource(HazeAreaState state) {
        if (state == null) throw new NullPointerException();
        RecordedLayer layer = state.currentLayer();
        if (layer != null) {
            ((LayerPool) Equality.currentValueOf(this, UiLocals.localLayerPool)).release(layer);
        }
        state.layer.setValue(null);
    }

    public final void scheduleUpdate(boolean restart) {
        if (!isAttached) return;
        LocalBounds regions = state.areas;
        // Nothing is scheduled while the node is detached or while no area reads the state.
        if (regions.isEmpty()) return;

        if (restart) {
            this.pendingRestart = true;
        } else {
            this.pendingUpdate = true;
        }

        Job task = this.updateJob;
        // While the job is active, further calls only set a flag. A new UpdateLambda job starts
        // only when none exists or the last one has finished.
        if (task == null || !task.isActive()) {
            this.updateJob = AudioDispatcher.launch(getCoroutineScope(), null,
                    new UpdateLambda(this, null, 11), 3);
        }
    }

    @Override
    public TextSource measure(LayoutFactory scope, MeasurableChild measurable, long constraints) {
        if (measurable == null) throw new NullPointerException();
        PointOffset placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        LambdaDispatcher placement = new LambdaDispatcher(29, this, placeable);
        return scope.layout(width, height, MapsKt.emptyMap(), placement);
    }

    @Override
    public void draw(Layer bounds) {
        HazeAreaState state = this.state;

        if (bounds == null) throw new NullPointerException();

        ChangeSet snapshot = ChatPanelKt.currentSnapshot();
        Mapper2 snapshotObserver = snapshot != null ? snapshot.getReadObserver() : null;
        ChangeSet previous = ChatPanelKt.makeCurrent(snapshot);
        try {
            MutableStatePair positionHolder = state.positionHolder;
            long secondary = ((OffsetMath) positionHolder.secondary.getValue()).packedValue;
            // Masking both halves with 0x7FFFFFFF ignores their sign bits before the comparison
            // with the sentinel, so only an unset secondary position asks updateSource for the
            // screen position.
            boolean unspecified = (secondary & 0x7FFFFFFF_7FFFFFFFL) == 0x7FC000007FC00000L;
            updateSource(bounds, unspecified);

            // Below API 31, any recorded layer is released and draw invalidated each time this
            // runs.
            if (Build.VERSION.SDK_INT < 31) {
                RecordedLayer current = state.currentLayer();
                if (current != null) {
                    releaseSource(state);
                    FocusTraversalUtils.invalidateDraw(this);
                }
            }
        } finally {
            ChatPanelKt.restore(snapshot, previous, snapshotObserver);
        }
    }

    @Override
    public Object provideValue() {
        return EventSource.Source;
    }

    @Override
    public void handleEvent(ModifierNodeRef represented) {
        updateSource(represented, true);
    }
}
