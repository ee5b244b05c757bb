/*
 * Bundles many unrelated single-argument callbacks into one Mapper2: the constructor fixes an
 * integer tag and one captured object, and map switches on the tag to run the matching body on its
 * argument. The bodies cover self-safe collection and map element strings, numeric lookups from
 * thermal state, inset ruler placement, layout line revisits, node traversal, edit command
 * descriptions, Session copies, and drawing a shape's border with a cached path and bitmap. Apart
 * from lazily filled caches on the captured object, such as the Flow2 of tag 20 and the
 * BorderCache of tag 16, map keeps no state between calls.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioDeviceInfo;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;

import com.pelritra.hypernova.R;

import java.io.File;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TaggedFunction implements Mapper2 {
    /**
     * Chooses the branch of map; the captured object must be of the type that branch casts it to,
     * or map throws ClassCastException.
     */
    public final int tag;
    public final Object captured;

    /**
     * Only blocked is stored; tag 29 has no case of its own, so map falls to the default branch,
     * which copies a Session into the idle state with this BlockedState.
     */
    public TaggedFunction(DemoBackend backend, BlockedState blocked) {
        this.tag = 29;
        this.captured = blocked;
    }

    /**
     * Only edit is stored; with tag 27, map describes each edit and marks the one identical to
     * this edit.
     */
    public TaggedFunction(TextEdit edit, PreferenceBuilder builder) {
        this.tag = 27;
        this.captured = edit;
    }


    public TaggedFunction(int tag, Object captured) {
        this.tag = tag;
        this.captured = captured;
    }

    @Override
    public final Object map(Object obj) {
        int tag = this.tag;
        Object captured = this.captured;
        // Tags 0 to 28 each have a case; any other tag, including 29, runs the default branch.
        switch (tag) {
            case 0:
                // Identity comparison lets a collection that contains itself print a placeholder
                // instead of recursing into its own string form.
                if (obj == (AbstractCollectionBase) captured) {
                    return "(this Collection)";
                }
                return String.valueOf(obj);
            case 1: {
                AbstractMapBase map = (AbstractMapBase) captured;
                Map.Entry entry = (Map.Entry) obj;
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are each checked against the map, so an entry mapping the map to 5
                // prints (this Map)=5.
                builder.append(key == map ? "(this Map)" : String.valueOf(key));
                builder.append('=');
                Object value = entry.getValue();
                builder.append(value != map ? String.valueOf(value) : "(this Map)");
                return builder.toString();
            }
            case 4: {
                ThermalUiState thermal = (ThermalUiState) captured;
                AnimationStyle style = (AnimationStyle) obj;
                // An active flag counts as level 1, so level 0 with active true gives 1, and level
                // 2 with active true stays 2.
                int max = Math.max(thermal.level, thermal.active ? 1 : 0);
                int ordinal = style.ordinal();
                // Ordinals 0 and 1 map levels 0, 1, 2 to 30, 20, 15, and any higher level to 10.
                if (ordinal == 0 || ordinal == 1) {
                    if (max == 0) {
                        return 30;
                    }
                    if (max == 1) {
                        return 20;
                    }
                    if (max == 2) {
                        return 15;
                    }
                    return 10;
                } else if (ordinal == 2) {
                    // Ordinal 2 maps level 0 to 5, level 1 to 4, and every other level to 0.
                    if (max == 0) {
                        return 5;
                    }
                    if (max != 1) {
                        return 0;
                    }
                    return 4;
                } else {
                    // Any later ordinal ends in Unreachable.fail; the null return follows it.
                    Unreachable.fail();
                    return null;
                }
            }
            case 5: {
                FocusMove replayTarget = (FocusMove) captured;
                return ((FocusTarget) obj).releaseFocusFor(replayTarget.value);
            }
            case 6: {
                ComposeViewRootNode root = (ComposeViewRootNode) captured;
                PlacementResult placement = (PlacementResult) obj;
                ComposeHostView view = root.view;
                // With no active inset types the placement is left untouched and only Unit is
                // returned.
                if (view.getInsetsListener().activeTypes.count() > 0) {
                    Lookup lookup = PaddingUtils.lookup;
                    placement.placed = true;
                    NodeHandle node = placement.node;
                    Layer layer = node.getLayer();
                    // When the placement still holds exactly this packed value, its position and
                    // size are first taken from the layer, the position rounded through
                    // roundPackedVector.
                    if (PackedPair.isEqual(placement.position, 9223372034707292159L)) {
                        placement.position = AppHelpers.roundPackedVector(layer.getPosition(0L));
                        placement.size = layer.getSize();
                    }
                    // The owner's listener is updated before the layer size is read for the rulers
                    // below.
                    node.getOwner().listener.update();
                    long size = layer.getSize();
                    ListStore values = view.getInsetsListener().valuesByType;
                    // The packed size keeps width in the high 32 bits and height in the low 32
                    // bits, e.g. 0x0000006400000032 gives 100 by 50.
                    int width = (int) (size >> 32);
                    int height = (int) (size & 4294967295L);
                    // For each ruler type the start and end rulers are always placed, and the
                    // source and target rulers only while that type's state is animating.
                    for (Defaults2 type : PaddingUtils.rulerTypes) {
                        TransitionState state = (TransitionState) values.get(type);
                        PaddingUtils.placeRuler(placement, ((DefaultsImpl) type).startRuler, state.startValue, width, height);
                        if ((Boolean) state.animating.getValue()) {
                            PaddingUtils.placeRuler(placement, state.sourceRuler, state.sourceValue, width, height);
                            PaddingUtils.placeRuler(placement, state.targetRuler, state.targetValue, width, height);
                        }
                        PaddingUtils.placeRuler(placement, ((DefaultsImpl) type).endRuler, state.endValue, width, height);
                    }
                    ObserverList states = view.getInsetsListener().rulerStates;
                    if (states.isNotEmpty()) {
                        StateList rulerSets = view.getInsetsListener().rulerSets;
                        Object[] content = states.elements;
                        int count = states.size;
                        // rulerStates and rulerSets are read with the same index, so the n-th
                        // rectangle's left, top, right and bottom go to the n-th Rulers set.
                        for (int index = 0; index < count; index++) {
                            LongState rectState = (MutableHolder) content[index];
                            Rulers rulers = (Rulers) rulerSets.get(index);
                            Rect rect = (Rect) rectState.getValue();
                            placement.place(rulers.getLeadingRuler(), rect.left);
                            placement.place(rulers.getCenterRuler(), rect.top);
                            placement.place(rulers.getTrailingRuler(), rect.right);
                            placement.place(rulers.getOuterRuler(), rect.bottom);
                        }
                    }
                }
                return UnitSingleton.INSTANCE;
            }
            case 8: {
                // Sends a middle-anchored cursor handle stamped with the time source's current
                // timestamp.
                TimeSource timeSource = (TimeSource) captured;
                ((Receiver) obj).receive(Target.DEFAULT, new SelectionHandleInfo(HandleKind.Cursor, timeSource.getTimestamp(), HandleAnchor.Middle, true));
                return UnitSingleton.INSTANCE;
            }
            case 9:
                ((ComposeConstants) captured).apply((ScreenDensity) obj);
                return UnitSingleton.INSTANCE;
            case 10:
                ((HttpCall) captured).cancel();
                return UnitSingleton.INSTANCE;
            case 11: {
                MessageFile message = (MessageFile) captured;
                ActionDispatcher.dispatch((Receiver) obj, message.content);
                return UnitSingleton.INSTANCE;
            }
            case 12:
                ((AudioRoute) captured).device = (AudioDeviceInfo) obj;
                return UnitSingleton.INSTANCE;
            case 13: {
                Budget budget = (Budget) captured;
                AccountName account = (AccountName) obj;
                return AccountName.copy(account, null, false, false, null, null, false, false, null, null, budget, false, 3071);
            }
            case 14:
                ActionDispatcher.dispatch((Receiver) obj, ((Automation) captured).automationName);
                return UnitSingleton.INSTANCE;
            case 17: {
                Worktree worktree = (Worktree) captured;
                Receiver receiver = (Receiver) obj;
                String label = worktree.label;
                int length = label.length();
                List list;
                // The label becomes a list of its characters: empty gives Lists.EMPTY, one
                // character a single-element list, and e.g. "abc" the list a, b, c, which is then
                // joined with a space separator.
                if (length != 0) {
                    if (length != 1) {
                        ArrayList chars = new ArrayList<>(label.length());
                        list = chars;
                        for (int index = 0; index < label.length(); index++) {
                            chars.add(Character.valueOf(label.charAt(index)));
                        }
                    } else {
                        list = PaintStyle.listOf(label.charAt(0));
                    }
                } else {
                    list = Lists.EMPTY;
                }
                ActionDispatcher.dispatch(receiver, Joins.join(list, " ", null, null, null, 62));
                return UnitSingleton.INSTANCE;
            }
            case 19:
                // The signal is cancelled only when a non-null Throwable arrives; a null
                // completion does nothing.
                if (((Throwable) obj) != null) {
                    ((CancellationSignal) captured).cancel();
                }
                return UnitSingleton.INSTANCE;
            case 21: {
                Handler handler = (Handler) captured;
                // compareAndSet lets just the call that flips started from false to true post the
                // runnable; later calls, from any instance, post nothing.
                if (SnapshotRegistry.started.compareAndSet(false, true)) {
                    handler.post(new TaggedRunnable(2));
                }
                return UnitSingleton.INSTANCE;
            }
            case 22: {
                LocalTime localTime = (LocalTime) captured;
                LocalTime itemTime = (LocalTime) obj;
                // True when the item time is at or before the captured time, e.g. 09:00 or 10:00
                // against 10:00, false for 10:01.
                return Boolean.valueOf(!itemTime.isAfter(localTime));
            }
            case 23:
                ((Chip2) captured).text = (String) obj;
                return UnitSingleton.INSTANCE;
            case 26:
                ((NodeAction) captured).run();
                return UnitSingleton.INSTANCE;
            case 27: {
                TextEdit current = (TextEdit) captured;
                TextEdit edit = (TextEdit) obj;
                String description;
                // Commit and composing edits are described by text length and cursor position,
                // four edit types by their own toString, two by fixed names, and any other by its
                // simple class name.
                if (edit instanceof CommitTextEdit) {
                    description = TextParts.join("CommitTextCommand(text.length=", ((CommitTextEdit) edit).annotated.text.length(), ", newCursorPosition=", ((CommitTextEdit) edit).newCursorPosition, ")");
                } else if (edit instanceof ComposingTextEdit) {
                    description = TextParts.join("SetComposingTextCommand(text.length=", ((ComposingTextEdit) edit).annotated.text.length(), ", newCursorPosition=", ((ComposingTextEdit) edit).newCursorPosition, ")");
                } else if (edit instanceof CompositionEdit) {
                    description = ((CompositionEdit) edit).toString();
                } else if (edit instanceof DeletionEdit) {
                    description = ((DeletionEdit) edit).toString();
                } else if (edit instanceof RangeDeletionEdit) {
                    description = ((RangeDeletionEdit) edit).toString();
                } else if (edit instanceof SelectionEdit) {
                    description = ((SelectionEdit) edit).toString();
                } else if (edit instanceof FinishComposingEdit) {
                    description = "FinishComposingTextCommand()";
                } else if (edit instanceof DeleteAllEdit) {
                    description = "DeleteAllCommand()";
                } else {
                    String simpleName = ClassRefs.of(edit.getClass()).getSimpleName();
                    description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                // Both prefixes are three characters wide, so lines stay aligned while the
                // captured edit is marked with " > ".
                return (current == edit ? " > " : "   ").concat(description);
            }
            case 28: {
                DemoBackend backend = (DemoBackend) captured;
                Session session = (Session) obj;
                // The copy carries the localized activity_waiting string and the current
                // wall-clock time in milliseconds.
                String waiting = backend.context.getString(R.string.activity_waiting);
                return Session.copy$default(session, null, null, null, null, waiting, System.currentTimeMillis(), null, null, 0L, 0, null, 2143288959);
            }
            case 3: {
                LayoutPass pass = (LayoutPass) captured;
                LayoutItem item = (LayoutItem) obj;
                // Items at depth Integer.MAX_VALUE are skipped entirely.
                if (item.getDepth() != Integer.MAX_VALUE) {
                    // A dirty state marks the item dirty before its lines are revisited.
                    if (item.getState().dirty) {
                        item.markDirty();
                    }
                    // Each line recorded in the item's state is visited with its stored integer
                    // and the item's root.
                    for (Map.Entry entry : (Set<Map.Entry>) item.getState().lines.entrySet()) {
                        pass.visit((LineKey) entry.getKey(), ((Number) entry.getValue()).intValue(), item.getRoot());
                    }
                    // Walk up from the item's root to the pass owner's root, revisiting every line on the way.
                    Coordinator coordinator = item.getRoot().parent;
                    // Each ancestor strictly between the item's root and the owner's root has all
                    // its child line keys visited with their index at that ancestor; the owner's
                    // root itself is not visited.
                    while (!coordinator.equals(pass.owner.getRoot())) {
                        for (LineKey key : (Set<LineKey>) pass.getChildrenOf(coordinator).keySet()) {
                            pass.visit(key, pass.getIndexOf(coordinator, key), coordinator);
                        }
                        coordinator = coordinator.parent;
                    }
                }
                return UnitSingleton.INSTANCE;
            }
            case 25: {
                HitTestResult hb = HitTestResult.ContinueTraversal;
                Layer2 layer = (Layer2) captured;
                NodeVisitorFrame nodeVisitorFrame = (NodeVisitorFrame) obj;
                // A detached node's subtree is skipped.
                if (!nodeVisitorFrame.node.attached) {
                    return HitTestResult.SkipSubtreeAndContinueTraversal;
                }
                NodeVisitorFrame nodeVisitorFrame2 = nodeVisitorFrame.nested;
                if (nodeVisitorFrame2 != null) {
                    // The nested frame is checked with a fresh tag-25 function over the same
                    // layer, and its descendants are traversed only when that check says to
                    // continue.
                    TaggedFunction visitor = new TaggedFunction(25, layer);
                    if (visitor.invoke(nodeVisitorFrame2) == hb) {
                        ShapeOutline.traverseDescendants(nodeVisitorFrame2, visitor);
                    }
                }
                // The nested link and key are cleared after being handled, and this frame always
                // lets traversal continue.
                nodeVisitorFrame.nested = null;
                nodeVisitorFrame.nestedKey = null;
                return hb;
            }
            case 7:
                // Applies the captured mapper to the node's acc field.
                return ((Mapper2) captured).map(((ItemNode) obj).acc);
            case 15:
                // Returns a new ActionWrapper with tag 4 around the captured event on each call.
                return new ActionWrapper(4, (Event) captured);
            case 24: {
                FileSession session = (FileSession) captured;
                Uri uri = (Uri) obj;
                PendingCapture pending = session.pending;
                // The pending capture is consumed whenever one exists: it is cleared even for a
                // null uri, and the task that gets the file and uri is launched only for a
                // non-null uri.
                if (pending != null) {
                    File file = (File) pending.file;
                    session.pending = null;
                    if (uri != null) {
                        Job3.launch$default(session.scope, null, new TaggedSuspendTask(session, uri, file, null, 11), 3);
                    }
                }
                return UnitSingleton.INSTANCE;
            }
            case 2: {
                ContentHolderState holder = (ContentHolderState) captured;
                FilterChain filter = (FilterChain) obj;
                holder.content.h(filter, Equality.resolve(holder, ThemeStyle.DEFAULT));
                return UnitSingleton.INSTANCE;
            }
            case 18: {
                ModifierHost host = (HostNode) captured;
                BoundsRect bounds = (BoundsRect) obj;
                // Nothing is launched for a host that is not attached.
                if (host.attached) {
                    Job3.launch$default(host.getCoroutineScope(), null, new TaggedSuspendBlock(host, bounds, null, 11), 3);
                }
                return UnitSingleton.INSTANCE;
            }
            case 20: {
                ActivityState activity = (ActivityState) captured;
                Flow2 flow = activity.flow;
                // The Flow2 is made on the first call and the same instance is returned
                // afterwards.
                if (flow == null) {
                    flow = new Flow2(5);
                    activity.flow = flow;
                }
                return flow;
            }
            case 16: {
                BorderNode border = (BorderNode) captured;
                DrawCacheScope scope = (DrawCacheScope) obj;
                float width = border.width;
                DrawResult result;
                // A negative scaled width or a zero smallest side draws nothing through EmptyDraw.
                if (scope.getDensity() * width >= 0.0F && SizeMath.minDimension(scope.cacheParams.getSize()) > 0.0F) {
                    float strokeWidth;
                    // A width that counts as zero under DpUtil.same gives a one-pixel stroke;
                    // otherwise density times width is rounded up, e.g. 1.5 at density 2 gives 3.
                    if (DpUtil.same(border.width, 0.0F)) {
                        strokeWidth = 1.0F;
                    } else {
                        float borderWidth = border.width;
                        strokeWidth = (float) Math.ceil(scope.getDensity() * borderWidth);
                    }
                    // The stroke is capped at half the smallest side, rounded up: width 2 at
                    // density 2.5 on a 100 by 8 area gives stroke 5 capped to 4, half stroke 2,
                    // offset (2, 2) and inset size 96 by 4.
                    float min = Math.min(strokeWidth, (float) Math.ceil(SizeMath.minDimension(scope.cacheParams.getSize()) / 2.0F));
                    float halfStroke = min / 2.0F;
                    // Offsets and sizes are packed as float bits, x or width in the high 32 bits
                    // and y or height in the low 32.
                    long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                    float insetWidth = Float.intBitsToFloat((int) (scope.cacheParams.getSize() >> 32)) - min;
                    float insetHeight = Float.intBitsToFloat((int) (scope.cacheParams.getSize() & 0xffffffffL)) - min;
                    long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    float doubleStroke = min * 2.0F;
                    // When the stroke covers the whole area the shape is filled instead of stroked.
                    boolean fillArea;
                    // For example, a smallest side of 7 caps the stroke at 4 and 8 > 7, so the
                    // area is filled, while a side of 8 with stroke 4 gives 8, which is stroked.
                    if (doubleStroke > SizeMath.minDimension(scope.cacheParams.getSize())) {
                        fillArea = true;
                    } else {
                        fillArea = false;
                    }
                    // The shape's outline for the current size and layout direction decides which
                    // of three drawing paths follows: arbitrary path, rounded rectangle or plain
                    // rectangle.
                    ShapeOutline outline = border.shape.createOutline(scope.cacheParams.getSize(), scope.cacheParams.getLayoutDirection(), scope);
                    if (outline instanceof PathOutline) {
                        SolidFill brush = border.brush;
                        PathOutline pathOutline = (PathOutline) outline;
                        GraphicsPath path = pathOutline.path;
                        // When filling, the path and brush go straight to a TaggedDraw and no
                        // cached bitmap is used.
                        if (fillArea) {
                            result = scope.onDraw(new TaggedDraw(16, pathOutline, brush));
                        } else {
                            TintFilter tint;
                            int config;
                            // With a brush the bitmap uses config 1 and a tint filter of the brush
                            // colour at full alpha; without one, config 0 and no tint.
                            if (brush != null) {
                                long color = Colors.withAlpha(1.0F, brush.color);
                                tint = new TintFilter(5, color);
                                config = 1;
                            } else {
                                config = 0;
                                tint = null;
                            }
                            BoundsRect bounds = path.getBounds();
                            float top = bounds.top;
                            float left = bounds.left;
                            // The BorderCache and its path are created on first use and kept on
                            // the border node for later draws.
                            if (border.cache == null) {
                                border.cache = new BorderCache();
                            }
                            BorderCache cache = border.cache;
                            GraphicsPath borderPath = cache.path;
                            if (borderPath == null) {
                                borderPath = PathUtil.create();
                                cache.path = borderPath;
                            }
                            // The cached path is cleared first, since the same object is reused on
                            // every draw.
                            borderPath.reset();
                            PathDirection direction = PathDirection.CounterClockwise;
                            float rectLeft = bounds.left;
                            float rectBottom = bounds.bottom;
                            float rectRight = bounds.right;
                            float rectTop = bounds.top;
                            // A NaN bound is reported through PathUtil.reportError before the
                            // rectangle is added.
                            if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                PathUtil.reportError("Invalid rectangle, make sure no value is NaN");
                            }
                            if (borderPath.rectF == null) {
                                borderPath.rectF = new RectF();
                            }
                            RectF rectF = borderPath.rectF;
                            rectF.set(rectLeft, rectTop, rectRight, rectBottom);
                            Path nativePath = borderPath.path;
                            // The rectangle around the path's bounds is combined with the shape
                            // path using operation 0, producing borderPath, which is drawn later
                            // over the stroke.
                            nativePath.addRect(borderPath.rectF, PathUtil.toDirection(direction));
                            borderPath.combine(borderPath, path, 0);
                            ValueRef imageRef = new ValueRef();
                            // The bitmap covers the bounds rounded up per side, e.g. bounds from
                            // 10.2 to 110.5 wide give ceil(100.3) = 101 pixels.
                            long bitmapSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                    | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                            BorderCache borderCache = border.cache;
                            BitmapImage image = borderCache.image;
                            BitmapCanvas canvas = borderCache.canvas;
                            BitmapConfig currentConfig;
                            if (image != null) {
                                int value = image.getConfig();
                                currentConfig = new BitmapConfig(value);
                            } else {
                                currentConfig = null;
                            }
                            int configMatches;
                            // A cached bitmap whose config value is 0 counts as matching any
                            // request; otherwise its config must equal the one chosen above.
                            if (currentConfig == null || currentConfig.value != 0) {
                                BitmapConfig sameConfig;
                                if (image != null) {
                                    int value = image.getConfig();
                                    sameConfig = new BitmapConfig(value);
                                } else {
                                    sameConfig = null;
                                }
                                if (sameConfig == null || config != sameConfig.value) {
                                    configMatches = 0;
                                } else {
                                    configMatches = 1;
                                }
                            } else {
                                configMatches = 1;
                            }
                            // Reuse the cached bitmap only if it is big enough and has a matching config.
                            reuse: {
                                // For example, a cached 120 by 60 bitmap still serves a 101 by 40
                                // request when configs match, while a 130-wide request makes a new
                                // bitmap and canvas.
                                if (image != null && canvas != null) {
                                    float cacheWidth = (float) (int) (bitmapSize >> 32);
                                    Bitmap bitmap = image.bitmap;
                                    if (!(cacheWidth > bitmap.getWidth())
                                            && (!((float) (int) (bitmapSize & 0xffffffffL)
                                            > bitmap.getHeight()) && configMatches != 0)) {
                                        break reuse;
                                    }
                                }
                                image = GraphicsUtil.createBitmap((int) (bitmapSize >> 32), (int) (bitmapSize & 0xffffffffL), config);
                                borderCache.image = image;
                                canvas = CanvasUtil.canvasFor(image);
                                borderCache.canvas = canvas;
                            }
                            CanvasScope drawScope = borderCache.drawScope;
                            if (drawScope == null) {
                                drawScope = new CanvasScope();
                                borderCache.drawScope = drawScope;
                            }
                            DrawState drawContext = drawScope.drawContext;
                            DrawParams params = drawScope.drawParams;
                            long scopeSize = ShapeOutline.toSize(bitmapSize);
                            MeasureScopeLayout layoutDirection = scope.cacheParams.getLayoutDirection();
                            // The shared draw parameters are saved here and put back after
                            // drawing, so the caller's density, direction, canvas and size are the
                            // same on return.
                            Density previousDensity = params.density;
                            MeasureScopeLayout previousDirection = params.layoutDirection;
                            DrawArea area = drawScope;
                            Canvas2 previousCanvas = params.canvas;
                            long previousSize = params.size;
                            params.density = scope;
                            params.layoutDirection = layoutDirection;
                            params.canvas = canvas;
                            params.size = scopeSize;
                            canvas.save();
                            // The bitmap is first filled with black over its full size.
                            DrawArea.fillRect(area, Colors.BLACK, 0L, scopeSize, 0.0F, 0, 58);
                            // Translating by the negative bounds origin maps the path's top-left
                            // corner onto the bitmap's origin.
                            float dx = -left;
                            float dy = -top;
                            ((Layer2) drawContext.transform).translate(dx, dy);
                            try {
                                // The path is stroked at twice the clamped stroke width.
                                DrawArea.drawPath(area, pathOutline.path, brush, 0.0F, new StrokeStyle(doubleStroke, 0.0F, 0, 0, 30), 52);
                                // Scaling by (size + 1) / size about the centre enlarges
                                // borderPath by about one pixel, e.g. 1.01 for a 100-pixel side,
                                // before it is drawn with the brush.
                                float scaleX = (Float.intBitsToFloat((int) (area.getSize() >> 32)) + 1.0F)
                                        / Float.intBitsToFloat((int) (area.getSize() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (area.getSize() & 0xffffffffL)) + 1.0F)
                                        / Float.intBitsToFloat((int) (area.getSize() & 0xffffffffL));
                                long center = area.getCenter();
                                long savedSize = drawContext.getSize();
                                drawContext.getCanvas().save();
                                try {
                                    ((Layer2) drawContext.transform).scale(scaleX, scaleY, center);
                                    DrawArea.drawPath(area, borderPath, brush, 0.0F, null, 28);
                                } finally {
                                    // The canvas save and the size are restored even if drawing
                                    // throws.
                                    drawContext.getCanvas().restore();
                                    drawContext.setSize(savedSize);
                                }
                            } finally {
                                ((Layer2) drawContext.transform).translate(-dx, -dy);
                            }
                            canvas.restore();
                            params.density = previousDensity;
                            params.layoutDirection = previousDirection;
                            params.canvas = previousCanvas;
                            params.size = previousSize;
                            // prepareToDraw is called on the finished bitmap, which is then
                            // wrapped in a ValueRef and drawn at the path bounds with the optional
                            // tint.
                            image.bitmap.prepareToDraw();
                            imageRef.value = image;
                            result = scope.onDraw(new BitmapBorderDraw(bounds, imageRef, bitmapSize, tint));
                        }
                    } else if (outline instanceof RoundedOutline) {
                        SolidFill brush = border.brush;
                        RoundedBox box = ((RoundedOutline) outline).roundRect;
                        // A box accepted by isSimple is drawn as a round rect, passing only its
                        // top-left corner radius.
                        if (GraphicsUtil.isSimple(box)) {
                            long cornerRadius = box.topLeft;
                            StrokeStyle stroke = new StrokeStyle(min, 0.0F, 0, 0, 30);
                            result = scope.onDraw(new RoundRectBorderDraw(fillArea, brush, cornerRadius, halfStroke, min, topLeft, insetSize, stroke));
                        } else {
                            if (border.cache == null) {
                                border.cache = new BorderCache();
                            }
                            BorderCache cache = border.cache;
                            GraphicsPath borderPath = cache.path;
                            if (borderPath == null) {
                                borderPath = PathUtil.create();
                                cache.path = borderPath;
                            }
                            // Other boxes build a path from the outer rounded box, reusing the
                            // cached path.
                            borderPath.reset();
                            GraphicsPath.addRoundRect(borderPath, box);
                            // When stroking, an inner box inset by the stroke on each side is
                            // combined with operation 0, e.g. outer 0 to 100 by 0 to 50 with
                            // stroke 4 gives inner 4 to 96 by 4 to 46, with corners shrunk by
                            // shrinkCorner.
                            if (!fillArea) {
                                GraphicsPath inner = PathUtil.create();
                                float innerRight = box.right - box.left - min;
                                float innerBottom = box.bottom - box.top - min;
                                long innerTopLeft = CanvasUtil.shrinkCorner(min, box.topLeft);
                                long innerTopRight = CanvasUtil.shrinkCorner(min, box.topRight);
                                long innerBottomLeft = CanvasUtil.shrinkCorner(min, box.bottomLeft);
                                long innerBottomRight = CanvasUtil.shrinkCorner(min, box.bottomRight);
                                GraphicsPath.addRoundRect(inner, new RoundedBox(min, min, innerRight, innerBottom, innerTopLeft, innerTopRight, innerBottomRight, innerBottomLeft));
                                borderPath.combine(borderPath, inner, 0);
                            }
                            result = scope.onDraw(new TaggedDraw(15, borderPath, brush));
                        }
                    } else if (outline instanceof RectOutline) {
                        SolidFill brush = border.brush;
                        // Stroking draws at the half-stroke offset with the inset size so the
                        // stroke stays inside the area: a 100 by 50 area with stroke 4 draws a 96
                        // by 46 rectangle at (2, 2), whose stroke spans 0 to 100.
                        long offset = fillArea ? 0L : topLeft;
                        long rectSize = fillArea ? scope.cacheParams.getSize() : insetSize;
                        DrawStyle style = fillArea ? pn0.q : new StrokeStyle(min, 0.0F, 0, 0, 30);
                        result = scope.onDraw(new RectBorderDraw(brush, offset, rectSize, style));
                    } else {
                        Unreachable.fail();
                        result = null;
                    }
                } else {
                    result = scope.onDraw(new EmptyDraw(1));
                }
                return result;
            }
            default: {
                // Tag 29 and any other tag without a case copy the Session into ActivityState.Idle
                // with the current time and the captured BlockedState.
                BlockedState blocked = (BlockedState) captured;
                Session session = (Session) obj;
                return Session.copy$default(session, null, ActivityState.Idle, null, null, null, System.currentTimeMillis(), null, null, 0L, 0, blocked, 2143289071);
            }
        }
    }
}
