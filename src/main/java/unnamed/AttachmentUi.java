/*
 * Compose UI for choosing, listing and previewing chat attachments, written directly against the
 * Composer. Each composable folds its parameters into a dirty mask with three bits per parameter,
 * where 4 means changed and 2 means same, and bit 0 is passed on its own to shouldExecute. It then
 * either runs or skips, emits layout nodes through the Applier, and stores a restart block with
 * its arguments on the RecomposeScope. Remembered values are matched by call order, so the order
 * of rememberedValue calls and start/end groups in each method must stay the same on every run.
 * RememberAttachmentController returns the controller together with an AttachActions bundle of
 * gallery, camera and file launchers; AttachOptions takes that bundle type as request.
 * AttachmentList shows images through MediaThumbnail and every other attachment through FileItem.
 */
package unnamed;

import kotlin.Pair;

import android.content.Context;

import com.pelritra.hypernova.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlinx.coroutines.CoroutineScope;

public abstract class AttachmentUi {

    /**
     * Built once by cj2.a(12.0F) and passed as the shape argument, through q91.q and n2.o, by both
     * FileItem and MediaThumbnail, so changing it changes both.
     */
    public static final bj2 SmallSpacing = cj2.a(12.0F);

    // Round button that toggles between "attach" and "close".
    public static final void AttachButton(int changed, Provider2 onClick, Composer composer, Modifier modifier, boolean isOpen) {
        // isOpen is slot 0 (mask 6) and onClick is slot 1 (mask 0x30). If the caller already
        // filled a slot in changed, that value is kept; otherwise the composer is asked. Slot 2 is
        // forced to 0x180 on the next lines, so modifier never counts as changed.
        composer.startRestartGroup(-1792992441);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(isOpen) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) | 0x180;
        Modifier resolvedModifier;
        // 0x93 selects bit 0 plus the low bit of slots 0–2. The body is skipped only when the
        // result equals 0x92: the force bit is clear and every slot reads 2 (same) or 6. For
        // example, a flipped isOpen gives slot 0 the value 4, so bit 1 is clear and the body runs.
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x93) != 146)) {
            String contentDescription = StringResources.getString(isOpen ? R.string.attach_close : R.string.attach, composer);
            // The executing branch lays out from ModifierCompanion.INSTANCE. This value, not the
            // caller's modifier, is what the restart block receives after a run.
            resolvedModifier = ModifierCompanion.INSTANCE;
            Modifier sized = SizeModifiers.size(resolvedModifier, 48.0F);
            // The interaction source comes from the slot when one is there; on first composition
            // it comes from ComposeUtils.createRegistered.
            Object interactionSource = composer.rememberedValue();
            f empty = EmptyMarker.EMPTY;
            Modifier clickable = FocusTraversalUtils.clickable(sized, (CompositionHolder) (interactionSource == empty ? ComposeUtils.createRegistered(composer) : interactionSource), false, contentDescription, new SemanticRole(0), onClick, 4);
            // The semantics object is rebuilt only when the localized description changes, so
            // recompositions with the same string reuse the same s3 instance.
            boolean descriptionChanged = composer.changed(contentDescription);
            Object semantics = composer.rememberedValue();
            if (descriptionChanged || semantics == empty) {
                semantics = new s3(4, contentDescription);
                composer.updateRememberedValue(semantics);
            }
            Modifier withSemantics = lq2.b(clickable, false, (vs0) semantics);
            tq center = Alignment.CENTER;
            mp1 measurePolicy = es.d(center, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            t52 localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, withSemantics);
            w30.d.getClass();
            // Outer 48-unit clickable box. The node is created when inserting and reused
            // otherwise. Measure policy, composition locals and the materialized modifier are then
            // written in that order, with syncNode between the locals and the modifier.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            p40 nodeFactory = ComposeConstants.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v30 setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            Applier.set(setMeasurePolicy, composer, measurePolicy);
            NodeUpdater setLocalMap = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, localMap, setLocalMap, compositeKeyHash, composer);
            Applier.syncNode(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, materialized);
            // Inner 40-unit circle, centred in the 48-unit box. Its fill is ColorPalette.e while
            // open and Color.g while closed.
            Modifier circle = n71.g(q91.q(SizeModifiers.size(resolvedModifier, 40.0F), cj2.a), isOpen ? ColorPalette.e : Color.g, l02.d);
            mp1 innerPolicy = es.d(center, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            t52 innerLocalMap = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = ModifierMaterializer.materialize(composer, circle);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, innerPolicy);
            ComposeUtils.applyWithWriter(composer, innerLocalMap, setLocalMap, innerKeyHash, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, innerMaterialized);
            // j7.c receives isOpen, the label "attach" and isOpen's own slot bits (dirty1 & 0xe).
            j7.c(isOpen, null, null, "attach", rw0.b, composer, dirty1 & 0xe | 0x6c00, 6);
            // The two ends close the inner node and then the outer one, matching the two
            // startReusableNode calls.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // A non-null scope gets an oa holding the arguments, so AttachButton can be rerun on its
        // own with them.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new oa(isOpen, onClick, resolvedModifier, changed);
        }
    }

    public static final void AttachOptions(AttachActions request, Modifier modifier, ButtonStyle horizontalSpacing, float iconSize, Provider2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1180890210);
        // request is slot 0 and onClick is slot 4 (16384 changed, 8192 same). Slots 2–3, style and
        // iconSize, are forced static by 0xd80. Any bits the caller put in changed are OR-ed in as
        // they are.
        int dirty = changed | (composer.changed(request) ? 4 : 2) | 0xd80 | (composer.changedInstance(onClick) ? 16384 : 8192);
        ButtonStyle resolvedStyle;
        // 0x2493 checks bit 0 and the low bit of slots 0–4; the body is skipped only when the
        // result is 0x2492.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The row's modifier comes from ur.X with the ScrollState from ur.U. Its children are
            // spaced by ch(8.0, w3(8)).
            Modifier scrollable = ur.X(modifier, ur.U(composer), false);
            MeasurePolicy measurePolicy = IconFactory.rememberRowMeasurePolicy(new ch(8.0F, new w3(8)), Alignment.top, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            t52 localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, scrollable);
            w30.d.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeUtils.applyWithWriter(composer, localMap, ComposeConstants.SET_COMPOSITION_LOCALS, compositeKeyHash, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            String gallery = StringResources.getString(R.string.attach_photos, composer);
            // onClickBits == 16384 means onClick changed, and requestBits == 4 means request
            // changed. Each of the three mi callbacks is rebuilt when either one changed and is
            // reused otherwise.
            int onClickBits = 0xe000 & dirty;
            int requestBits = dirty & 0xe;
            boolean galleryChanged = onClickBits == 16384 | requestBits == 4;
            Object rememberedValue = composer.rememberedValue();
            f empty = EmptyMarker.EMPTY;
            if (galleryChanged || rememberedValue == empty) {
                // mi indexes 0, 1 and 2 go with the gallery, camera and file buttons. The three
                // buttons differ only in label, icon type and this index.
                rememberedValue = new mi(onClick, request, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Provider2 onGallery = (Provider2) rememberedValue;
            // All three buttons use Outline style at size 40. After a run, these two values also
            // replace the style and iconSize arguments in the restart block.
            resolvedStyle = ButtonStyle.Outline;
            db2.j(gallery, onGallery, null, resolvedStyle, 40.0F, IconType.Image, false, composer, 224256, 68);
            String camera = StringResources.getString(R.string.attach_camera, composer);
            boolean cameraChanged = requestBits == 4 | onClickBits == 16384;
            Object rememberedValue2 = composer.rememberedValue();
            if (cameraChanged || rememberedValue2 == empty) {
                rememberedValue2 = new mi(onClick, request, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            db2.j(camera, (Provider2) rememberedValue2, null, resolvedStyle, 40.0F, IconType.Camera, false, composer, 224256, 68);
            String files = StringResources.getString(R.string.attach_files, composer);
            boolean filesChanged = onClickBits == 16384 | requestBits == 4;
            Object rememberedValue3 = composer.rememberedValue();
            if (filesChanged || rememberedValue3 == empty) {
                rememberedValue3 = new mi(onClick, request, 2);
                composer.updateRememberedValue(rememberedValue3);
            }
            db2.j(files, (Provider2) rememberedValue3, null, resolvedStyle, 40.0F, IconType.File, false, composer, 224256, 68);
            composer.end(true);
            iconSize = 40.0F;
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the caller's style and iconSize pass unchanged to the
            // restart block.
            resolvedStyle = horizontalSpacing;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new di(request, modifier, resolvedStyle, iconSize, onClick, changed);
        }
    }

    /**
     * Defaults bit 4 selects ModifierCompanion.INSTANCE as modifier, bit 8 a sheetRadius of 10, and bit 0x10 a null
     * onDismiss. sheetRadius feeds the content padding, and items are spaced 8 units apart.
     */
    public static final void AttachmentDialog(List attachments, vs0 onAttach, Modifier modifier, float sheetRadius, vs0 onDismiss, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-508791931);
        // attachments is slot 0 and onAttach slot 1; modifier, sheetRadius and onDismiss take
        // slots 2–4. A defaulted parameter is marked static (0x180, 0xc00 or 0x6000) instead of
        // being compared.
        int dirty = (composer.changed(attachments) ? 4 : 2) | changed | (composer.changedInstance(onAttach) ? 32 : 16);
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int radiusDefault = defaults & 8;
        if (radiusDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(sheetRadius) ? 2048 : 1024;
        }
        int dismissDefault = defaults & 0x10;
        vs0 resolvedOnDismiss = onDismiss;
        if (dismissDefault != 0) {
            dirty |= 0x6000;
        } else {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and slots 0–4, so the body is skipped only when all five slots read
        // same or static.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Defaults are substituted only inside the executing branch. The restart block still
            // gets the original defaults bits, so a rerun applies them again.
            if (modifierDefault != 0) {
                resolvedModifier = ModifierCompanion.INSTANCE;
            }
            if (radiusDefault != 0) {
                sheetRadius = 10.0F;
            }
            if (dismissDefault != 0) {
                resolvedOnDismiss = null;
            }
            ch arrangement = new ch(8.0F, new w3(8));
            // sheetRadius becomes the content padding through uu2.x(sheetRadius, 2); with the
            // default this is uu2.x(10, 2).
            d32 contentPadding = uu2.x(sheetRadius, 2);
            // The content lambda is rebuilt when attachments changed (slot 0 == 4), onDismiss
            // changed (slot 4 == 16384) or onAttach changed (slot 1 == 32). A change of modifier
            // or sheetRadius alone reuses it.
            boolean contentChanged = (dirty & 0xe) == 4 | (0xe000 & dirty) == 16384 | (dirty & 0x70) == 32;
            Object content = composer.rememberedValue();
            if (contentChanged || content == EmptyMarker.EMPTY) {
                content = new SwitchContinuation(attachments, resolvedOnDismiss, onAttach, 2);
                composer.updateRememberedValue(content);
            }
            // dirty >> 6 & 0xe moves the modifier slot into gt2.b's slot 0: a changed modifier's
            // 256 becomes 4, and an unchanged 128 becomes 2.
            gt2.b(resolvedModifier, null, contentPadding, arrangement, null, null, false, null, (vs0) content, composer, dirty >> 6 & 0xe | 0x6000, 490);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new hi(attachments, onAttach, resolvedModifier, sheetRadius, resolvedOnDismiss, changed, defaults, 0);
        }
    }

    public static final void FileItem(String name, String ext, Modifier modifier, boolean isSelected, float iconSize, boolean isLoading, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-994273690);
        // Slots: name 0, ext 1, modifier 2, isSelected 3, iconSize 4, isLoading 5. Default bits 8,
        // 0x10 and 0x20 mark the last three as static.
        int dirty = (composer.changed(name) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(ext) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int selectedDefault = defaults & 8;
        if (selectedDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.changed(isSelected) ? 2048 : 1024;
        }
        int sizeDefault = defaults & 0x10;
        if (sizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(iconSize) ? 16384 : 8192;
        }
        int loadingDefault = defaults & 0x20;
        if (loadingDefault != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composer.changed(isLoading) ? 131072 : 65536;
        }
        // 0x12493 spans bit 0 and slots 0–5; the body is skipped only when the result equals
        // 0x12492.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Defaults resolve here to unselected, iconSize 16 and not loading. AttachmentList
            // passes defaults 56 (8|0x10|0x20), so the 0.0F it passes as iconSize becomes 16.
            if (selectedDefault != 0) {
                isSelected = false;
            }
            if (sizeDefault != 0) {
                iconSize = 16.0F;
            }
            if (loadingDefault != 0) {
                isLoading = false;
            }
            // mv2.l bounds the item with 120 and 210. The result then goes through q91.q with
            // SmallSpacing and through db2.s with lf0(12.0F).
            Modifier sized = mv2.l(modifier, 120.0F, 210.0F);
            bj2 shape = AttachmentUi.SmallSpacing;
            Modifier background = db2.s(q91.q(sized, shape), false, new lf0(12.0F), 0L, 4);
            Modifier base = ModifierCompanion.INSTANCE;
            // While loading, a modifier built from ColorPalette.q at 0.6 alpha and the shared shape is
            // appended; otherwise base adds nothing.
            Modifier padded = Padding.padding(background.d(isLoading ? n2.o(base, Color.withAlpha(0.6F, ColorPalette.q), shape) : base), 12.0F, 0.0F, iconSize, 0.0F, 10);
            sq verticalCenter = Alignment.centerVertically;
            HorizontalArrangement horizontalStart = Arrangements.start;
            MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(horizontalStart, verticalCenter, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            t52 localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            w30.d.getClass();
            // The row node holds, in order, the file icon, an 8-wide spacer and a column with the
            // name and details.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            p40 nodeFactory = ComposeConstants.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v30 setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            Applier.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater setLocalMap = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, localMap, setLocalMap, compositeKeyHash, composer);
            Applier.syncNode(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, materialized);
            // Icon tint is ColorPalette.k when selected and ColorPalette.o otherwise. The icon is
            // always drawn at 16; iconSize only feeds the Padding.padding call above.
            long iconTint = isSelected ? ColorPalette.k : ColorPalette.o;
            ChatPanelKt.renderPermissionIcon(IconType.File, null, 16.0F, iconTint, 0.0F, composer, 390, 18);
            Spacers.spacer(composer, SizeModifiers.width(base, 8.0F));
            p10 columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, o2.t, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            t52 columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.applyWithWriter(composer, columnLocalMap, setLocalMap, columnKeyHash, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, columnModifier);
            TextStyle2 textStyle = Typography.i;
            // The name text is ColorPalette.j when selected and ColorPalette.i otherwise. It
            // forwards name's slot bits (dirty & 0xe).
            TextComposables.text(name, null, textStyle, isSelected ? ColorPalette.j : ColorPalette.i, 1, 5, composer, dirty & 0xe | 0x36000, 2);
            // File extension, upper-cased and cut to five characters.
            String extension = f13.H0(name, '.', "");
            Locale locale = Locale.ROOT;
            String upperCase = extension.toUpperCase(locale);
            String typeText = f13.M0(5, upperCase);
            // The details row exists when there is a type label or a non-null ext. AttachmentList
            // fills ext with its formatted size, or null when the size is not positive. An
            // attachment with neither shows only its name.
            if (typeText.length() > 0 || ext != null) {
                composer.startReplaceGroup(-1689253099);
                MeasurePolicy detailsPolicy = IconFactory.rememberRowMeasurePolicy(horizontalStart, verticalCenter, composer, 48);
                int detailsKeyHash = Long.hashCode(composer.compoundKeyHash);
                t52 detailsLocalMap = composer.currentCompositionLocalMap();
                Modifier detailsModifier = ModifierMaterializer.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Applier.set(setMeasurePolicy, composer, detailsPolicy);
                ComposeUtils.applyWithWriter(composer, detailsLocalMap, setLocalMap, detailsKeyHash, composer);
                Applier.syncNode(composer);
                Applier.set(setModifier, composer, detailsModifier);
                // Every branch here opens its own replace group, the empty else included. This way
                // the single end(false) after each if always has a group to close, and the group
                // layout stays the same as values appear or disappear.
                if (typeText.length() > 0) {
                    composer.startReplaceGroup(334236844);
                    TextComposables.text(typeText, null, Typography.f, ColorPalette.k, 1, 0, composer, 24576, 34);
                } else {
                    composer.startReplaceGroup(1771468117);
                }
                composer.end(false);
                // An 8-unit gap, through jm0.z with key 334240649, appears only when both the type
                // label and ext are shown. For example, type "PDF" with a null ext gives the label
                // alone, with no gap.
                if (typeText.length() > 0 && ext != null) {
                    jm0.z(8.0F, 334240649, composer, composer, base);
                } else {
                    composer.startReplaceGroup(1771552437);
                }
                composer.end(false);
                if (ext != null) {
                    composer.startReplaceGroup(334242771);
                    // The ext text gets ext's slot moved down to slot 0 by dirty >> 3 & 0xe, so 32
                    // becomes 4 and 16 becomes 2.
                    TextComposables.text(ext, null, textStyle, ColorPalette.k, 1, 0, composer, dirty >> 3 & 0xe | 0x6000, 34);
                } else {
                    composer.startReplaceGroup(1771658581);
                }
                composer.end(false);
                // Closes the details row node, then its outer replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-826891594);
                composer.end(false);
            }
            // Closes the column, then the row.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // li keeps the caller's raw values and defaults, so a rerun substitutes the defaults
            // again.
            endRestartGroup.block = new li(name, ext, modifier, isSelected, iconSize, isLoading, changed, defaults);
        }
    }

    public static final void RemoveAttachButton(String label, Provider2 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(460583767);
        // All three parameters are compared on every call: label in slot 0, onClick in slot 1,
        // modifier in slot 2. The caller's bits in changed are OR-ed on top.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Outer 32-unit clickable box built on the caller's modifier, with label as its
            // accessibility description.
            Modifier sized = SizeModifiers.size(modifier, 32.0F);
            Object interactionSource = composer.rememberedValue();
            f empty = EmptyMarker.EMPTY;
            Modifier clickable = FocusTraversalUtils.clickable(sized, (CompositionHolder) (interactionSource == empty ? ComposeUtils.createRegistered(composer) : interactionSource), false, label, new SemanticRole(0), onClick, 4);
            // Reuses the label comparison already folded into dirty instead of asking the composer
            // a second time. s3(5, label) is rebuilt only when that slot reads 4.
            boolean labelChanged = (dirty & 0xe) == 4;
            Object semantics = composer.rememberedValue();
            if (labelChanged || semantics == empty) {
                semantics = new s3(5, label);
                composer.updateRememberedValue(semantics);
            }
            Modifier withSemantics = lq2.b(clickable, false, (vs0) semantics);
            tq center = Alignment.CENTER;
            mp1 measurePolicy = es.d(center, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            t52 localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, withSemantics);
            w30.d.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            p40 nodeFactory = ComposeConstants.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v30 setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            Applier.set(setMeasurePolicy, composer, measurePolicy);
            NodeUpdater setLocalMap = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, localMap, setLocalMap, compositeKeyHash, composer);
            Applier.syncNode(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, materialized);
            // Inner 20-unit circle with a db2.s background. It holds a 10-unit Cross icon tinted
            // ColorPalette.i; of the three renderPermissionIcon calls in this class, this is the
            // only one with a non-zero fifth argument (1.4).
            Modifier circle = db2.s(q91.q(SizeModifiers.size(ModifierCompanion.INSTANCE, 20.0F), cj2.a), false, null, 0L, 6);
            mp1 innerPolicy = es.d(center, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            t52 innerLocalMap = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = ModifierMaterializer.materialize(composer, circle);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Applier.set(setMeasurePolicy, composer, innerPolicy);
            ComposeUtils.applyWithWriter(composer, innerLocalMap, setLocalMap, innerKeyHash, composer);
            Applier.syncNode(composer);
            Applier.set(setModifier, composer, innerMaterialized);
            long tint = ColorPalette.i;
            ChatPanelKt.renderPermissionIcon(IconType.Cross, null, 10.0F, tint, 1.4F, composer, 24966, 2);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ki(label, onClick, modifier, changed, 0);
        }
    }

    public static final void AttachmentList(List attachments, ServiceRepository attachmentController, vs0 onAction, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-900103987);
        // attachments is slot 0, the controller slot 1 and onAction slot 2. Slot 3, the modifier,
        // is forced static by 0xc00.
        int dirty = changed | (composer.changed(attachments) ? 4 : 2) | (composer.changed(attachmentController) ? 32 : 16) | (composer.changedInstance(onAction) ? 256 : 128) | 0xc00;
        Modifier resolvedModifier;
        // 0x493 covers bit 0 and slots 0–3; the body is skipped only when the result is 0x492.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ScrollState scrollState = ur.U(composer);
            Modifier base = ModifierCompanion.INSTANCE;
            // The scrolling row is built from ModifierCompanion.INSTANCE, and that base is what
            // the restart block gets after a run.
            Modifier scrollable = ur.X(base, scrollState, false);
            MeasurePolicy measurePolicy = IconFactory.rememberRowMeasurePolicy(new ch(8.0F, new w3(8)), Alignment.top, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            t52 localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, scrollable);
            w30.d.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeUtils.applyWithWriter(composer, localMap, ComposeConstants.SET_COMPOSITION_LOCALS, compositeKeyHash, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            // A single replace group wraps the whole loop with no per-item key, so remembered
            // values inside it are matched by list position. composer.changed(attachment) in the
            // keys below rebuilds the click handler, loader and semantics when a different
            // attachment lands at a position.
            composer.startReplaceGroup(685641752);
            Iterator iterator = attachments.iterator();
            while (iterator.hasNext()) {
                Object[] formatArgs = new Object[1];
                FileAttachment attachment = (FileAttachment) iterator.next();
                formatArgs[0] = attachment.name;
                String attachmentName = attachment.name;
                String attachmentId = attachment.id;
                // The accessibility text is R.string.attach_open formatted with the attachment's
                // name.
                String contentDescription = StringResources.format(R.string.attach_open, formatArgs, composer);
                f empty = EmptyMarker.EMPTY;
                Modifier clickModifier;
                // With a null onAction the item is not clickable. An empty replace group is still
                // opened and closed, so both branches leave the same group shape.
                if (onAction != null) {
                    composer.startReplaceGroup(685646387);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = ComposeUtils.createRegistered(composer);
                    }
                    CompositionHolder interactionSource = (CompositionHolder) remembered;
                    SemanticRole role = new SemanticRole(0);
                    // (dirty & 0x380) == 256 means onAction itself changed.
                    boolean clickChanged = (dirty & 0x380) == 256 | composer.changed(attachment);
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == empty) {
                        onClick = new c5(9, onAction, attachment);
                        composer.updateRememberedValue(onClick);
                    }
                    clickModifier = FocusTraversalUtils.clickable(base, interactionSource, false, contentDescription, role, (Provider2) onClick, 4);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(685651129);
                    composer.end(false);
                    clickModifier = base;
                }
                // AttachmentTypes.isImage decides from mimeType and name. Images get an 88-unit
                // MediaThumbnail, and every other attachment a 56-high FileItem.
                boolean isImage = AttachmentTypes.isImage(attachment.mimeType, attachmentName);
                String sizeText = null;
                if (isImage) {
                    composer.startReplaceGroup(-219586379);
                    // The cached preview for this id, which may be null, is handed to n41.J
                    // together with the id and the z8 loader. The getValue() result is what gets
                    // drawn.
                    t8 cachedThumbnail = (t8) PreviewCache.cache.get(attachmentId);
                    // The loader is rebuilt when the controller changed (slot 1 == 32) or a
                    // different attachment sits at this position.
                    boolean loaderChanged = (dirty & 0x70) == 32 | composer.changed(attachment);
                    Object loader = composer.rememberedValue();
                    if (loaderChanged || loader == empty) {
                        loader = new z8(attachmentController, attachment, null);
                        composer.updateRememberedValue(loader);
                    }
                    t8 resolved = (t8) n41.J(cachedThumbnail, attachmentId, (zs0) loader, composer, 0).getValue();
                    Modifier thumbnailModifier = SizeModifiers.size(base, 88.0F).d(clickModifier);
                    boolean semanticsChanged = composer.changed(attachment);
                    Object semantics = composer.rememberedValue();
                    if (semanticsChanged || semantics == empty) {
                        semantics = new q(11, attachment);
                        composer.updateRememberedValue(semantics);
                    }
                    // Defaults 12 (4|8) leave uploadProgress and isLoading false. A null resolved
                    // value shows MediaThumbnail's placeholder icon.
                    MediaThumbnail(resolved, lq2.b(thumbnailModifier, false, (vs0) semantics), false, false, composer, 0, 12);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-219118899);
                    long size = attachment.size;
                    Number knownSize = size;
                    // Non-positive sizes count as unknown. Size 0 or -1 gives no size text; size
                    // 2048 gives ur.Z(2048, …).
                    if (size <= 0L) {
                        knownSize = null;
                    }
                    // Both outcomes open a replace group with neighbouring keys, so the end(false)
                    // that follows is balanced.
                    if (knownSize == null) {
                        composer.startReplaceGroup(-219061860);
                    } else {
                        composer.startReplaceGroup(-219061859);
                        sizeText = ur.Z(knownSize.longValue(), composer);
                    }
                    composer.end(false);
                    // sizeText goes into FileItem's ext parameter. Defaults 56 make isSelected
                    // false, iconSize 16 and isLoading false.
                    FileItem(attachmentName, sizeText, SizeModifiers.height(base, 56.0F).d(clickModifier), false, 0.0F, false, composer, 0, 56);
                    composer.end(false);
                }
            }
            composer.end(false);
            composer.end(true);
            resolvedModifier = base;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ei(attachments, attachmentController, onAction, resolvedModifier, changed, 0);
        }
    }

    // Endlessly rotating indicator.
    /** LoadingSpinner under the name AttachmentListContent calls it by. */
    public static final void LoadingIndicator(int changed, long color, Composer composer, Modifier modifier) {
        LoadingSpinner(changed, color, composer, modifier);
    }

    public static final void LoadingSpinner(int changed, long color, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-780771168);
        // modifier is slot 0. The 0x10 sets slot 1 (color) to its "same" bit, so color alone never
        // makes the body run.
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) | 0x10;
        // 0x13 checks bit 0 and the low bits of slots 0–1; the body is skipped only when the
        // result is 0x12.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.W();
            // The default colour ColorPalette.m is applied unless bit 0 of changed is set and composer.A()
            // returns false.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.skipToGroupEnd();
            } else {
                color = ColorPalette.m;
            }
            composer.q();
            // Boolean read from the composition local k83.a. It is passed to the rotate block and
            // is one of its keys.
            boolean inspectionMode = ((vs1) composer.consume(k83.a)).a;
            Object remembered = composer.rememberedValue();
            f empty = EmptyMarker.EMPTY;
            // The g51 is created once and kept at this position; transition.a(0, …) is called on
            // it every run.
            if (remembered == empty) {
                remembered = new g51();
                composer.updateRememberedValue(remembered);
            }
            g51 transition = (g51) remembered;
            transition.a(0, composer);
            // The angle runs from 0 to 360, using rw0.m0(900, 2, wh0.b) wrapped in a d51 with
            // repeat mode ch2.Restart.
            LayoutSpecFactory tween = rw0.m0(900, 2, wh0.b);
            d51 animationSpec = new d51(tween, ch2.Restart);
            Float startAngle = 0.0F;
            Float endAngle = 360.0F;
            Object rememberedRotation = composer.rememberedValue();
            // The e51 rotation is created only on first composition, from this transition, 0, 360
            // and the spec; later runs reuse it. z7 is then built from the same start, end and
            // spec and handed to uu2.D.
            if (rememberedRotation == empty) {
                rememberedRotation = new e51(transition, startAngle, endAngle, animationSpec);
                composer.updateRememberedValue(rememberedRotation);
            }
            e51 rotation = (e51) rememberedRotation;
            boolean specChanged = composer.changedInstance(animationSpec);
            Object updateEffect = composer.rememberedValue();
            if (specChanged || updateEffect == empty) {
                updateEffect = new z7(startAngle, rotation, endAngle, animationSpec, 4);
                composer.updateRememberedValue(updateEffect);
            }
            uu2.D((Provider2) updateEffect, composer);
            boolean transitionChanged = composer.changedInstance(transition);
            Object disposableEffect = composer.rememberedValue();
            if (transitionChanged || disposableEffect == empty) {
                // uy0 pairs the transition with the rotation and is handed to uu2.k along with the
                // rotation.
                disposableEffect = new uy0(3, transition, rotation);
                composer.updateRememberedValue(disposableEffect);
            }
            uu2.k(rotation, (vs0) disposableEffect, composer);
            boolean rotateChanged = composer.changed(inspectionMode) | composer.changed(rotation);
            Object rotate = composer.rememberedValue();
            if (rotateChanged || rotate == empty) {
                // ci is rebuilt when inspectionMode or the rotation object changes; o71.I then
                // applies it to the caller's modifier.
                rotate = new ci(inspectionMode, rotation, 0);
                composer.updateRememberedValue(rotate);
            }
            Modifier rotated = o71.I(modifier, (vs0) rotate);
            boolean colorChanged = composer.changed(color);
            Object onDraw = composer.rememberedValue();
            if (colorChanged || onDraw == empty) {
                // The draw block v7 captures the resolved colour and is rebuilt only when that
                // colour changes.
                onDraw = new v7(1, color);
                composer.updateRememberedValue(onDraw);
            }
            uu2.g(0, (vs0) onDraw, composer, rotated);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ii stores the resolved colour, which is ColorPalette.m when the default was applied.
            endRestartGroup.block = new ii((Object) modifier, color, changed, 0);
        }
    }

    /** MediaThumbnail under the name AttachmentListContent and its restart (SessionInvoker) call it by (a draft attachment's preview). */
    public static final void AttachmentThumbnail(ImageState mediaState, Modifier modifier, boolean uploadProgress, boolean isLoading, Composer composer, int changed, int defaults) {
        // mediaState must be a t8 at runtime, or this cast throws ClassCastException. A null
        // passes through and gets the placeholder icon.
        MediaThumbnail((t8) mediaState, modifier, uploadProgress, isLoading, composer, changed, defaults);
    }

    public static final void MediaThumbnail(t8 mediaState, Modifier modifier, boolean uploadProgress, boolean isLoading, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1675104326);
        // Slots: mediaState 0, modifier 1, uploadProgress 2, isLoading 3. Default bits 4 and 8
        // mark the last two as static.
        int dirty = changed | (composer.changed(mediaState) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int progressDefault = defaults & 4;
        if (progressDefault != 0) {
            dirty |= 0x180;
        } else {
            dirty |= composer.changed(uploadProgress) ? 256 : 128;
        }
        int loadingDefault = defaults & 8;
        if (loadingDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.changed(isLoading) ? 2048 : 1024;
        }
        // 0x493 spans bit 0 and slots 0–3; the body is skipped only when the result is 0x492.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (progressDefault != 0) {
                uploadProgress = false;
            }
            if (loadingDefault != 0) {
                isLoading = false;
            }
            bj2 shape = AttachmentUi.SmallSpacing;
            // Same frame as FileItem: the SmallSpacing shape and db2.s with lf0(12). While
            // isLoading, an extra n2.o layer of ColorPalette.q at 0.6 alpha is added.
            Modifier background = db2.s(q91.q(modifier, shape), false, new lf0(12.0F), 0L, 4);
            Modifier base = ModifierCompanion.INSTANCE;
            Modifier bordered = background.d(isLoading ? n2.o(base, Color.withAlpha(0.6F, ColorPalette.q), shape) : base);
            mp1 measurePolicy = es.d(Alignment.CENTER, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            t52 localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, bordered);
            w30.d.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeUtils.applyWithWriter(composer, localMap, ComposeConstants.SET_COMPOSITION_LOCALS, compositeKeyHash, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            if (mediaState != null) {
                composer.startReplaceGroup(-412993518);
                // uploadProgress only dims the image to 0.45 alpha; otherwise it is drawn fully
                // opaque.
                float thumbnailAlpha = uploadProgress ? 0.45F : 1.0F;
                t31.d(mediaState, null, is.a.b(), r60.a, thumbnailAlpha, composer, dirty & 0xe | 0x6030, 200);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-412836968);
                long tint = ColorPalette.k;
                // With no image, a 20-unit Image icon tinted ColorPalette.k is drawn instead.
                ChatPanelKt.renderPermissionIcon(IconType.Image, null, 20.0F, tint, 0.0F, composer, 390, 18);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SessionInvoker(mediaState, modifier, uploadProgress, isLoading, changed, defaults);
        }
    }

    public static final Pair RememberAttachmentController(String profileId, ServiceRepository attachmentTransport, Composer composer, int changed) {
        // Context, coroutine scope and the message callback come from composition locals read
        // through the composer.
        Context context = (Context) composer.consume(k7.b);
        CoroutineScope scope = (CoroutineScope) composer.consume(jg.c);
        vs0 showMessage = (vs0) composer.consume(jg.a);
        // Worked cases for slot 0. Bits 0 give 0^6 = 6 > 4, so the composer is asked. Bits 2 give
        // 4 and bits 6 give 0, both false without asking. Bits 4 skip the ask but match (changed &
        // 6) == 4, so the result is true. transportChanged does the same on 0x30.
        boolean profileChanged = ((changed & 0xe) ^ 6) > 4 && composer.changed(profileId) || (changed & 6) == 4;
        boolean transportChanged = ((changed & 0x70) ^ 0x30) > 32 && composer.changed(attachmentTransport) || (changed & 0x30) == 32;
        Object rememberedValue = composer.rememberedValue();
        f empty = EmptyMarker.EMPTY;
        if (profileChanged | transportChanged || rememberedValue == empty) {
            // A new AttachRequest is made only on first run or when profileId or the transport
            // changed. It receives context.getApplicationContext(), not the Context read above.
            AttachRequest created = new AttachRequest(profileId, attachmentTransport, context.getApplicationContext(), scope, showMessage);
            composer.updateRememberedValue(created);
            rememberedValue = created;
        }
        AttachRequest controller = (AttachRequest) rememberedValue;
        // Each launcher pairs an n2 contract (2 for gallery, 1 for files, 5 for camera) with a
        // result callback that is rebuilt whenever the controller changes.
        n2 galleryContract = new n2(2);
        boolean galleryChanged = composer.changed(controller);
        Object onGalleryResult = composer.rememberedValue();
        if (galleryChanged || onGalleryResult == empty) {
            onGalleryResult = new fi(controller, 0);
            composer.updateRememberedValue(onGalleryResult);
        }
        io1 galleryLauncher = dd3.M(galleryContract, (vs0) onGalleryResult, composer, 0);
        n2 fileContract = new n2(1);
        boolean fileChanged = composer.changed(controller);
        Object onFileResult = composer.rememberedValue();
        if (fileChanged || onFileResult == empty) {
            onFileResult = new fi(controller, 1);
            composer.updateRememberedValue(onFileResult);
        }
        io1 fileLauncher = dd3.M(fileContract, (vs0) onFileResult, composer, 0);
        // With an empty key array, the initializer u2(29) runs only when the slot is empty, and
        // the MutableState from t31.J is reused afterwards.
        Object[] keys = new Object[0];
        Object init = composer.rememberedValue();
        if (init == empty) {
            init = new u2(29);
            composer.updateRememberedValue(init);
        }
        MutableState cameraImageUri = (MutableState) t31.J(keys, (Provider2) init, composer, 48);
        n2 cameraContract = new n2(5);
        // The camera result callback e(5, …) and the x9 camera action below both hold this same
        // MutableState instance.
        boolean cameraChanged = composer.changed(cameraImageUri) | composer.changed(controller);
        Object onCameraResult = composer.rememberedValue();
        if (cameraChanged || onCameraResult == empty) {
            onCameraResult = new e(5, controller, cameraImageUri);
            composer.updateRememberedValue(onCameraResult);
        }
        io1 cameraLauncher = dd3.M(cameraContract, (vs0) onCameraResult, composer, 0);
        // Resolved here through the composer and handed to x9 along with context, the camera
        // launcher, showMessage and the shared state.
        String noCameraMessage = StringResources.getString(R.string.attach_no_camera, composer);
        // AttachActions is rebuilt only when the controller changes. A new launcher, context or
        // message on its own keeps the earlier bundle.
        boolean actionsChanged = composer.changed(controller);
        Object rememberedActions = composer.rememberedValue();
        if (actionsChanged || rememberedActions == empty) {
            AttachActions request = new AttachActions(
                new gi(galleryLauncher, 0),
                new x9(context, cameraLauncher, showMessage, noCameraMessage, cameraImageUri, 1),
                new gi(fileLauncher, 1)
            );
            composer.updateRememberedValue(request);
            rememberedActions = request;
        }
        AttachActions request2 = (AttachActions) rememberedActions;
        // first is the controller; second is the AttachActions that AttachOptions accepts as
        // request.
        return new Pair(controller, request2);
    }
}
