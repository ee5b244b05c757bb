/*
 * Static helpers for one app that do five jobs. They save the choices for a new session into the
 * "hypernova" SharedPreferences file and read them back through loadSessionState, using the same
 * keys. They draw several Compose UI pieces: a speaking indicator, an overlay, a status dot, a
 * session card and a bar-style progress ring. They move slot-table groups, check a certificate
 * pin, write the widget model as JSON, and convert geometry and layout constraints. Each
 * composable opens a restart group, works out per-parameter change flags, then draws its UI or
 * skips it. Before returning, it installs one of the nested ComposableRestart subclasses so the
 * runtime can call it again with new flags.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.ExtractedText;

import com.pelritra.hypernova.HypernovaApp;
import com.pelritra.hypernova.R;

import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

abstract public class HypernovaUtils {
	/**
	 * Records the new-session choices with the agent value fixed to the first agent literal. A
	 * null project or provider leaves the stored value as it was. The model is keyed per provider
	 * as "newSession.model.<provider>", so each provider remembers its own model. A null model is
	 * written as "", which loadSessionState reads back as null.
	 */
	public static void saveClaudeSession(Context context, String project, String provider, String model, String permMode) {
		// These getClass calls act as null checks: a null context or permMode throws
		// NullPointerException before anything is written.
		context.getClass();
		permMode.getClass();
		SharedPreferences.Editor edit = context.getSharedPreferences("hypernova", 0).edit();
		if (project != null) {
			edit.putString("newSession.project", project);
		}
		if (provider != null) {
			edit.putString("newSession.provider", provider);
			edit.putString("newSession.model.".concat(provider), model == null ? "" : model);
		}
		// Only "acceptEdits" and "plan" are kept as given; any other mode, for example "bypass",
		// is stored as "default".
		edit.putString("newSession.mode", Equality.areEqual(permMode, "acceptEdits") ? "acceptEdits" : Equality.areEqual(permMode, "plan") ? "plan" : "default");
		edit.putString("newSession.agent", "claude");
		// Every put above lands in one editor, so apply() writes them together, asynchronously.
		edit.apply();
	}

	/**
	 * Records the choices for the second agent. Unlike the provider path, the model and effort
	 * keys are always written, with null stored as "" so loadSessionState can turn it back into
	 * null. Project follows the same rule as in saveClaudeSession.
	 */
	public static void saveCodexSession(Context context, String project, String codexModel, String codexEffort, String codexMode) {
		context.getClass();
		codexMode.getClass();
		SharedPreferences.Editor edit = context.getSharedPreferences("hypernova", 0).edit();
		if (project != null) {
			edit.putString("newSession.project", project);
		}
		// loadSessionState treats only this exact literal as the second agent; any other stored
		// agent value reads back as the first agent.
		edit.putString("newSession.agent", "codex");
		edit.putString("newSession.codex.model", codexModel == null ? "" : codexModel);
		edit.putString("newSession.codex.effort", codexEffort == null ? "" : codexEffort);
		// Any value other than "workspace-write" is stored as "read-only". A null never gets here,
		// because the getClass check above throws first.
		edit.putString("newSession.codex.mode", Equality.areEqual(codexMode, "workspace-write") ? "workspace-write" : "read-only");
		edit.apply();
	}

	public static boolean enabled = false;
	public static volatile String lastValue = "";

	/**
	 * Returns defaultValue when the property is absent or when reading it throws
	 * SecurityException; the default itself is not checked against the range. A value that does
	 * not parse as base-10 throws IllegalStateException, and so does one outside the inclusive
	 * range. Example: "42" with range 1..100 returns 42; "abc" throws; "0" throws.
	 */
	public static final long getLongProperty(String key, long defaultValue, long minValue, long maxValue) {
		int i = LimitBase.value;
		String property = null;
		try {
			property = System.getProperty(key);
		} catch (SecurityException unused) {
		}
		if (property == null) {
			return defaultValue;
		}
		Long parse = StringUtils.toLongOrNull(10, property);
		if (parse == null) {
			throw new IllegalStateException(("System property '" + key + "' has unrecognized value '" + property + "'").toString());
		}
		long longValue = parse.longValue();
		if (minValue > longValue || longValue > maxValue) {
			throw new IllegalStateException(("System property '" + key + "' should be in range " + minValue + ".." + maxValue + ", but is '" + longValue + "'").toString());
		}
		return longValue;
	}

	/**
	 * The minimum passed on is always 1; the minValue argument only chooses the maximum. If bit 8
	 * is set the ceiling is Integer.MAX_VALUE, otherwise 2097150. Example: minValue 8 allows up to
	 * Integer.MAX_VALUE; minValue 0 caps at 2097150. Because the range never goes above
	 * Integer.MAX_VALUE, a value that passes the check fits the int cast.
	 */
	public static int getIntProperty(int defaultValue, int minValue, String key) {
		return (int) getLongProperty(key, defaultValue, 1L, (minValue & 8) != 0 ? Integer.MAX_VALUE : 2097150);
	}

	/**
	 * Takes the packed constraints apart into their four bounds and packs them again with
	 * SizeUtil.constraints, so the same bounds come back in that encoding.
	 */
	public static final long constraintsOf(long constraints) {
		return SizeUtil.constraints(DensityUtils.minWidth(constraints), DensityUtils.maxWidth(constraints), DensityUtils.minHeight(constraints), DensityUtils.maxHeight(constraints));
	}

	// Converts bits, read as an unsigned 64-bit value, to a double.
	public static final double nextDouble(long bits) {
		// The shift and the multiply by 2048 bring back the upper 53 bits without a sign, and the
		// low 11 bits are added separately. This keeps a long whose top bit is set from coming out
		// negative. Example: bits -1 gives (2^53-1)*2048 + 2047.
		return (bits >>> 11) * 2048.0 + (bits & 0x7ffL);
	}

	/**
	 * Composable that supplies a PinnableItem to content through the ThemeHolder.defaultFactory
	 * local. The item is linked to the parent item that local held before. Each of the four
	 * parameters gets two flag bits in changed1: 4/2 for value, 32/16 for key, 256/128 for source
	 * and 2048/1024 for content. The larger bit means "changed".
	 */
	public static final void ProvideStateHost(Object value, int key, PinnedItemList source, ComposableBlock content, Composer composer, int changed) {
		int changed1;
		composer.startRestartGroup(872548579);
		if ((changed & 6) == 0) {
			changed1 = (composer.changedInstance(value) ? 4 : 2) | changed;
		} else {
			changed1 = changed;
		}
		if ((changed & 48) == 0) {
			changed1 |= composer.changed(key) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			changed1 |= composer.changedInstance(source) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			changed1 |= composer.changedInstance(content) ? 2048 : 1024;
		}
		// The body is skipped only when the low force bit is clear and all four parameters report
		// unchanged. Mask 1171 picks the force bit plus each parameter's bits, and 1170 is the
		// pattern where every one of them is "unchanged".
		if (composer.shouldExecute(changed1 & 1, (changed1 & 1171) != 1170)) {
			boolean changedInstance = composer.changed(value) | composer.changed(source);
			Object nextSlot = composer.rememberedValue();
			Object empty = EmptyMarker.EMPTY;
			// The item is rebuilt only on the first composition or when value or source changes.
			// key is updated in place on every pass, so a new key does not cost the item its
			// state.
			if (changedInstance || nextSlot == empty) {
				nextSlot = new PinnableItem(value, source);
				composer.updateRememberedValue(nextSlot);
			}
			PinnableItem providedValue = (PinnableItem) nextSlot;
			providedValue.key = key;
			HiddenSessionsFlow hiddenSessionsFlow = providedValue.state;
			FlowSource localKey = ThemeHolder.defaultFactory;
			PinnableItem providedValue2 = (PinnableItem) composer.consume(localKey);
			// The parent swap runs inside the current snapshot, and the finally block restores the
			// previous snapshot and read observer even if setValue throws.
			SnapshotHandle snapshot = SnapshotHelpers.current();
			Mapper2 readObserver;
			if (snapshot != null) {
				readObserver = snapshot.getReadObserver();
			} else {
				readObserver = null;
			}
			SnapshotHandle previous = SnapshotHelpers.enter(snapshot);
			try {
				// When the parent item from the composition local changes, it is stored in the
				// item's state. If this item is pinned at that moment (count above zero), its pin
				// moves with it: the old parent is released, the new one pinned, and the result
				// recorded as active.
				if (providedValue2 != (PinnableItem) hiddenSessionsFlow.getValue()) {
					hiddenSessionsFlow.setValue(providedValue2);
					if (providedValue.count > 0) {
						PinnableItem providedValue3 = providedValue.active;
						if (providedValue3 != null) {
							providedValue3.release();
						}
						if (providedValue2 != null) {
							providedValue2.pin();
						} else {
							providedValue2 = null;
						}
						providedValue.active = providedValue2;
					}
				}
			} finally {
				SnapshotHelpers.restore(snapshot, previous, readObserver);
			}
			boolean changed2 = composer.changed(providedValue);
			Object nextSlot2 = composer.rememberedValue();
			if (changed2 || nextSlot2 == empty) {
				// The callback object is kept per item and handed to rememberCallback, so a new
				// callback is built only when providedValue changes.
				nextSlot2 = new IndexMapper(11, providedValue);
				composer.updateRememberedValue(nextSlot2);
			}
			HypernovaUiUtils.rememberCallback(providedValue, (Mapper2) nextSlot2, composer);
			// ((changed1 >> 6) & 112) moves content's flag bits, bits 10 and 11, down into bits 4
			// and 5, the slot that provide expects for its content argument.
			NodeApplier.provide(localKey.produce(providedValue), content, composer, ((changed1 >> 6) & 112) | 8);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			// The restart lambda receives the caller's original changed flags, not changed1, so a
			// restart works out its change flags again from scratch.
			endRestartGroup.block = new CapturedLambda(value, key, source, content, changed);
		}
	}

	/**
	 * Draws a pill for a speaking session: a progress ring, an upper-case status label, a thin
	 * divider and a stop button with a tooltip. Bit 4 of changed1 means onStop was left out; in
	 * that case a remembered default callback is used instead.
	 */
	public static final void SpeakingIndicator(SessionData session, Modifier modifier, Provider2 onStop, Composer composer, int changed, int changed1) {
		composer.startRestartGroup(1065338938);
		int i = changed | (composer.changed(session) ? 4 : 2);
		// 48 marks the modifier as static, so it is never compared. 432 (256+128+48) also marks
		// onStop as static when the default is used.
		int i2 = i | 48;
		int useDefaultStop = changed1 & 4;
		int dirty;
		Provider2 stop;
		if (useDefaultStop != 0) {
			dirty = i | 432;
			stop = onStop;
		} else {
			stop = onStop;
			dirty = i2 | (composer.changedInstance(onStop) ? 256 : 128);
		}
		Modifier modifier2;
		// Mask 147 covers the force bit, the session's bits and onStop's bits; 146 means all of
		// them are unchanged, and then the body is skipped.
		if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
			Object empty = EmptyMarker.EMPTY;
			if (useDefaultStop != 0) {
				Object defaultStop = composer.rememberedValue();
				if (defaultStop == empty) {
					defaultStop = new DefaultLambda(16);
					composer.updateRememberedValue(defaultStop);
				}
				stop = (Provider2) defaultStop;
			}
			View view = (View) composer.consume(CompositionLocals.LocalView);
			boolean reducedMotion = ((MotionPrefs) composer.consume(TextComposables.LocalMotionPrefs)).reduced;
			// The label comes from the speaking_glasses resource when session.info.kind equals
			// "glasses", and from speaking_label for any other kind.
			String stringResource = StringResources.stringResource(session.info.kind.equals("glasses") ? R.string.speaking_glasses : R.string.speaking_label, composer);
			String stringResource2 = StringResources.stringResource(R.string.speaking_stop, composer);
			Modifier identity = ModifierCompanion.INSTANCE;
			Modifier minSize = SizeModifiers.defaultMinSize(identity, 40.0f, 0.0f, 2);
			long accent = ColorPalette.accentIndigo;
			Modifier withShadow = LinkComposablesKt.withShadow(minSize, new Color(accent), 22.0f, false, null, null, 28);
			boolean changed2 = composer.changed(stringResource);
			Object nextSlot = composer.rememberedValue();
			// The click handler is rebuilt only when the label text changes, so the clickable
			// modifier keeps a stable lambda between frames.
			if (changed2 || nextSlot == empty) {
				nextSlot = new NotificationActionHandler(22, stringResource);
				composer.updateRememberedValue(nextSlot);
			}
			Modifier modifier3 = Padding.padding(Clickable.clickable(withShadow, true, (Mapper2) nextSlot), 14.0f, 0.0f, 4.0f, 0.0f, 10);
			VerticalBiasAlignment biasAlignment = ChatRepository.iconAlign;
			RowMeasurePolicy rowMeasurePolicy = IconFactory.icon(Arrangements.Start, biasAlignment, composer, 48);
			// Opens an inline layout node. The steps must stay in this order: start a reusable
			// node, create it or reuse it, set the measure policy, the composition locals and the
			// key hash, end the node update, then set the modifier. The applier reads node updates
			// in exactly this order.
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap scope = composer.currentCompositionLocalMap();
			Modifier resolve = Dimens.resolve(composer, modifier3);
			ComposerDefaults.defaults.getClass();
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeConstructor factory = ComposeConstants.NodeFactory;
			if (inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			NodeUpdater setMeasure = ComposeConstants.SET_MEASURE_POLICY;
			Applier.set(setMeasure, composer, rowMeasurePolicy);
			NodeUpdater setCompositeKey = ComposeConstants.SET_COMPOSITION_LOCALS;
			ComposeUtils.applyWithWriter(composer, scope, setCompositeKey, hashCode, composer);
			NodeUpdates.endNode(composer);
			NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
			Applier.set(setModifier, composer, resolve);
			boolean active = session.active;
			// The ring uses the accent colour while the session is active and the muted colour
			// otherwise. Flags 29 (16+8+4+1) leave size, segments and gap at their defaults of 14,
			// 2.5 and 2.5, while the colour is passed in explicitly.
			HypernovaUtils.ProgressRing(null, active ? accent : ColorPalette.mutedColor, 0.0f, 0.0f, 0.0f, active, composer, 0, 29);
			Spacers.spacer(composer, Padding.padding(identity, 10.0f));
			String upperCase;
			// The "starting" text is shown only while the session is not yet active and reduced
			// motion is off; otherwise the main label is shown. Each branch gets its own
			// replaceable group key, so their slots never mix.
			if (!reducedMotion && !session.active) {
				composer.startReplaceableGroup(-1152154647);
				upperCase = StringResources.stringResource(R.string.speaking_starting, composer).toUpperCase(Locale.ROOT);
				upperCase.getClass();
				composer.end(false);
			} else {
				composer.startReplaceableGroup(-1152156567);
				composer.end(false);
				upperCase = stringResource.toUpperCase(Locale.ROOT);
				upperCase.getClass();
			}
			TextStyle2 titleStyle = Typography.titleLarge;
			TextComposables.text(upperCase, null, titleStyle, accent, 1, 0, composer, 24576, 34);
			Spacers.spacer(composer, Padding.padding(identity, 10.0f));
			// A 1-unit-wide, 14-unit divider filled with white at 14% alpha, sitting between the
			// label and the stop button.
			Modifier divider = SizeModifiers.width(Padding.padding(identity, 1.0f), 14.0f);
			long white = ColorPalette.surfaceWhite;
			Box.box(Dimens.background(divider, Color.withAlpha(0.14f, white), ShapeDefaults.flat), composer, 0);
			Modifier defaultMinSize = SizeModifiers.defaultMinSize(identity, 48.0f, 0.0f, 2);
			Object nextSlot2 = composer.rememberedValue();
			CompositionHolder compositionHolder = (CompositionHolder) (nextSlot2 == empty ? ComposeUtils.createRegistered(composer) : nextSlot2);
			ContentSlot contentSlot = new ContentSlot(0);
			// (dirty & 896) == 256 is true only when onStop was reported as changed. In that case,
			// or when a different view is given, the stop handler is rebuilt.
			boolean changed3 = composer.changedInstance(view) | (dirty & 896) == 256;
			Object nextSlot3 = composer.rememberedValue();
			if (changed3 || nextSlot3 == empty) {
				nextSlot3 = new ViewClickHandler(view, stop, 6);
				composer.updateRememberedValue(nextSlot3);
			}
			Modifier padXY = Padding.padding(FocusTraversalUtils.tooltipButton(defaultMinSize, compositionHolder, false, stringResource2, contentSlot, (Provider2) nextSlot3, 4), 10.0f, 0.0f, 2);
			LayoutPolicy boxPolicy = Box.measurePolicy(ChatRepository.setLayout, false);
			int hashCode2 = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap scope2 = composer.currentCompositionLocalMap();
			Modifier resolve2 = Dimens.resolve(composer, padXY);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			Applier.set(setMeasure, composer, boxPolicy);
			ComposeUtils.applyWithWriter(composer, scope2, setCompositeKey, hashCode2, composer);
			NodeUpdates.endNode(composer);
			Applier.set(setModifier, composer, resolve2);
			String upperCase2 = stringResource2.toUpperCase(Locale.ROOT);
			upperCase2.getClass();
			TextComposables.text(upperCase2, null, titleStyle, white, 1, 0, composer, 24576, 34);
			// The first end(true) closes the stop button's Box node and the second closes the
			// outer Row node, matching the two startReusableNode calls.
			composer.end(true);
			composer.end(true);
			modifier2 = identity;
		} else {
			composer.skipToGroupEnd();
			modifier2 = modifier;
		}
		RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new IndicatorRecompose(session, modifier2, stop, changed, changed1);
		}
	}

	/**
	 * Shows the current speaking session as an animated overlay. The overlay is hidden while the
	 * app is backgrounded or when no session exists.
	 */
	public static final void ShowSpeakingOverlay(boolean isBackgrounded, Modifier modifier, Composer composer, int changed) {
		composer.startRestartGroup(-1771180012);
		int changed1 = (composer.changed(isBackgrounded) ? 4 : 2) | changed | 48;
		Modifier modifier2;
		if (composer.shouldExecute(changed1 & 1, (changed1 & 19) != 18)) {
			HiddenSessionsFlow flow = (HiddenSessionsFlow) UiThreadHelper.stateFlow;
			SessionData current = UiThreadHelper.getState();
			Object nextSlot = composer.rememberedValue();
			Object empty = EmptyMarker.EMPTY;
			if (nextSlot == empty) {
				// A one-element array kept across compositions holds the last non-null session.
				// When the current session turns null, the exit animation can still draw the
				// session it is leaving.
				nextSlot = new SessionData[1];
				composer.updateRememberedValue(nextSlot);
			}
			SessionData[] sessionArr = (SessionData[]) nextSlot;
			if (current != null) {
				sessionArr[0] = current;
			}
			// Visibility needs both a current session and a foreground app; leaving either one
			// starts the exit animation.
			boolean visible = current != null && !isBackgrounded;
			// Entering fades in over 150 ms and expands over 180 ms with the accent easing.
			// Exiting below fades out over 150 ms and shrinks over 180 ms. Each NodeCountSpec is
			// created once, since it has no keys.
			EnterSpec fadeIn = AnimationSpecs.animateFloat(LayoutSpecFactory.newAdSpec(150, 6, null), 2);
			LayoutSpecFactory expandSpec = LayoutSpecFactory.newAdSpec(180, 2, ColorPalette2.accentColor);
			Object nextSlot2 = composer.rememberedValue();
			if (nextSlot2 == empty) {
				nextSlot2 = new NodeCountSpec(0);
				composer.updateRememberedValue(nextSlot2);
			}
			EnterSpec enter = fadeIn.plus(AnimationSpecs.animateWith(expandSpec, (Mapper2) nextSlot2));
			ExitSpec fadeOut = AnimationSpecs.animateFloatState(LayoutSpecFactory.newAdSpec(150, 6, null), 2);
			LayoutSpecFactory shrinkSpec = LayoutSpecFactory.newAdSpec(180, 6, null);
			Object nextSlot3 = composer.rememberedValue();
			if (nextSlot3 == empty) {
				nextSlot3 = new NodeCountSpec(1);
				composer.updateRememberedValue(nextSlot3);
			}
			ExitSpec exit = fadeOut.plus(AnimationSpecs.animateContentState(shrinkSpec, (Mapper2) nextSlot3));
			ComposableBlock overlayContent = FocusTraversalUtils.rememberLambda(303525948, new ComposeLambda(18, sessionArr), composer);
			modifier2 = ModifierCompanion.INSTANCE;
			// 199728 packs the flag bits for the arguments that follow visible. Bit 16 of the last
			// argument lets the fifth parameter, passed here as null, fall back to its default.
			HypernovaUiUtils.animatedVisibility(visible, modifier2, enter, exit, null, overlayContent, composer, 199728, 16);
		} else {
			composer.skipToGroupEnd();
			modifier2 = modifier;
		}
		RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new OverlayRecompose(isBackgrounded, modifier2, changed, 0);
		}
	}

	/**
	 * A small box, 6 units of padding and 12 wide, holding a progress ring that animates while the
	 * current session is active.
	 */
	public static final void StatusDot(Modifier modifier, Composer composer, int changed) {
		composer.startRestartGroup(-2112807870);
		int changed1 = (composer.changed(modifier) ? 4 : 2) | changed;
		if (composer.shouldExecute(changed1 & 1, (changed1 & 3) != 2)) {
			Modifier sized = SizeModifiers.width(Padding.padding(modifier, 6.0f), 12.0f);
			LayoutPolicy policy = Box.measurePolicy(ChatRepository.dotStyle, false);
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap scope = composer.currentCompositionLocalMap();
			Modifier resolve = Dimens.resolve(composer, sized);
			ComposerDefaults.defaults.getClass();
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(ComposeConstants.NodeFactory);
			} else {
				composer.useNode();
			}
			Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, policy);
			ComposeUtils.applyWithWriter(composer, scope, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode, composer);
			NodeUpdates.endNode(composer);
			Applier.set(ComposeConstants.SET_MODIFIER, composer, resolve);
			HiddenSessionsFlow flow = (HiddenSessionsFlow) UiThreadHelper.stateFlow;
			SessionData current = UiThreadHelper.getState();
			// Flags 3 set bit 2, so the 0L colour argument is ignored and the default accent
			// colour is used. Size 12, segment 2 and gap 2 are used as given, because bits 4, 8
			// and 16 are clear.
			HypernovaUtils.ProgressRing(null, 0L, 12.0f, 2.0f, 2.0f, current != null && current.active, composer, 28032, 3);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new ShellAction(modifier, changed, 1);
		}
	}

	/**
	 * Shows a card for the current session only while that session's id equals watchedId. Any
	 * other session, or none, counts as not visible, and the card animates out.
	 */
	public static final void SessionCard(String watchedId, Modifier modifier, Composer composer, int changed) {
		// Throws NullPointerException for a null watchedId before the restart group opens.
		watchedId.getClass();
		composer.startRestartGroup(-1095431896);
		int changed1 = (composer.changed(watchedId) ? 4 : 2) | changed;
		if (composer.shouldExecute(changed1 & 1, (changed1 & 19) != 18)) {
			HiddenSessionsFlow flow = (HiddenSessionsFlow) UiThreadHelper.stateFlow;
			SessionData current = UiThreadHelper.getState();
			if (current == null || !Equality.areEqual(current.info.id, watchedId)) {
				current = null;
			}
			boolean visible = current != null;
			EnterSpec fadeIn = AnimationSpecs.animateFloat(LayoutSpecFactory.newAdSpec(150, 6, null), 2);
			EasingCurve easing = ColorPalette2.accentColor;
			HypernovaUiUtils.animatedVisibility(visible, modifier, fadeIn.plus(AnimationSpecs.animateWithDefaults(LayoutSpecFactory.newAdSpec(180, 2, easing), 14)), AnimationSpecs.animateFloatState(LayoutSpecFactory.newAdSpec(150, 6, null), 2).plus(AnimationSpecs.animateColorState(LayoutSpecFactory.newAdSpec(180, 2, easing), 14)), null, FocusTraversalUtils.rememberLambda(59798352, new ComposeLambda(17, current), composer), composer, 196656, 16);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new SayAction(watchedId, modifier, changed, 1);
		}
	}

	/**
	 * Draws animated bars through a remembered AudioWaveformDrawer. Bits of changed1 mean an
	 * argument was left out and should take its default: 2 for colour, 4 for ringSize, 8 for
	 * segments and 16 for segmentGap.
	 */
	public static final void ProgressRing(Modifier modifier, long color, float ringSize, float segments, float segmentGap, boolean active, Composer composer, int changed, int changed1) {
		composer.startRestartGroup(-38068285);
		int dirty = changed | 6 | ((changed1 & 2) == 0 && composer.changed(color) ? 32 : 16);
		int defaultSize = changed1 & 4;
		if (defaultSize != 0) {
			dirty |= 384;
		} else if ((changed & 384) == 0) {
			dirty |= composer.changed(ringSize) ? 256 : 128;
		}
		int defaultSegments = changed1 & 8;
		if (defaultSegments != 0) {
			dirty |= 3072;
		} else if ((changed & 3072) == 0) {
			dirty |= composer.changed(segments) ? 2048 : 1024;
		}
		int defaultGap = changed1 & 16;
		if (defaultGap != 0) {
			dirty |= 24576;
		} else if ((changed & 24576) == 0) {
			dirty |= composer.changed(segmentGap) ? 16384 : 8192;
		}
		int dirty2 = dirty | (composer.changed(active) ? 131072 : 65536);
		Modifier modifier2;
		long color2;
		// 74899 covers the force bit plus the flag bits of colour, size, segments, gap and active;
		// the body is skipped only when all of them read unchanged.
		if (composer.shouldExecute(dirty2 & 1, (74899 & dirty2) != 74898)) {
			composer.startDefaults();
			// When the caller says defaults were already worked out (bit 0) and the composer is
			// not skipping, the defaults group is skipped and the passed values are kept.
			// Otherwise any omitted argument takes its default here.
			if ((changed & 1) != 0 && !composer.getSkipping()) {
				composer.skipToGroupEnd();
				if ((changed1 & 2) != 0) {
					// -113 clears bits 4 to 6, colour's flag slot, so a default colour is not
					// later treated as a value the caller changed.
					dirty2 &= -113;
				}
				modifier2 = modifier;
			} else {
				if ((changed1 & 2) != 0) {
					color = ColorPalette.accentIndigo;
					dirty2 &= -113;
				}
				if (defaultSize != 0) {
					ringSize = 14.0f;
				}
				if (defaultSegments != 0) {
					segments = 2.5f;
				}
				if (defaultGap != 0) {
					segmentGap = 2.5f;
				}
				modifier2 = ModifierCompanion.INSTANCE;
			}
			composer.endDefaults();
			BreathingSampler sampler = (BreathingSampler) composer.consume(ContentRenderer3.modifierLocal);
			boolean reducedMotion = ((MotionPrefs) composer.consume(TextComposables.LocalMotionPrefs)).reduced;
			Object nextSlot = composer.rememberedValue();
			Object empty = EmptyMarker.EMPTY;
			if (nextSlot == empty) {
				nextSlot = new BarLevelState();
				composer.updateRememberedValue(nextSlot);
			}
			BarLevelState smoothingState = (BarLevelState) nextSlot;
			Object nextSlot2 = composer.rememberedValue();
			if (nextSlot2 == empty) {
				// A one-element float array that starts at -1 and is kept across compositions; it
				// and the smoothing state go to the drawer so values carry over from one drawer to
				// the next.
				nextSlot2 = new float[]{-1.0f};
				composer.updateRememberedValue(nextSlot2);
			}
			float[] fArr = (float[]) nextSlot2;
			smoothingState.getClass();
			// The width fits five segments and four gaps. Example with the defaults: 4*2.5 + 5*2.5
			// = 22.5 wide and 14 tall.
			Modifier sizeModifier = SizeModifiers.size(modifier2, 4.0f * segmentGap + 5.0f * segments, ringSize);
			// The drawer is rebuilt when segments, gap, active or colour is flagged as changed. It
			// is also rebuilt when reduced motion, the sampler, the array or the smoothing state
			// differs. Otherwise the remembered drawer is reused.
			boolean invalid = (dirty2 & 7168) == 2048 | (composer.changed(reducedMotion) | composer.changed(sampler) | composer.changedInstance(fArr) | composer.changedInstance(smoothingState) | (dirty2 & 458752) == 131072)
					| (dirty2 & 57344) == 16384 | (((dirty2 & 112) ^ 48) > 32 && composer.changed(color) || (dirty2 & 48) == 32);
			Object nextSlot3 = composer.rememberedValue();
			if (!invalid && nextSlot3 != empty) {
				color2 = color;
			} else {
				color2 = color;
				AudioWaveformDrawer drawer = new AudioWaveformDrawer(reducedMotion, sampler, fArr, smoothingState, active, segments, segmentGap, color);
				composer.updateRememberedValue(drawer);
				nextSlot3 = drawer;
			}
			HypernovaUiUtils.drawCanvas(0, (Mapper2) nextSlot3, composer, sizeModifier);
		} else {
			composer.skipToGroupEnd();
			modifier2 = modifier;
			color2 = color;
		}
		RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new ProgressRingRecompose(modifier2, color2, ringSize, segments, segmentGap, active, changed, changed1);
		}
	}

	/**
	 * Pushes a transition's values into contentTransform. While the transition is seeking, the
	 * initial and target values are both set; otherwise only the target is updated. Mask 9363
	 * covers the force bit and the flag bits of all five arguments.
	 */
	public static final void TransitionContent(eb3 transition, ValueContext contentTransform, Float initialValue, Float targetValue, ValueWrapper sizeTransform, Composer composer, int changed) {
		composer.startRestartGroup(867041821);
		int i = (composer.changed(transition) ? 4 : 2) | changed | (composer.changed(contentTransform) ? 32 : 16) | (composer.changed(initialValue) ? 256 : 128) | (composer.changed(targetValue) ? 2048 : 1024)
				| (composer.changed(sizeTransform) ? 16384 : 8192);
		if (composer.shouldExecute(i & 1, (i & 9363) != 9362)) {
			if (transition.isSeeking()) {
				contentTransform.updateValues(initialValue, targetValue, sizeTransform);
			} else {
				contentTransform.updateTarget(targetValue, sizeTransform, null, null);
			}
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new TaskRunner2(transition, contentTransform, initialValue, targetValue, sizeTransform, changed, 5);
		}
	}

	/**
	 * Builds an ExtractedText that always carries the whole text. startOffset is 0 and
	 * partialStartOffset is -1, which by the platform's ExtractedText rules means the full text
	 * replaces what the editor had. flags becomes FLAG_SINGLE_LINE (1) only when the text holds no
	 * newline.
	 */
	public static final ExtractedText toExtractedText(TextFieldValue str) {
		ExtractedText extractedText = new ExtractedText();
		String str2 = str.text.value;
		extractedText.text = str2;
		extractedText.startOffset = 0;
		extractedText.partialEndOffset = str2.length();
		extractedText.partialStartOffset = -1;
		long selection = str.selection;
		extractedText.selectionStart = TextRange.getStart(selection);
		extractedText.selectionEnd = TextRange.getEnd(selection);
		extractedText.flags = !StringUtils.contains(str.text.value, '\n') ? 1 : 0;
		return extractedText;
	}

	/**
	 * Reads three points as x,y pairs from the first six floats; a shorter array gives 0. Extra
	 * elements are ignored. The helper's result is made non-negative before it is returned.
	 */
	public static float triangleArea(float[] points) {
		if (points.length < 6) {
			return 0.0f;
		}
		float f = points[0];
		float f2 = points[1];
		float f3 = points[2];
		float f4 = points[3];
		float f5 = points[4];
		float f6 = points[5];
		float scaleDifference = Helpers.scaleDifference(f, f6, f3 * f6 + (f2 * f5 + f * f4) - f4 * f5 - f2 * f3, 0.5f);
		return scaleDifference < 0.0f ? -scaleDifference : scaleDifference;
	}

	// Compares the SHA-256 fingerprint of the leaf certificate with the pin, then checks its validity period.
	public static CertStatus checkCertificate(X509Certificate[] chain, String pin, long now) {
		try {
			pin.getClass();
			// A null chain and an empty chain both give Missing; only the first certificate is
			// checked.
			if (chain != null) {
				X509Certificate cert = chain.length == 0 ? null : chain[0];
				if (cert == null) {
					return CertStatus.Missing;
				}
				byte[] encoded = cert.getEncoded();
				encoded.getClass();
				byte[] digest = MessageDigest.getInstance("SHA-256").digest(encoded);
				digest.getClass();
				StringBuilder stringBuilder = new StringBuilder();
				((Appendable) stringBuilder).append((CharSequence) "");
				int i2 = 0;
				// Each digest byte becomes two lower-case hex digits; a negative byte is formatted
				// as its unsigned value, so -1 gives "ff" and 10 gives "0a".
				for (byte b : digest) {
					i2++;
					if (i2 > 1) {
						((Appendable) stringBuilder).append((CharSequence) "");
					}
					((Appendable) stringBuilder).append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
				}
				((Appendable) stringBuilder).append((CharSequence) "");
				// The pin is compared without regard to case, so an upper-case pin matches the
				// lower-case digest.
				if (!stringBuilder.toString().equalsIgnoreCase(pin)) {
					return CertStatus.Wrong;
				}
				// now is in epoch milliseconds and both validity bounds are inclusive; a
				// certificate that has not yet started and one that has ended both give Expired.
				if (now >= cert.getNotBefore().getTime() && now <= cert.getNotAfter().getTime()) {
					return CertStatus.Ok;
				}
				return CertStatus.Expired;
			}
			return CertStatus.Missing;
		} catch (Throwable th) {
			// Any failure, such as an encoding or digest exception, is rethrown as it is, without
			// being wrapped.
			throw sneakyThrow(th);
		}
	}

	/**
	 * Horizontal keeps the constraints as they are; any other orientation swaps the width and
	 * height bounds. Example: width 0..100 and height 20..50 become width 20..50 and height
	 * 0..100.
	 */
	public static long swapAxisInsets(long constraints, Orientation orientation) {
		Orientation horizontal = Orientation.Horizontal;
		return SizeUtil.constraints(orientation == horizontal ? DensityUtils.minWidth(constraints) : DensityUtils.minHeight(constraints), orientation == horizontal ? DensityUtils.maxWidth(constraints) : DensityUtils.maxHeight(constraints), orientation == horizontal ? DensityUtils.minHeight(constraints) : DensityUtils.minWidth(constraints), orientation == horizontal ? DensityUtils.maxHeight(constraints) : DensityUtils.maxWidth(constraints));
	}

	/**
	 * The maximum width and maximum height always carry over unchanged from position.
	 */
	public static long toOffsetInsets(int mask, long position) {
		// The minimum width is always 0. The minimum height is kept only when bit 4 of mask is
		// set, otherwise 0.
		return SizeUtil.constraints(0, DensityUtils.maxWidth(position), (mask & 4) != 0 ? DensityUtils.minHeight(position) : 0, DensityUtils.maxHeight(position));
	}

	/**
	 * A non-null state wins over persistentState; when both are null the holder starts with an
	 * empty store.
	 */
	public static StorageHolder restoreState(Bundle state, Bundle persistentState) {
		if (state != null) {
			persistentState = state;
		}
		if (persistentState == null) {
			StorageHolder saveableHolder = new StorageHolder();
			new LinkedHashMap();
			saveableHolder.store = new LinkedHashMap(MapsKt.emptyMap());
			return saveableHolder;
		}
		ClassLoader classLoader = StorageHolder.class.getClassLoader();
		classLoader.getClass();
		// The bundle's class loader is set to the one that loaded StorageHolder, so stored values
		// that must be unparcelled are built with this app's classes.
		persistentState.setClassLoader(classLoader);
		IndexMap readOnlyMap = new IndexMap(persistentState.size());
		Iterator<String> it = persistentState.keySet().iterator();
		while (it.hasNext()) {
			String next = it.next();
			next.getClass();
			// Every key is copied into a map sized to the bundle, which is then frozen so it
			// cannot be changed.
			readOnlyMap.put(next, persistentState.get(next));
		}
		readOnlyMap.freeze();
		readOnlyMap.frozen = true;
		// An empty bundle maps to the shared IndexMap.EMPTY instead of a fresh map.
		if (readOnlyMap.length <= 0) {
			readOnlyMap = IndexMap.EMPTY;
			readOnlyMap.getClass();
		}
		StorageHolder saveableHolder2 = new StorageHolder();
		new LinkedHashMap();
		saveableHolder2.store = new LinkedHashMap(readOnlyMap);
		return saveableHolder2;
	}

	/**
	 * Follows the Kotlin suspend convention: if the coroutine suspended, COROUTINE_SUSPENDED is
	 * passed up; otherwise the Unit singleton is returned as the finished result.
	 */
	public static final Object runSuspendedSetup(ScopedLayout scope, CancelableCallback sub, Continuation unobscuredSize) {
		Object runWithCoroutine = HypernovaUiUtils.runWithCoroutine(new NodeStateHandler(scope, sub, null, 5), unobscuredSize);
		return runWithCoroutine == CoroutineSingletons.COROUTINE_SUSPENDED ? runWithCoroutine : UnitSingleton.INSTANCE;
	}

	/**
	 * Walks from the view up through its parents and returns the first SavedStateOwner found in
	 * the view-tree tag. The walk ends with null once a parent is not a View. A null starting view
	 * throws at once.
	 */
	public static final SavedStateOwner findSavedStateOwner(View view) {
		view.getClass();
		while (view != null) {
			Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
			SavedStateOwner savedStateOwner = tag instanceof SavedStateOwner ? (SavedStateOwner) tag : null;
			if (savedStateOwner != null) {
				return savedStateOwner;
			}
			ViewParent parent = MiscUtils.getViewParentOrTag(view);
			if (parent instanceof View) {
				view = (View) parent;
				continue;
			}
			view = null;
		}
		return null;
	}

	/**
	 * Returns the bytes left once padding is taken away. When bit 8 of flags is set, one byte is
	 * taken off first. Example: total 10, flag 8 and padding 3 give 9-3 = 6. Padding larger than
	 * what is left is reported through Logger2.fail; if that call returns, the result is 0.
	 */
	public static int checkPadding(int totalLength, int flags, int remainingLength) {
		int i = (flags & 8) != 0 ? totalLength - 1 : totalLength;
		if (remainingLength <= i) {
			return i - remainingLength;
		}
		Logger2.fail(ComposeUtils.concatIntPair(remainingLength, i, "PROTOCOL_ERROR padding ", " > remaining length "));
		return 0;
	}

	public static LoadedSessionState loadSessionState(Context context) {
		context.getClass();
		SharedPreferences prefs = context.getSharedPreferences("hypernova", 0);
		HashMap hashMap = new HashMap();
		Map<String, ?> all = prefs.getAll();
		all.getClass();
		// Each "newSession.model.<provider>" entry holding a String goes into the map under its
		// provider name. An empty string becomes null, matching how the save methods store a null
		// model.
		for (Map.Entry<String, ?> entry : all.entrySet()) {
			String key = entry.getKey();
			Object value = entry.getValue();
			key.getClass();
			if (StringUtils.startsWith(key, "newSession.model.", false) && (value instanceof String)) {
				String key2 = StringUtils.removePrefix(key, "newSession.model.");
				CharSequence value2 = (CharSequence) value;
				if (value2.length() == 0) {
					value2 = null;
				}
				hashMap.put(key2, value2);
			}
		}
		String project = prefs.getString("newSession.project", null);
		String provider = prefs.getString("newSession.provider", null);
		String savedMode = prefs.getString("newSession.mode", null);
		// Normalised the same way as at save time, so a missing or unknown mode reads back as
		// "default".
		String mode = Equality.areEqual(savedMode, "acceptEdits") ? "acceptEdits" : Equality.areEqual(savedMode, "plan") ? "plan" : "default";
		// Only the second agent's literal is kept; a missing key or any other value reads back as
		// the first agent.
		String agent = !Equality.areEqual(prefs.getString("newSession.agent", null), "codex") ? "claude" : "codex";
		String savedCodexModel = prefs.getString("newSession.codex.model", null);
		String codexModel = savedCodexModel != null ? savedCodexModel.length() == 0 ? null : savedCodexModel : null;
		String savedCodexEffort = prefs.getString("newSession.codex.effort", null);
		String codexEffort = savedCodexEffort != null ? savedCodexEffort.length() == 0 ? null : savedCodexEffort : null;
		String codexMode = !Equality.areEqual(prefs.getString("newSession.codex.mode", null), "workspace-write") ? "read-only" : "workspace-write";
		// hasAgent tells a caller whether an agent was ever saved, because agent alone cannot tell
		// a missing key from a stored first-agent value.
		boolean hasAgent = prefs.contains("newSession.agent");
		return new LoadedSessionState(project, provider, hashMap, mode, agent, codexModel, codexEffort, codexMode, hasAgent);
	}

	public static Bitmap createAppIcon(HypernovaApp app) {
		// The icon is 108 units scaled by screen density and never smaller than 108 pixels.
		// Example: density 2.625 gives (int)283.5 = 283; density 0.75 would give 81, which is
		// raised to 108.
		int appIconSize = (int)(108.0f * app.getResources().getDisplayMetrics().density);
		if (appIconSize < 108) appIconSize = 108;
		Bitmap bitmap = Bitmap.createBitmap(appIconSize, appIconSize, Bitmap.Config.ARGB_8888);
		bitmap.getClass();
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(-15001580);
		float iconSize = 0.19f * appIconSize;
		float center = appIconSize / 2.0f;
		// Flag 1 turns on anti-aliasing. The circle's radius is 19% of the icon size, and its
		// gradient centre sits up and to the left of the circle's centre.
		Paint paint = new Paint(1);
		paint.setShader(new RadialGradient(center - 0.35f * iconSize, center - 0.4f * iconSize, iconSize * 1.5f, new int[] { -4784183, -8388704, -14001608 }, new float[] { 0.0f, 0.45f, 1.0f }, Shader.TileMode.CLAMP));
		canvas.drawCircle(center, center, iconSize, paint);
		paint.setShader(null);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(appIconSize * 0.012f);
		paint.setColor(1719664544);
		// The outline oval is drawn with the canvas rotated -18 degrees about the centre, and
		// restore() undoes the rotation afterward. The oval is 3.5 radii wide and 1 radius tall,
		// and its stroke is 1.2% of the icon size.
		canvas.save();
		canvas.rotate(-18.0f, center, center);
		float n = 1.75f * iconSize;
		float n2 = iconSize * 0.5f;
		canvas.drawOval(center - n, center - n2, n + center, center + n2, paint);
		canvas.restore();
		return bitmap;
	}

	/**
	 * Works by ordinal. If placement2 is at ordinal 0 the result is BEFORE, and at ordinal 2 it is
	 * AFTER. At ordinal 1 the answer comes from placement: ordinal 0 gives BEFORE, 1 gives ON and
	 * 2 gives AFTER. Any other ordinal goes to Errors.unreachable.
	 */
	public static final Placement resolvePlacement(Placement placement, final Placement placement2) {
		int ordinal = placement2.ordinal();
		Placement before = Placement.BEFORE;
		if (ordinal != 0) {
			Placement after = Placement.AFTER;
			if (ordinal != 1) {
				if (ordinal == 2) {
					return after;
				}
				Errors.unreachable();
				return null;
			}
			int ordinal1 = placement.ordinal();
			if (ordinal1 != 0) {
				if (ordinal1 != 1) {
					if (ordinal1 == 2) {
						return after;
					}
					Errors.unreachable();
					return null;
				}
				return Placement.ON;
			}
		}
		return before;
	}

	/**
	 * Returns a fully filled copy of the style: every unset text or paragraph field is replaced by
	 * a default, and set fields are kept. The layout direction argument is used only to resolve
	 * the paragraph's text direction.
	 */
	public static final TextStyle2 mergeTextStyle(TextStyle2 builtStyle, LayoutDirection defaultFontSize) {
		TextStyleSpec builtStyle2 = builtStyle.spec;
		FontFamily defaultFontFamily = TextStyleDefaults.defaultFontFamily;
		FontFamily family = builtStyle2.family;
		// A family equal to ModelMapper.cardKindB is swapped for the default family.
		FontFamily family2 = family.equals(ModelMapper.cardKindB) ? TextStyleDefaults.defaultFontFamily : family;
		long fontSize = builtStyle2.fontSize;
		TextUnitType[] unitTypes = TextUnitTypes.values;
		// A zero unit-type field in the packed size marks it unset, so the default size takes its
		// place; lineHeight below is handled the same way.
		long defaultSize = (fontSize & 0xFF00000000L) == 0L ? TextStyleDefaults.defaultSize : fontSize;
		FontWeight weight = builtStyle2.fontWeight;
		FontWeight fontWeight = weight == null ? FontWeight.normal : weight;
		FontStyleValue fontStyleValue = builtStyle2.fontStyle;
		int fontStyle = fontStyleValue != null ? fontStyleValue.value : 0;
		FontStyleValue newFontStyle = new FontStyleValue(fontStyle);
		FontSynthesisValue fontSynthesisValue = builtStyle2.fontSynthesis;
		// A missing font synthesis becomes 65535, and a missing font style becomes 0.
		int fontSynthesis = fontSynthesisValue != null ? fontSynthesisValue.value : 65535;
		FontSynthesisValue newFontSynthesis = new FontSynthesisValue(fontSynthesis);
		Defaults4 fontFeatures = builtStyle2.fontFeatures;
		Defaults4 features = fontFeatures == null ? Defaults4.INSTANCE : fontFeatures;
		String settings = builtStyle2.fontFeatureSettingsText;
		String fontFeatureSettingsText = settings == null ? "" : settings;
		long lineHeight = builtStyle2.lineHeight;
		long defaultLineHeight = (lineHeight & 0xFF00000000L) == 0L ? TextStyleDefaults.defaultLineHeight : lineHeight;
		SpacingValue spacingValue = builtStyle2.letterSpacing;
		float noSpacing = 0.0f;
		float spacing;
		if (spacingValue != null) {
			spacing = spacingValue.value;
		} else {
			spacing = 0.0f;
		}
		// A NaN letter spacing is treated as 0.
		float letterSpacing = !Float.isNaN(spacing) ? spacing : noSpacing;
		SpacingValue newSpacing = new SpacingValue(letterSpacing);
		TextIndentSpec indentSpec = builtStyle2.textIndentSpec;
		TextIndentSpec textIndentSpec = indentSpec == null ? TextIndentSpec.NONE : indentSpec;
		LocaleInfoList locales = builtStyle2.locales;
		if (locales == null) {
			LocaleInfoList emptyLocales = LocaleInfoList.EMPTY;
			locales = LocaleProviders.platform.currentLocales();
		}
		long background = builtStyle2.backgroundColor;
		// A background of 16, the packed unset colour, is replaced by the default background.
		long backgroundColor = background == 16L ? TextStyleDefaults.defaultBackground : background;
		TextDirectionSpec direction = builtStyle2.textDirection;
		TextDirectionSpec textDirection = direction == null ? TextDirectionSpec.DEFAULT : direction;
		Paint2 paintSpec = builtStyle2.paint;
		Paint2 paint = paintSpec == null ? Paint2.NONE : paintSpec;
		DrawStyleSpec decorations = builtStyle2.decorations;
		DrawStyleSpec decorationStyle = decorations == null ? DrawStyles.fill : decorations;
		final TextStyleSpec textStyleSpec = new TextStyleSpec(family2, defaultSize, fontWeight, newFontStyle, newFontSynthesis, features, fontFeatureSettingsText, defaultLineHeight, newSpacing, textIndentSpec, locales, backgroundColor, textDirection, paint, decorationStyle);
		final ParagraphStyle paragraphStyle = builtStyle.paragraph;
		int unsetInt = StyleDefaults.unsetInt;
		int n = paragraphStyle.textAlign;
		int fallback = 5;
		// A text alignment of 0 means unset and becomes 5.
		if (n == 0) {
			n = 5;
		}
		// Direction 3 becomes 4 for layout ordinal 0 and 5 for ordinal 1. Direction 0 becomes 1 or
		// 2 in the same way. Any other direction is kept as it is.
		int n2 = paragraphStyle.textDirection;
		if (n2 == 3) {
			int ordinal = defaultFontSize.ordinal();
			if (ordinal != 0) {
				if (ordinal != 1) {
					Errors.unreachable();
					return null;
				}
			} else {
				fallback = 4;
			}
			n2 = fallback;
		} else if (n2 == 0) {
			int ordinal = defaultFontSize.ordinal();
			if (ordinal == 0) {
				n2 = 1;
			} else {
				if (ordinal != 1) {
					Errors.unreachable();
					return null;
				}
				fallback = 2;
				n2 = fallback;
			}
		}
		final long lineHeight2 = paragraphStyle.lineHeight;
		long lineHeight3 = (lineHeight2 & 0xFF00000000L) == 0L ? StyleDefaults.unsetLong : lineHeight2;
		final TextIndent textIndent = paragraphStyle.textIndent;
		TextIndent indent = textIndent == null ? TextIndent.NONE : textIndent;
		final PlatformStyle platformStyle = paragraphStyle.platformStyle;
		final LineHeightStyle lineHeightStyle = paragraphStyle.lineHeightStyle;
		final int lineBreak = paragraphStyle.lineBreak;
		int simple = lineBreak == 0 ? LineBreakDefaults.simple : lineBreak;
		final int hyphens = paragraphStyle.hyphens;
		// A hyphens value of 0 becomes 1, and a line break of 0 becomes the simple default.
		int n3 = hyphens == 0 ? 1 : hyphens;
		TextMotion textMotion = paragraphStyle.textMotion;
		TextMotion motion = textMotion == null ? TextMotion.DEFAULT : textMotion;
		final ParagraphStyle paragraphStyle2 = new ParagraphStyle(n, n2, lineHeight3, indent, platformStyle, lineHeightStyle, simple, n3, motion);
		DrawStyle2 drawStyle = builtStyle.drawStyle;
		return new TextStyle2(textStyleSpec, paragraphStyle2, drawStyle);
	}

	/**
	 * Each edge is rounded on its own with Math.round, which rounds halves up: 1.5 gives 2 and
	 * -1.5 gives -1.
	 */
	public static final IntRect intRect(final RectF2 rectF2) {
		return new IntRect(Math.round(rectF2.left), Math.round(rectF2.top), Math.round(rectF2.right), Math.round(rectF2.bottom));
	}

	/** intRect under the name SwitchTask calls. */
	public static final IntRect toIntRect(RectF2 rect) {
		return intRect(rect);
	}

	/**
	 * Writes the widget model as one JSON string under "model" in the "widget" preferences. The
	 * JSON holds connection and account fields, the other agent's usage, the usage window, one
	 * object per session row and any pending ask.
	 */
	public static void saveWidgetState(final Application application, final UsageStatus widgetModel) {
		try {
			application.getClass();
			SharedPreferences.Editor editor = application.getApplicationContext().getSharedPreferences("widget", 0).edit();
			PendingAsk currentAsk = widgetModel.ask;
			JSONObject none = null;
			// The model is copied with the pending ask's answering state cleared, so a
			// half-finished answer is never saved.
			UsageStatus model = UsageStatus.copy(widgetModel, null, null, null, currentAsk != null ? PendingAsk.withAnswering(currentAsk, null) : null, 0L, null, 16319);
			UsageWindow usage = model.usage;
			final JSONObject put = new JSONObject().put("conn", model.connection.name()).put("macName", model.macName).put("updatedAt", model.updatedAt).put("account", model.account).put("usingCredits", model.usingCredits).put("working", model.working).put("needs", model.needs).put("leadAgent", model.leadAgent).put("codexTrouble", model.codexTrouble).put("weekOnly", model.weekOnly);
			final OtherAgentUsage other = model.other;
			JSONObject otherJson;
			if (other != null) {
				JSONObject agentJson = new JSONObject().put("agent", other.agentId);
				Float used = other.used;
				// The Float is widened to Double; when it is null, org.json's put removes the
				// "used" key instead of storing a null value.
				otherJson = agentJson.put("used", used != null ? Double.valueOf(used.floatValue()) : null).put("resetAt", other.resetAt).put("limited", other.limited).put("trouble", other.trouble);
			} else {
				otherJson = null;
			}
			final JSONObject put3 = put.put("other", otherJson).put("usage", new JSONObject().put("fiveHour", usage.sessionPercent).put("sevenDay", usage.weekPercent).put("fiveResetAt", usage.sessionResetAt).put("sevenResetAt", usage.weekResetAt).put("known", usage.sessionKnown).put("limited", usage.sessionLimited).put("weekLimited", usage.weekLimited));
			Iterable rows = model.rows;
			final ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(rows, 10));
			// Each row keeps its state as the enum name, so a reader must map names back to
			// constants.
			for (SessionRow agentRow : (Iterable<SessionRow>) rows) {
				list.add(new JSONObject().put("id", agentRow.id).put("title", agentRow.title).put("project", agentRow.project).put("activity", agentRow.activity).put("state", agentRow.state.name()).put("agents", agentRow.agents).put("codex", agentRow.codex));
			}
			final JSONObject put4 = put3.put("rows", new JSONArray(list));
			final PendingAsk ask = model.ask;
			// With no pending ask the value is null, so the "ask" key is left out of the JSON
			// entirely.
			JSONObject result = put4.put("ask", ask != null ? new JSONObject().put("id", ask.id).put("sessionId", ask.sessionId).put("kind", ask.kind).put("tool", ask.tool).put("detail", ask.detail).put("project", ask.project).put("title", ask.title).put("more", ask.more).put("whole", ask.whole).put("expiresAt", ask.expiresAt) : none);
			result.getClass();
			// apply() writes the string in the background; the call does not wait for the disk
			// write.
			editor.putString("model", result.toString()).apply();
		}
		catch (final Throwable obj) {
			// Any failure while building the JSON is rethrown as it is.
			throw sneakyThrow(obj);
		}
	}

	/** SpeakingIndicator's restart lambda. */
	static final class IndicatorRecompose extends ComposableRestart {
		IndicatorRecompose(SessionData session, Modifier modifier, Provider2 onStop, int changed, int defaults) {
			// The defaults bits are passed through unchanged, so an onStop left out stays omitted
			// on every restart.
			super(changed, (composer, flags) -> SpeakingIndicator(session, modifier, onStop, composer, flags, defaults));
		}
	}

	/** ShowSpeakingOverlay's restart lambda. */
	static final class OverlayRecompose extends ComposableRestart {
		OverlayRecompose(boolean isBackgrounded, Modifier modifier, int changed, int kind) {
			// kind is not used; only isBackgrounded, the modifier and the flags reach the
			// composable.
			super(changed, (composer, flags) -> ShowSpeakingOverlay(isBackgrounded, modifier, composer, flags));
		}
	}

	/** StatusDot's restart lambda (here ShellAction is this, not the automation step). */
	static final class ShellAction extends ComposableRestart {
		ShellAction(Modifier modifier, int changed, int kind) {
			super(changed, (composer, flags) -> StatusDot(modifier, composer, flags));
		}
	}

	/** SessionCard's restart lambda (here SayAction is this, not the automation step). */
	static final class SayAction extends ComposableRestart {
		SayAction(String watchedId, Modifier modifier, int changed, int kind) {
			super(changed, (composer, flags) -> SessionCard(watchedId, modifier, composer, flags));
		}
	}

	/** ProgressRing's restart lambda. */
	static final class ProgressRingRecompose extends ComposableRestart {
		ProgressRingRecompose(Modifier modifier, long color, float ringSize, float segments, float segmentGap, boolean active, int changed, int defaults) {
			super(changed, (composer, flags) -> ProgressRing(modifier, color, ringSize, segments, segmentGap, active, composer, flags, defaults));
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown as it is. The
		// RuntimeException return type only lets callers write "throw sneakyThrow(t)", and the
		// method never returns.
		throw (T) thrown;
	}


	/**
	 * The device the lens bridge runs on: its maker, model, device code and user-given name, keyed
	 * by "model" (or "device" when the model is blank; null when both are).
	 */
	public static DeviceInfo readDeviceInfo(Context context) {
		Map<String, String> values = new LinkedHashMap<>();
		values.put("manufacturer", android.os.Build.MANUFACTURER);
		values.put("model", android.os.Build.MODEL);
		values.put("device", android.os.Build.DEVICE);
		// DEVICE_NAME is read from the global settings table; its value may be null.
		values.put("name", android.provider.Settings.Global.getString(context.getContentResolver(), android.provider.Settings.Global.DEVICE_NAME));
		String key = null;
		// The loop keeps only the first candidate that is non-blank. A model of "  " is skipped,
		// so key becomes "device" when the device value has text.
		for (String candidate : new String[]{"model", "device"}) {
			String value = values.get(candidate);
			if (key == null && value != null && !value.trim().isEmpty()) {
				key = candidate;
			}
		}
		return new DeviceInfo(key, values);
	}

	/** Opens url in the browser (ChatPanelKt.openUrl), as UsageLinkAction calls it. */
	public static void openUrl(android.content.Context context, String url) {
		ChatPanelKt.openUrl(context, url);
	}

	/**
	 * Does nothing when the selection is collapsed or the text is empty. It also does nothing when
	 * no share targets resolve, and in that case the menu is not refreshed.
	 */
	public static final void populateShareTargets(FilterChain overflowMenuState, Context context, boolean sourceClickable, CharSequence selectedText, long textRange) {
		if (TextRange.isCollapsed(textRange) || selectedText.length() == 0) {
			return;
		}
		PackageManager manager = context.getPackageManager();
		List<ResolveInfo> resolve = (List<ResolveInfo>) Dimens.shareTargets.invoke(context);
		if (resolve.isEmpty()) {
			return;
		}
		// The menu is refreshed before the targets are added and again after. Each target keeps
		// its position in the resolve list as its index, and its action captures the selected text
		// and range.
		overflowMenuState.refresh();
		int size = resolve.size();
		for (int i = 0; i < size; i++) {
			ResolveInfo info = resolve.get(i);
			overflowMenuState.targets.add(new ShareTargetEntry(new IndexHolder(i), info.loadLabel(manager).toString(), 0, new ResolveAppAction(context, info, sourceClickable, selectedText, textRange)));
		}
		overflowMenuState.refresh();
	}

	public static void updateSelectionCursor(final TextFieldValue textFieldValue, final HandleLayout handleLayout, final DataResult dataResult, final Layer layer, final HandleTarget handleTarget, final boolean visible, final IntTransform intTransform) {
		if (visible) {
			// The selection end is mapped back through the inverse transform before the text
			// bounds are looked up.
			int offset = intTransform.transformInverse(TextRange.getEnd(textFieldValue.selection));
			final String label = TextMetrics.label;
			RectF2 rect;
			// Inside the text, the bounds of that character are used. At the end of non-empty text
			// the previous character stands in. With empty text a rectangle 1 wide and as tall as
			// the layout is used.
			if (offset < ((CharSequence) dataResult.layoutInput.text).length()) {
				rect = dataResult.boundsAt(offset);
			} else if (offset != 0) {
				offset--;
				rect = dataResult.boundsAt(offset);
			} else {
				final long origin = TextMetrics.origin(handleLayout.layout, handleLayout.offset, handleLayout.size);
				final IntSizeValue size = new IntSizeValue(origin);
				rect = new RectF2(0.0f, 0.0f, 1.0f, (int) (size.packed & 0xFFFFFFFFL));
			}
			final float top = rect.top;
			final float left = rect.left;
			// left and top are packed as raw float bits, x in the high 32 bits and y in the low,
			// the form transformPoint takes. The result is unpacked and packed again the same way
			// for rectFromPoints.
			final long transformPoint = layer.transformPoint((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL);
			final float x = Float.intBitsToFloat((int) (transformPoint >> 32));
			final float y = Float.intBitsToFloat((int) (transformPoint & 0xFFFFFFFFL));
			final long xBits = Float.floatToRawIntBits(x);
			final long n = Float.floatToRawIntBits(y) & 0xFFFFFFFFL | xBits << 32;
			final float n2 = rect.right - left;
			final float n3 = rect.bottom - top;
			final RectF2 rectFromPoints = ChatPanelKt.rectFromPoints(n, (long) Float.floatToRawIntBits(n2) << 32 | Float.floatToRawIntBits(n3) & 0xFFFFFFFFL);
			// The handle is updated only while this target is the one stored in the owner's state,
			// so a stale target does not move it.
			if (Equality.areEqual((HandleTarget) handleTarget.owner.state.get(), handleTarget)) {
				handleTarget.handle.update(rectFromPoints);
			}
		}
	}

	// Moves the group at index, with its children, slots and anchors, from source into target.
	public static List moveGroup(SlotEditor source, int index, SlotEditor target, boolean updateFromCursor, boolean updateToCursor, boolean removeSourceGroup) {
		// Group records are five ints each. Offset 1 holds the info word, 2 the parent index and 4
		// the data anchor. The group count covers the group and all of its descendants.
		int groupsToMove = source.groupSize(index);
		int sourceGroupsEnd = index + groupsToMove;
		int sourceSlotsStart = source.dataIndex(index);
		int sourceSlotsEnd = source.dataIndex(sourceGroupsEnd);
		int slotsToMove = sourceSlotsEnd - sourceSlotsStart;
		// Bits 0xc000000 in the info word flag marks, which are passed to the target's parent at
		// the end.
		boolean hasMarks = index >= 0 && (source.groups[source.groupIndexToAddress(index) * 5 + 1] & 0xc000000) != 0;
		target.insertGroups(groupsToMove);
		target.insertSlots(slotsToMove, target.currentGroup);
		// Moving the source gaps past the range makes its groups and slots one contiguous block,
		// so a single copy can move each.
		if (source.groupGapStart < sourceGroupsEnd) {
			source.moveGroupGapTo(sourceGroupsEnd);
		}
		if (source.slotsGapStart < sourceSlotsEnd) {
			source.moveSlotGapTo(sourceSlotsEnd, sourceGroupsEnd);
		}
		int[] groups = target.groups;
		int currentGroup = target.currentGroup;
		int[] sourceGroups = source.groups;
		int groupOffset = currentGroup * 5;
		ListFactory.copyInto(sourceGroups, groups, groupOffset, index * 5, sourceGroupsEnd * 5);
		Object[] slots = target.slots;
		int currentSlot = target.currentSlot;
		System.arraycopy(source.slots, sourceSlotsStart, slots, currentSlot, slotsToMove);
		int parent = target.parent;
		// Only the root of the moved block gets the target's parent; the rows below keep their
		// shape through the parent shift in the loop.
		groups[groupOffset + 2] = parent;
		// Example: a group moved from index 10 to currentGroup 3 gives a delta of -7, so a child
		// whose parent was 10 now points to 3.
		int parentDelta = currentGroup - index;
		int moveEnd = currentGroup + groupsToMove;
		int dataIndexDelta = currentSlot - target.dataIndex(groups, currentGroup);
		int slotsGapOwner = target.slotsGapOwner;
		int slotsGapLen = target.slotsGapLen;
		int slotsCapacity = slots.length;
		for (int address = currentGroup; address < moveEnd; address++) {
			if (address != currentGroup) {
				groups[address * 5 + 2] += parentDelta;
			}
			int newDataIndex = target.dataIndex(groups, address) + dataIndexDelta;
			int gapStart;
			if (slotsGapOwner < address) {
				gapStart = 0;
			} else {
				gapStart = target.slotsGapStart;
			}
			// Each data anchor is worked out again from the group's new data index. Rows up to the
			// gap owner use the real gap start, and rows past it use 0. The gap owner is advanced
			// as rows pass it.
			groups[address * 5 + 4] = SlotEditor.dataIndexToDataAnchor(newDataIndex, gapStart, slotsGapLen, slotsCapacity);
			if (address == slotsGapOwner) {
				slotsGapOwner++;
			}
		}
		target.slotsGapOwner = slotsGapOwner;
		int startAnchor = AnchorSearch.locationOf(source.anchors, index, source.size());
		int endAnchor = AnchorSearch.locationOf(source.anchors, sourceGroupsEnd, source.size());
		List list;
		if (startAnchor < endAnchor) {
			ArrayList anchors = source.anchors;
			ArrayList movedAnchors = new ArrayList<>(endAnchor - startAnchor);
			list = movedAnchors;
			for (int j = startAnchor; j < endAnchor; j++) {
				SlotAnchor anchor = (SlotAnchor) anchors.get(j);
				// Anchors in the moved range shift by the same delta as the groups. They move to
				// the target's list at its current group and are then removed from the source.
				anchor.location += parentDelta;
				movedAnchors.add(anchor);
			}
			int insertAt = AnchorSearch.locationOf(target.anchors, target.currentGroup, target.size());
			target.anchors.addAll(insertAt, list);
			anchors.subList(startAnchor, endAnchor).clear();
		} else {
			list = EmptyList.INSTANCE;
		}
		if (!list.isEmpty()) {
			HashMap sourceInfo = source.sourceInformationMap;
			HashMap targetInfo = target.sourceInformationMap;
			if (sourceInfo != null && targetInfo != null) {
				int size = list.size();
				for (int j = 0; j < size; j++) {
					SlotAnchor movedAnchor = (SlotAnchor) list.get(j);
					// Source information follows its anchor only when both maps exist; an anchor
					// without an entry is skipped.
					GroupSourceInfo info = (GroupSourceInfo) sourceInfo.remove(movedAnchor);
					if (info != null) {
						targetInfo.put(movedAnchor, info);
					}
				}
			}
		}
		int previousParent = target.parent;
		target.refreshParent(parent);
		int parentGroup = source.parent(source.groups, index);
		boolean anchorsRemoved;
		// Three ways out. Keep the source group. Remove it through the source cursor, which opens
		// the parent groups first so the removal happens inside them. Or remove the groups and
		// slots directly by index.
		if (!removeSourceGroup) {
			anchorsRemoved = false;
		} else if (updateFromCursor) {
			boolean needsStartGroups = parentGroup >= 0;
			if (needsStartGroups) {
				source.startGroup();
				source.advanceBy(parentGroup - source.currentGroup);
				source.startGroup();
			}
			source.advanceBy(index - source.currentGroup);
			anchorsRemoved = source.removeGroup();
			if (needsStartGroups) {
				source.skipToGroupEnd();
				source.endGroup();
				source.skipToGroupEnd();
				source.endGroup();
			}
		} else {
			anchorsRemoved = source.removeGroups(index, groupsToMove);
			source.removeSlots(sourceSlotsStart, slotsToMove, index - 1);
		}
		if (anchorsRemoved) {
			ProcessLog.error("Unexpectedly removed anchors");
		}
		int nodeCount = target.nodeCount;
		int groupInfo = groups[groupOffset + 1];
		// If bit 0x40000000 is set the moved root is itself a node and counts as 1; otherwise the
		// low 26 bits of its info word give its node count.
		target.nodeCount = nodeCount + ((0x40000000 & groupInfo) != 0 ? 1 : groupInfo & 0x3ffffff);
		// The target cursor moves past the inserted groups and slots only when the caller asks for
		// it.
		if (updateToCursor) {
			target.currentGroup = moveEnd;
			target.currentSlot = currentSlot + slotsToMove;
		}
		if (hasMarks) {
			target.updateContainsMark(parent);
		}
		return list;
	}

	/**
	 * The nextSlot reads must happen in the same order on every composition. EmptyMarker.EMPTY
	 * marks the first composition, when the remembered value is created and stored.
	 */
	public static final Transition rememberTransition(Object obj, String str, Composer composer, int i) {
		Object obj2 = composer.rememberedValue();
		Object spriteFactory = EmptyMarker.EMPTY;
		if (obj2 == spriteFactory) {
			obj2 = new Transition(new MutableStatePair(obj), null, str);
			composer.updateRememberedValue(obj2);
		}
		Transition transitionState = (Transition) obj2;
		// The Transition is created once with the first value; afterwards each composition only
		// passes the new target through update.
		transitionState.update(obj, composer, (i & 8) | 48 | (i & 14));
		Object mapper2 = composer.rememberedValue();
		if (mapper2 == spriteFactory) {
			mapper2 = new TaskNode(18, transitionState);
			composer.updateRememberedValue(mapper2);
		}
		HypernovaUiUtils.rememberCallback(transitionState, (Mapper2) mapper2, composer);
		return transitionState;
	}

	/**
	 * Bit 2 of changed1 means the label was left out and defaults to "DeferredAnimation". The
	 * holder is rebuilt when the transition changes, and its disposer when the transition or the
	 * holder changes.
	 */
	public static final KeyedStateHolder rememberDeferredAnimation(Transition transition, ScreenPair initialValue, String string, Composer composer, int changed, int changed1) {
		if ((changed1 & 2) != 0) {
			string = "DeferredAnimation";
		}
		boolean changed2 = composer.changed(transition);
		Object nextSlot = composer.rememberedValue();
		Object empty = EmptyMarker.EMPTY;
		if (changed2 || nextSlot == empty) {
			nextSlot = new KeyedStateHolder(transition, initialValue, string);
			composer.updateRememberedValue(nextSlot);
		}
		KeyedStateHolder holder = (KeyedStateHolder) nextSlot;
		boolean changed3 = composer.changed(transition) | composer.changedInstance(holder);
		Object nextSlot2 = composer.rememberedValue();
		if (changed3 || nextSlot2 == empty) {
			nextSlot2 = new TransitionDisposer(11, transition, holder);
			composer.updateRememberedValue(nextSlot2);
		}
		HypernovaUiUtils.rememberCallback(holder, (Mapper2) nextSlot2, composer);
		// While seeking, the delegated animation is given the segment's initial and target values,
		// each converted through setter, along with the spec that getter builds from the segment.
		// A null delegated value is skipped.
		if (transition.isSeeking()) {
			DelegatedValue delegatedValue = (DelegatedValue) holder.state.getValue();
			if (delegatedValue != null) {
				Transition transitionState = holder.scope;
				delegatedValue.context.updateValues(delegatedValue.setter.invoke(transitionState.segment().initial()), delegatedValue.setter.invoke(transitionState.segment().target()), (ValueWrapper) delegatedValue.getter.invoke(transitionState.segment()));
			}
		}
		return holder;
	}
}
