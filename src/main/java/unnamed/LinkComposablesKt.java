/*
 * Composable building blocks for a connection status area and its cards, plus helpers for drawing
 * and reading the clipboard. Each composable opens a restart group and folds per-argument change
 * flags from the caller and the composer into a dirty bitmask. It then either emits its layout
 * nodes or skips to the group's end, and finally hands the composer a restart object from the
 * nested classes that calls it again with the same arguments and default mask. Drawing work lives
 * in remembered draw objects that are recreated only when the bits of their inputs report a
 * change. linkStatus is the largest path: it reduces connection state, peer name, battery, awake
 * state and route to one spoken description and a row built from orbit, planetDot, spark and halo,
 * while seam draws planet, pill draws light, and chip, label and pill share the withShadow
 * modifier.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.pelritra.hypernova.R;

import java.util.List;
import java.util.Locale;

/**
 * Holds only static members and nested restart classes; being abstract it cannot be instantiated
 * directly, so every composable below is reached as a static call.
 */
public abstract class LinkComposablesKt {
    /**
     * Three-stop vertical gradient (orange at alpha 0.84, then green at 0.78 and 0.86) built once
     * when the class loads; badge paints it as the background under its clip, so every badge
     * shares this one brush object.
     */
    public static final Shader2 cometBrush = SpriteFactory.verticalBrush(ListUtils.listOf(new Color[]{new Color(Color.withAlpha(0.84F, ColorPalette.accentOrange)), new Color(Color.withAlpha(0.78F, ColorPalette.accentGreen)), new Color(Color.withAlpha(0.86F, ColorPalette.accentGreen))}));
    // Unit direction (-0.7071, -0.7071) packed as an offset: x in the high 32 bits, y in the low 32 bits.
    public static final long lightDirection = (long) Float.floatToRawIntBits(-0.7071F) << 32
            | Float.floatToRawIntBits(-0.7071F) & 0xffffffffL;
    /**
     * Horizontal gradient from transparent to white at alpha 0.25 and back to transparent;
     * haloBrush on the next line differs only in its middle stop, 0.12. The two zero values and
     * the trailing 14 go to SpriteFactory.horizontalBrush as they are.
     */
    public static final Shader2 ringBrush = SpriteFactory.horizontalBrush(ListUtils.listOf(new Color[]{new Color(Color.TRANSPARENT), new Color(Color.withAlpha(0.25F, ColorPalette.surfaceWhite)), new Color(Color.TRANSPARENT)}), 0.0F, 0.0F, 14);
    public static final Shader2 haloBrush = SpriteFactory.horizontalBrush(ListUtils.listOf(new Color[]{new Color(Color.TRANSPARENT), new Color(Color.withAlpha(0.12F, ColorPalette.surfaceWhite)), new Color(Color.TRANSPARENT)}), 0.0F, 0.0F, 14);
    /** The look a glass surface is drawn with, as the home's notice card reads it. */
    public static final ThemeToken defaultToken = new ThemeToken();
    public static final float arcStart = 3.4906588F;
    /**
     * Equal to 2π, one full turn in radians.
     */
    public static final float fullTurn = 6.2831855F;

    /**
     * Draws a fixed 15 by 8 box whose contents come from a PlanetDotAction built from percent and
     * tint; linkStatus passes the battery percentage and a color picked from it. The parameters
     * are in the order the ScopeUpdate restart lambda replays them: percent, flags, tint,
     * composer, modifier.
     */
    public static final void planetDot(int percent, int $changed, long tint, Composer $composer, Modifier modifier) {
        $composer.startRestartGroup(-267971297);
        // Each argument owns a three-bit slot in $dirty starting at bit 1: percent at 0xe, tint at
        // 0x70, modifier at 0x380. A slot holds 4 (shifted into place) when the composer reports a
        // change and 2 when it does not, and the modifier slot is fixed at 0x180. Example: percent
        // changed and tint the same gives 4 | 16 | 0x180 = 0x194, plus the caller's bits.
        int $dirty = ($composer.changed(percent) ? 4 : 2) | $changed | ($composer.changed(tint) ? 32 : 16) | 0x180;
        int changedFlag = 1;
        Modifier modifier2;
        // The second test is false only when bit 0 (forced recomposition) is clear and every
        // tracked slot reads unchanged, the pattern 146 (0x92) under mask 0x93. For 0x194 above,
        // 0x194 & 0x93 = 0x90, not 146, so the body runs; otherwise skipToGroupEnd keeps the
        // previous output.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier hit = SizeModifiers.size(companion, 15.0F, 8.0F);
            // invalid is 1 when the tint slot reads changed (32) or the percent slot reads changed
            // (4). Only then is a new draw action built, so an unchanged dot keeps the remembered
            // object across recompositions.
            int invalid$iv = (($dirty & 0x70) == 32 ? 1 : 0) | (($dirty & 0xe) != 4 ? 0 : changedFlag);
            Object it$iv = $composer.rememberedValue();
            // rememberedValue returns EmptyMarker.EMPTY when nothing has been stored yet. This
            // makes the first composition create the action even when no argument reads changed.
            if (invalid$iv != 0 || it$iv == EmptyMarker.EMPTY) {
                it$iv = new PlanetDotAction(percent, tint);
                $composer.updateRememberedValue(it$iv);
            }
            ModifierUtils.ContentBox(0, (Mapper2) it$iv, $composer, hit);
            modifier2 = companion;
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // When a scope comes back, the block stored on it replays planetDot with the same percent,
        // tint and modifier, so the composer can rerun just this function later.
        RecomposeScope scopeUpdate$iv2 = $composer.endRestartGroup();
        if (scopeUpdate$iv2 != null) {
            scopeUpdate$iv2.block = new ScopeUpdate(percent, tint, modifier2, $changed);
        }
    }

    /**
     * Draws a 6 by 9 box from a GradientDrawAction of kind 10 in the given tint; linkStatus shows
     * it after the battery text while charging. Its only tracked argument is tint, in slot 0xe.
     */
    public static final void spark(long tint, Composer $composer, int $changed) {
        $composer.startRestartGroup(1957638458);
        int $dirty = ($composer.changed(tint) ? 4 : 2) | $changed;
        int unchanged = 0;
        // ($dirty & 3) != 2 is true when recomposition is forced or the tint slot does not read
        // unchanged (2); an equal tint with no forcing makes it false.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Modifier measure = SizeModifiers.size(ModifierCompanion.INSTANCE, 6.0F, 9.0F);
            // The draw action is rebuilt only when the tint slot reads changed (4), or on first
            // composition when nothing is remembered yet.
            int invalid$iv = ($dirty & 0xe) == 4 ? 1 : unchanged;
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv != 0 || it$iv == EmptyMarker.EMPTY) {
                it$iv = new GradientDrawAction(10, tint);
                $composer.updateRememberedValue(it$iv);
            }
            ModifierUtils.ContentBox(6, (Mapper2) it$iv, $composer, measure);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate$iv2 = $composer.endRestartGroup();
        if (scopeUpdate$iv2 != null) {
            // Kind 1 makes the restart block call spark again; halo registers the same class with
            // kind 2.
            scopeUpdate$iv2.block = new SparkUpdate(tint, $changed, 1);
        }
    }

    /**
     * Builds the one-line link status row: an animated orbit, the state text or peer name, an
     * optional battery dot with percentage and charge spark, an optional route icon and an
     * optional awake halo. The whole row gets one spoken description assembled from the same
     * inputs. Bits 4, 8, 16 and 32 of $default mark connectedTo, battery, awake and via as
     * omitted, and each omitted value becomes null before use.
     */
    public static final void linkStatus(ConnectionState state, Modifier modifier, String connectedTo, BatteryInfo battery, MacAwakeState awake, String via, Composer $composer, int $changed, int $default) {
        // getClass throws NullPointerException for a null state before startRestartGroup, so a
        // null state fails before any group is opened.
        state.getClass();
        $composer.startRestartGroup(1749365908);
        // state is compared by ordinal into slot 0xe. The modifier slot is then marked 0x30
        // unconditionally, so the passed modifier never makes the row recompose.
        int $dirty = $changed | ($composer.changed(state.ordinal()) ? 4 : 2);
        int $dirtyModifier = $dirty | 0x30;
        int defaultConnectedTo = $default & 4;
        int $dirty2;
        String connectedTo2;
        if (defaultConnectedTo != 0) {
            // An omitted connectedTo gets slot value 0x180 so it counts as static. 0x1b0 also
            // carries the fixed modifier bits 0x30, because here $dirty is the base and not
            // $dirtyModifier.
            $dirty2 = $dirty | 0x1b0;
            connectedTo2 = connectedTo;
        } else {
            connectedTo2 = connectedTo;
            $dirty2 = $dirtyModifier | ($composer.changed(connectedTo) ? 256 : 128);
        }
        // Same pattern for battery (slot 0x1c00), awake (0xe000) and via (0x70000): omitted
        // arguments are forced static and present ones are compared by the composer.
        int defaultBattery = $default & 8;
        int $dirty3;
        BatteryInfo battery2;
        if (defaultBattery != 0) {
            $dirty3 = $dirty2 | 0xc00;
            battery2 = battery;
        } else {
            battery2 = battery;
            $dirty3 = $dirty2 | ($composer.changed(battery) ? 2048 : 1024);
        }
        int defaultAwake = $default & 0x10;
        int $dirty4;
        if (defaultAwake != 0) {
            $dirty4 = $dirty3 | 0x6000;
        } else {
            $dirty4 = $dirty3 | ($composer.changed(awake) ? 16384 : 8192);
        }
        int defaultVia = $default & 0x20;
        int $dirty5;
        String via2;
        if (defaultVia != 0) {
            $dirty5 = $dirty4 | 0x30000;
            via2 = via;
        } else {
            via2 = via;
            $dirty5 = $dirty4 | ($composer.changed(via) ? 131072 : 65536);
        }
        Modifier modifier2;
        MacAwakeState awake2;
        // 0x12493 picks bit 0 and the bit that "unchanged" sets in each of the six slots. 74898
        // (0x12492) is that mask with no forcing and every slot unchanged, the only case where
        // this test is false.
        if ($composer.shouldExecute($dirty5 & 1, (0x12493 & $dirty5) != 74898)) {
            // Defaults are filled in only on the path that runs the body. On the skip path the
            // caller's raw values go to the restart block, which still carries $default, so the
            // next run substitutes them again.
            if (defaultConnectedTo != 0) {
                connectedTo2 = null;
            }
            if (defaultBattery != 0) {
                battery2 = null;
            }
            if (defaultAwake != 0) {
                awake2 = null;
            } else {
                awake2 = awake;
            }
            if (defaultVia != 0) {
                via2 = null;
            }
            ConnectionState connected = ConnectionState.Connected;
            String safeConnectedTo;
            // A peer name is kept only while Connected and only if it has a non-whitespace
            // character. "Studio" while Connected is kept; "  ", or any name while Reconnecting,
            // becomes null and the state text is shown instead.
            if (connectedTo2 != null && state == connected && !StringsKt.isBlank(connectedTo2)) {
                safeConnectedTo = connectedTo2;
            } else {
                safeConnectedTo = null;
            }
            String safeVia;
            // The route is likewise kept only while Connected. routeLabel turns it into display
            // text, and an unknown route gives a null viaText, which later suppresses both the
            // spoken route and the route icon.
            if (via2 != null && state == connected) {
                safeVia = via2;
            } else {
                safeVia = null;
            }
            String viaText;
            // Each branch opens and closes its own replace group, even when it does nothing, so
            // the group sequence has the same shape whichever branch runs on a later composition.
            if (safeVia == null) {
                $composer.startReplaceGroup(227085272);
                $composer.end(false);
                viaText = null;
            } else {
                $composer.startReplaceGroup(227085273);
                viaText = routeLabel(safeVia, $composer);
                $composer.end(false);
            }
            // Ordinals map to strings: 0 link_demo, 1 link_connecting, 2 link_connected, 3
            // link_reconnecting, 4 link_offline, 5 link_unpaired. Any other ordinal throws from
            // Strings.invalidBranch.
            int ordinal = state.ordinal();
            String stateText;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    throw Strings.invalidBranch(1808442250, $composer, false);
                                }
                                stateText = StringResources.stringInGroup($composer, 1808452506, R.string.link_unpaired, $composer, false);
                            } else {
                                stateText = StringResources.stringInGroup($composer, 1808450329, R.string.link_offline, $composer, false);
                            }
                        } else {
                            stateText = StringResources.stringInGroup($composer, 1808448030, R.string.link_reconnecting, $composer, false);
                        }
                    } else {
                        stateText = StringResources.stringInGroup($composer, 1808443323, R.string.link_connected, $composer, false);
                    }
                } else {
                    stateText = StringResources.stringInGroup($composer, 1808445628, R.string.link_connecting, $composer, false);
                }
            } else {
                stateText = StringResources.stringInGroup($composer, 1808454582, R.string.link_demo, $composer, false);
            }
            ConnectionState demo = ConnectionState.Demo;
            BatteryInfo shownBattery;
            // Battery details appear only in Connected or Demo. In any other state a non-null
            // battery is ignored for the text, the color and the dot.
            if (battery2 != null && (state == connected || state == demo)) {
                shownBattery = battery2;
            } else {
                shownBattery = null;
            }
            String description;
            // description is built in layers: the peer phrase or the state text, then a battery
            // phrase wrapping it, then the route phrase, then a sleep or lid phrase. Example:
            // Connected to "Studio" at 45 and charging, route "local": link_connected_to gets
            // "Studio", link_said_charging gets that and 45, and link_said_via gets that and the
            // local route label.
            if (safeConnectedTo != null) {
                $composer.startReplaceGroup(1808462947);
                description = StringResources.format(R.string.link_connected_to, new Object[]{safeConnectedTo}, $composer);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1808464600);
                $composer.end(false);
                description = stateText;
            }
            if (shownBattery == null) {
                $composer.startReplaceGroup(1808466424);
                $composer.end(false);
            } else {
                int percent = shownBattery.percent;
                if (shownBattery.charging) {
                    $composer.startReplaceGroup(1808467476);
                    description = StringResources.format(R.string.link_said_charging, new Object[]{description, percent}, $composer);
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(1808470067);
                    description = StringResources.format(R.string.link_said_battery, new Object[]{description, percent}, $composer);
                    $composer.end(false);
                }
            }
            Color awakeTint;
            // The awake tint needs a non-null awake and a Connected or Demo state. A non-null
            // sleepAt wins and gives accentRedDark; otherwise holding plus lidClosed equal to TRUE
            // gives accentAmber. areEqual against Boolean.TRUE makes a null lidClosed count as not
            // closed, and every other case leaves no tint and no halo.
            if (awake2 != null) {
                MacAwakeState shownAwake;
                if (state != connected && state != demo) {
                    shownAwake = null;
                } else {
                    shownAwake = awake2;
                }
                if (shownAwake != null) {
                    if (shownAwake.sleepAt != null) {
                        long sleepColor = ColorPalette.accentRedDark;
                        awakeTint = new Color(sleepColor);
                    } else if (shownAwake.holding && Equality.areEqual(shownAwake.lidClosed, Boolean.TRUE)) {
                        long holdColor = ColorPalette.accentAmber;
                        awakeTint = new Color(holdColor);
                    } else {
                        awakeTint = null;
                    }
                } else {
                    awakeTint = null;
                }
            } else {
                awakeTint = null;
            }
            // Unlike the branches around it, both arms here share the single end(false) that
            // follows.
            if (viaText != null) {
                $composer.startReplaceGroup(1808483820);
                description = StringResources.format(R.string.link_said_via, new Object[]{description, viaText}, $composer);
            } else {
                $composer.startReplaceGroup(1808485757);
            }
            $composer.end(false);
            // The tint decides whether a sleep or lid phrase is added, and sleepAt again picks
            // which, matching the color choice above. The red tint goes with link_said_sleep_soon
            // and the amber tint with link_said_awake_lid.
            if (awakeTint == null) {
                $composer.startReplaceGroup(1808487549);
                $composer.end(false);
            } else if ((awake2 != null ? awake2.sleepAt : null) != null) {
                $composer.startReplaceGroup(1808489004);
                description = StringResources.format(R.string.link_said_sleep_soon, new Object[]{description}, $composer);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1808491339);
                description = StringResources.format(R.string.link_said_awake_lid, new Object[]{description}, $composer);
                $composer.end(false);
            }
            // Indicator color by ordinal: demo surfaceBlueGray, connecting surfaceGray, connected
            // accentIndigo, reconnecting accentRedDark, offline and unpaired accentSlate. Any
            // other ordinal calls ErrorGroup.noWhenBranch and returns.
            int ordinal1 = state.ordinal();
            long status;
            if (ordinal1 != 0) {
                if (ordinal1 != 1) {
                    if (ordinal1 != 2) {
                        if (ordinal1 != 3) {
                            if (ordinal1 != 4 && ordinal1 != 5) {
                                ErrorGroup.noWhenBranch();
                                return;
                            }
                            status = ColorPalette.accentSlate;
                        } else {
                            status = ColorPalette.accentRedDark;
                        }
                    } else {
                        status = ColorPalette.accentIndigo;
                    }
                } else {
                    status = ColorPalette.surfaceGray;
                }
            } else {
                status = ColorPalette.surfaceBlueGray;
            }
            // The indicator color animates toward status over an 800 tween labelled "link". orbit
            // reads this State while drawing instead of the raw color.
            State tintState = ColorAnimation.animateColor(status, ColorUtils.tween(800, 6, null), "link", $composer, 432);
            long secondary = ColorPalette.surfaceGray;
            long alt;
            // The glow color follows status, except for the two neutral colors, surfaceGray
            // (Connecting) and surfaceBlueGray (Demo). For those it is status at alpha 0, so in
            // those states the glow animates away to nothing visible.
            if (!Color.isSameColor(status, secondary) && !Color.isSameColor(status, ColorPalette.surfaceBlueGray)) {
                alt = status;
                status = alt;
            } else {
                alt = Color.withAlpha(0.0F, status);
            }
            State altState = ColorAnimation.animateColor(alt, ColorUtils.tween(800, 6, null), "linkGlow", $composer, 432);
            // Text color: with no peer name shown, Connected uses accentIndigo, Connecting and
            // Demo keep surfaceGray, and Reconnecting, Offline and Unpaired use the status color.
            // With a peer name it stays surfaceGray.
            if (safeConnectedTo == null) {
                if (state == connected) {
                    secondary = ColorPalette.accentIndigo;
                } else if (state != ConnectionState.Connecting && state != demo) {
                    secondary = status;
                }
            }
            // The semantics block is remembered per description. clearAndSetSemantics replaces the
            // semantics of every child in the row with it, so accessibility services get the one
            // assembled sentence instead of the separate pieces.
            boolean invalid$iv = $composer.changed(description);
            Object it$iv = $composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (invalid$iv || it$iv == empty) {
                it$iv = new NotificationActionHandler(10, description);
                $composer.updateRememberedValue(it$iv);
            }
            Mapper2 semanticsBlock = (Mapper2) it$iv;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier described = Semantics.clearAndSetSemantics(companion, semanticsBlock);
            // The glow provider holds the altState object and is rebuilt only when that State
            // object itself changes; the animated value is read through it at draw time.
            boolean invalid$iv2 = $composer.changed(altState);
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv2 == empty) {
                it$iv2 = new ValueProvider3(1, altState);
                $composer.updateRememberedValue(it$iv2);
            }
            Provider2 glow = (Provider2) it$iv2;
            // The chain runs in this order: semantics, the glow ShimmerDrawer with softness 15, a
            // minimum height of 30, then padding of 5, 3, 12 and 3.
            Modifier boxed = Padding.padding(SizeModifiers.heightIn(CloseHelper.drawBehind(described, new ShimmerDrawer(null, true, 15.0F, glow, null)), 30.0F, 0.0F, 2), 5.0F, 3.0F, 12.0F,
                    3.0F);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            // The row node is emitted by hand: create or reuse the layout node, then set its
            // measure policy, the current composition locals keyed by compoundKeyHash, and the
            // materialized modifier, in that order. The end(true) after the last child closes it.
            ArrowIcon ek = IconFactory.rowMeasurePolicy(Alignment.start, centerVertically, $composer, 48);
            int changeBack = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap re = $composer.currentCompositionLocalMap();
            Modifier moving = ModifierMaterializer.materialize($composer, boxed);
            ComposerDefaults.companion.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeConstants.nodeConstructor);
            } else {
                $composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, $composer, ek);
            ComposeUtils.applyWithWriter($composer, re, ComposeConstants.SET_COMPOSITION_LOCALS, changeBack, $composer);
            Applier.syncNode($composer);
            Applier.set(ComposeConstants.SET_MODIFIER, $composer, moving);
            // Only the state slot is forwarded. The tintState slot arrives as 0, so orbit compares
            // tintState itself.
            orbit(state, tintState, $composer, $dirty5 & 0xe);
            Spacers.spacer($composer, SizeModifiers.width(companion, 6.0F));
            String body = safeConnectedTo == null ? stateText : safeConnectedTo;
            TextStyle2 bodyStyle = Typography.body;
            // The label takes the remaining width through weight 1 but is limited to widths
            // between 0 and 160; it is drawn with bodyStyle in the secondary color.
            TextComposables.text(body, SizeModifiers.widthIn(new WeightElement(1.0F, false), 0.0F, 160.0F, 1), bodyStyle, secondary, 1, 0, $composer, 24576, 32);
            if (shownBattery != null) {
                boolean batteryOnAC = shownBattery.onAC;
                boolean charging = shownBattery.charging;
                int batteryPercent = shownBattery.percent;
                $composer.startReplaceGroup(1952081474);
                long batteryColor;
                // Battery color: below 10 while neither charging nor on AC gives accentSlate, 10
                // to 20 gives accentRedDark, and anything else, or any charging or AC case, gives
                // surfaceBlueGray. Examples: 9 on battery is slate, 20 is red, 21 is blue-gray,
                // and 5 while charging is blue-gray.
                if (!charging && !batteryOnAC && batteryPercent < 10) {
                    batteryColor = ColorPalette.accentSlate;
                } else if (!charging && !batteryOnAC && batteryPercent <= 20) {
                    batteryColor = ColorPalette.accentRedDark;
                } else {
                    batteryColor = ColorPalette.surfaceBlueGray;
                }
                Spacers.spacer($composer, SizeModifiers.width(companion, 7.0F));
                // planetDot gets the raw percent with flags 0 and a null modifier, so its own
                // composer comparisons decide whether it redraws.
                planetDot(shownBattery.percent, 0, batteryColor, $composer, null);
                Spacers.spacer($composer, SizeModifiers.width(companion, 4.0F));
                TextComposables.text(StringResources.format(R.string.link_battery, new Object[]{batteryPercent}, $composer), null, bodyStyle, batteryColor, 1, 0, $composer, 24576, 34);
                // The charge spark, indigo at alpha 0.85, appears only while charging, not just
                // while on AC.
                if (charging) {
                    Strings.startGroupWithSpacer(3.0F, 1952502082, $composer, $composer, companion);
                    spark(Color.withAlpha(0.85F, ColorPalette.accentIndigo), $composer, 0);
                    $composer.end(false);
                } else {
                    $composer.startReplaceGroup(1952609714);
                    $composer.end(false);
                }
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1952619634);
                $composer.end(false);
            }
            // The route icon needs both a recognised route and the raw via. The literal "local"
            // picks the Lan icon and every other recognised route the Globe.
            if (viaText != null && via2 != null) {
                Strings.startGroupWithSpacer(7.0F, 1952666506, $composer, $composer, companion);
                IconView.draw(via2.equals("local") ? IconType.Lan : IconType.Globe, null, 12.0F, ColorPalette.surfaceBlueGray, 1.2F, $composer, 24960, 2);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1952797202);
                $composer.end(false);
            }
            if (awakeTint != null) {
                Strings.startGroupWithSpacer(5.0F, 1952826435, $composer, $composer, companion);
                halo(awakeTint.value, $composer, 0);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1952902354);
                $composer.end(false);
            }
            // Closes the row node that was opened before orbit.
            $composer.end(true);
            modifier2 = companion;
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
            awake2 = awake;
        }
        RecomposeScope scopeUpdate$iv2 = $composer.endRestartGroup();
        if (scopeUpdate$iv2 != null) {
            // The restart block gets the caller's original $changed and $default, so defaults are
            // reapplied on a rerun; on the skip path awake2 holds the raw awake for the same
            // reason.
            scopeUpdate$iv2.block = new LinkStatusUpdate(state, modifier2, connectedTo2, battery2, awake2, via2, $changed, $default, 2);
        }
    }

    /**
     * Draws an 8 by 8 box with a GradientDrawAction of kind 14 in the given tint; linkStatus uses
     * it as the awake marker. Tracking and restart follow spark, with kind 2 in SparkUpdate.
     */
    public static final void halo(long tint, Composer $composer, int $changed) {
        $composer.startRestartGroup(160330826);
        int $dirty = ($composer.changed(tint) ? 4 : 2) | $changed;
        int unchanged = 0;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Modifier hit = SizeModifiers.size(ModifierCompanion.INSTANCE, 8.0F);
            int invalid$iv = ($dirty & 0xe) == 4 ? 1 : unchanged;
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv != 0 || it$iv == EmptyMarker.EMPTY) {
                it$iv = new GradientDrawAction(14, tint);
                $composer.updateRememberedValue(it$iv);
            }
            ModifierUtils.ContentBox(6, (Mapper2) it$iv, $composer, hit);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate$iv2 = $composer.endRestartGroup();
        if (scopeUpdate$iv2 != null) {
            scopeUpdate$iv2.block = new SparkUpdate(tint, $changed, 2);
        }
    }

    /**
     * Wraps body in a clipped column card: a press-scaled layer, the comet brush background, an
     * optional tint outline, a translucent fill and, when onClick is given, a clickable labelled
     * with onClickLabel. Each argument is compared only when the caller's $changed leaves its slot
     * at 0, so a caller that already knows an argument's state spares the composer lookup.
     */
    public static final void badge(Modifier modifier, Color accent, Shape shape, Provider2 onClick, String onClickLabel, Color tint, kotlin.jvm.functions.Function3 body, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(-957847555);
        int $dirty;
        // ($changed & 6) == 0 means the caller gave nothing about modifier, so the composer is
        // asked.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int defaultAccent = $default & 2;
        Color accent2;
        if (defaultAccent != 0) {
            $dirty |= 0x30;
            accent2 = accent;
        } else if (($changed & 0x30) == 0) {
            accent2 = accent;
            $dirty |= $composer.changed(accent) ? 32 : 16;
        } else {
            accent2 = accent;
        }
        // shape is never compared. Its slot gets 0x80 unless the caller filled it, and after
        // defaults that slot is cleared again with ~0x380.
        if (($changed & 0x180) == 0) {
            $dirty |= 0x80;
        }
        int defaultOnClick = $default & 8;
        Provider2 onClick2;
        if (defaultOnClick != 0) {
            $dirty |= 0xc00;
            onClick2 = onClick;
        } else if (($changed & 0xc00) == 0) {
            onClick2 = onClick;
            $dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        } else {
            onClick2 = onClick;
        }
        int defaultLabel = $default & 0x10;
        String onClickLabel2;
        if (defaultLabel != 0) {
            $dirty |= 0x6000;
            onClickLabel2 = onClickLabel;
        } else if (($changed & 0x6000) == 0) {
            onClickLabel2 = onClickLabel;
            $dirty |= $composer.changed(onClickLabel) ? 16384 : 8192;
        } else {
            onClickLabel2 = onClickLabel;
        }
        Color tint2;
        // An omitted tint (bit 0x20) is marked unchanged without a comparison, since it will be
        // copied from accent.
        if ((0x30000 & $changed) == 0) {
            int tintBits;
            if (($default & 0x20) == 0) {
                tint2 = tint;
                if ($composer.changed(tint)) {
                    tintBits = 131072;
                } else {
                    tintBits = 65536;
                }
            } else {
                tint2 = tint;
                tintBits = 65536;
            }
            $dirty |= tintBits;
        } else {
            tint2 = tint;
        }
        if ((0x180000 & $changed) == 0) {
            // body is compared by instance, so a new lambda object on each composition counts as a
            // change.
            $dirty |= $composer.changedInstance(body) ? 1048576 : 524288;
        }
        Shape shape2;
        // 0x92493 covers bit 0 and the unchanged bit of seven slots, and 599186 (0x92492) is the
        // all-unchanged pattern that makes this test false.
        if ($composer.shouldExecute($dirty & 1, (0x92493 & $dirty) != 599186)) {
            $composer.startDefaults();
            int $dirty2;
            // On a restart where defaults are still valid, the default block is skipped and the
            // values passed in are used as they are; the matching slots are cleared so they read
            // as uncertain.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                $dirty2 = ($default & 0x20) != 0 ? $dirty & ~0x70380 : $dirty & ~0x380;
                shape2 = shape;
            } else {
                // Fresh default pass: an omitted accent, onClick or onClickLabel becomes null, and
                // shape is set to a 16 rounded-corner shape. An omitted tint copies accent, so a
                // badge given only an accent also tints its fill and outline.
                if (defaultAccent != 0) {
                    accent2 = null;
                }
                shape2 = RoundedCornerDefaults.rounded(16.0F);
                $dirty2 = $dirty & ~0x380;
                if (defaultOnClick != 0) {
                    onClick2 = null;
                }
                if (defaultLabel != 0) {
                    onClickLabel2 = null;
                }
                if (($default & 0x20) != 0) {
                    $dirty2 = $dirty & ~0x70380;
                    tint2 = accent2;
                }
            }
            $composer.endDefaults();
            long bgColor;
            float bgAlpha;
            // With a tint the fill is that tint at alpha 0.12; without one it is white at 0.08.
            if (tint2 != null) {
                bgColor = tint2.value;
                bgAlpha = 0.12F;
            } else {
                bgColor = ColorPalette.surfaceWhite;
                bgAlpha = 0.08F;
            }
            long fill = Color.withAlpha(bgAlpha, bgColor);
            Object freeze$iv = $composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            // The interaction source is the remembered value when one exists, otherwise a fresh
            // one from Strings.newInteraction. The same source feeds both the press animation and
            // the clickable.
            CompositionHolder interactions = (CompositionHolder) (freeze$iv == empty ? Strings.newInteraction($composer) : freeze$iv);
            // Pressing scales the card toward 0.985 and releasing returns it to 1.0 over a 150
            // tween labelled "press"; the layer lambda below reads the animated value.
            State animatedScale = AnimationAlias.animateFloat(((Boolean) PressStates.collectPressed(interactions, $composer).getValue()).booleanValue() ? 0.985F : 1.0F, ColorUtils.tween(150, 6, null),
                    "press", $composer, 3120);
            boolean invalid$iv = $composer.changed(animatedScale);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == empty) {
                it$iv = new AnimationUpdater(animatedScale, 5);
                $composer.updateRememberedValue(it$iv);
            }
            // The layer comes first so its scale covers the clip and background after it. The clip
            // to shape2 bounds the comet brush.
            Modifier border = ModifierUtils.background(Padding2.clip(Objects2.graphicsLayer(modifier, (Mapper2) it$iv), shape2), LinkComposablesKt.cometBrush);
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier outline;
            // The outline draw action (kind 12) is added only when a tint exists; otherwise the
            // empty companion leaves the chain as it is.
            if (tint2 != null) {
                long outlineColor = tint2.value;
                outline = CloseHelper.drawBehind(companion, new GradientDrawAction(12, outlineColor));
            } else {
                outline = companion;
            }
            Modifier m = border.andThen(outline);
            Object it$iv2 = $composer.rememberedValue();
            // Remembered once with no keys, so this content drawer stays the same object for the
            // life of the badge.
            if (it$iv2 == empty) {
                it$iv2 = new SharedLambda(24);
                $composer.updateRememberedValue(it$iv2);
            }
            // The translucent fill is drawn in shape2 over the stack above. The clickable is
            // appended only when onClick is non-null, so a badge without a handler is not
            // clickable at all.
            Modifier interactive = ModifierUtils.background(CloseHelper.drawWithContent(m, (Mapper2) it$iv2), fill, shape2)
                    .andThen(onClick2 != null ? FocusTraversalUtils.clickable(companion, interactions, false, onClickLabel2, new SemanticRole(0), onClick2, 4) : companion);
            // Moves body's slot (0x380000) down by 9 to 0x1c00, and bodyChanged moves it down 6
            // more into 0x70 and adds 6. Example: body changed (0x100000) gives 0x800, then 0x26.
            int $i$f$Box = $dirty2 >> 9 & 0x1c00;
            ColumnPolicy columnPolicy = ColorScheme.columnMeasurePolicy(Alignment.top, CodexParser.start, $composer, 0);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap re = $composer.currentCompositionLocalMap();
            Modifier moving = ModifierMaterializer.materialize($composer, interactive);
            ComposerDefaults.companion.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeConstants.nodeConstructor);
            } else {
                $composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, $composer, columnPolicy);
            ComposeUtils.applyWithWriter($composer, re, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode, $composer);
            Applier.syncNode($composer);
            Applier.set(ComposeConstants.SET_MODIFIER, $composer, moving);
            Integer bodyChanged = $i$f$Box >> 6 & 0x70 | 6;
            // body runs inside the column node with ColumnScope.INSTANCE as its receiver.
            body.invoke(ColumnScope.INSTANCE, $composer, bodyChanged);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
            shape2 = shape;
        }
        RecomposeScope scopeUpdate$iv2 = $composer.endRestartGroup();
        if (scopeUpdate$iv2 != null) {
            scopeUpdate$iv2.block = new SubstitutionInvoker2(modifier, accent2, shape2, onClick2, onClickLabel2, tint2, body, $changed, $default);
        }
    }

    /** badge under the short name the voice settings' card calls it by (UtilsKt.renderVoiceSection). */
    public static final void e(Modifier modifier, Color accent, Shape shape, Provider2 onClick, String onClickLabel, Color tint, kotlin.jvm.functions.Function3 body,
            Composer $composer, int $changed, int $default) {
        badge(modifier, accent, shape, onClick, onClickLabel, tint, body, $composer, $changed, $default);
    }

    /**
     * A 48 square touch target that centers a 40 round disc with a soft shadow and a 16 icon. text
     * serves both as the click label and as semantics, and onClick runs on tap. icon, text and
     * onClick must be non-null, or getClass throws.
     */
    public static final void label(IconType icon, String text, Provider2 onClick, Modifier modifier, long tint, Composer $composer, int $changed, int $default) {
        icon.getClass();
        text.getClass();
        onClick.getClass();
        $composer.startRestartGroup(-1683733165);
        // Only text (slot 0x70), onClick (0x380) and tint (0xe000) are compared. The modifier slot
        // is fixed at 0xc00, and icon's slot 0xe stays as the caller passed it.
        int $dirty = ($composer.changed(text) ? 32 : 16) | $changed;
        int $dirty2 = (($changed & 0x180) == 0 ? $dirty | ($composer.changedInstance(onClick) ? 256 : 128) : $dirty) | 0xc00
                | (($default & 0x10) == 0 && $composer.changed(tint) ? 16384 : 8192);
        Modifier modifier2;
        // 0x2493 covers bit 0 and the unchanged bit of slots 0 to 4, and 9362 (0x2492) is the
        // all-unchanged pattern that makes this test false.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x2493) != 9362)) {
            $composer.startDefaults();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                modifier2 = modifier;
                $dirty2 = ($default & 0x10) != 0 ? $dirty2 & ~0xe000 : $dirty2;
            } else {
                // An omitted tint becomes surfaceWhite, and its slot is cleared so the icon call
                // sees it as uncertain.
                if (($default & 0x10) != 0) {
                    tint = ColorPalette.surfaceWhite;
                    $dirty2 &= ~0xe000;
                }
                modifier2 = companion;
            }
            $composer.endDefaults();
            // The 48 square is the touch target. clickable gets text as its label, so the action
            // is named with the same words as the semantics below.
            Modifier hit = SizeModifiers.size(modifier2, 48.0F);
            Object freeze$iv = $composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            Modifier clickable = FocusTraversalUtils.clickable(hit, (CompositionHolder) (freeze$iv == empty ? Strings.newInteraction($composer) : freeze$iv), false, text, new SemanticRole(0), onClick, 4);
            // The semantics block is rebuilt only when the text slot reads changed (32), or on
            // first composition.
            int invalid$iv = ($dirty2 & 0x70) == 32 ? 1 : 0;
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv != 0 || it$iv == empty) {
                it$iv = new NotificationActionHandler(9, text);
                $composer.updateRememberedValue(it$iv);
            }
            Modifier described = Clickable.semantics(clickable, false, (Mapper2) it$iv);
            BoxAlignment center = Alignment.CENTER;
            Placeable maxIntrinsicWidth$iv = Box.measurePolicy(center, false);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap re = $composer.currentCompositionLocalMap();
            Modifier moving = ModifierMaterializer.materialize($composer, described);
            ComposerDefaults.companion.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeFactory nodeFactory = ComposeConstants.nodeConstructor;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeUpdater setPolicy = ComposeConstants.SET_MEASURE_POLICY;
            Applier.set(setPolicy, $composer, maxIntrinsicWidth$iv);
            NodeUpdater setKey = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter($composer, re, setKey, hashCode, $composer);
            Applier.syncNode($composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, $composer, moving);
            // Inner disc: a 40 square clipped to TextStyleFactory.DEFAULT, with withShadow given
            // no color and softness 20. Mask 28 (4 | 8 | 16) resets fromBelow to false and
            // bodyColor and the inset to null.
            Modifier disc = withShadow(Padding2.clip(SizeModifiers.size(companion, 40.0F), TextStyleFactory.DEFAULT), null, 20.0F, false, null, null, 28);
            Placeable place = Box.measurePolicy(center, false);
            int let = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap ditto = $composer.currentCompositionLocalMap();
            Modifier elu = ModifierMaterializer.materialize($composer, disc);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Applier.set(setPolicy, $composer, place);
            ComposeUtils.applyWithWriter($composer, ditto, setKey, let, $composer);
            Applier.syncNode($composer);
            Applier.set(setModifier, $composer, elu);
            // The tint slot (0xe000) shifted right by 3 lands in 0x1c00, the icon call's fourth
            // slot, so tint's change state travels with it.
            IconView.draw(icon, null, 16.0F, tint, 0.0F, $composer, $dirty2 >> 3 & 0x1c00 | 0x186, 18);
            // The first end closes the disc node and the second the 48 target.
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScope scopeUpdate$iv2 = $composer.endRestartGroup();
        if (scopeUpdate$iv2 != null) {
            scopeUpdate$iv2.block = new LabelUpdate(icon, text, onClick, modifier2, tint, $changed, $default, 1);
        }
    }

    /**
     * Draws a box 1 tall with tint as its background, hairline when bit 2 of $default is set; the
     * box has no content of its own.
     */
    public static final void ring(int $changed, int $default, long tint, Composer $composer, Modifier modifier) {
        $composer.startRestartGroup(-464204186);
        // tint sits in slot 0x70, and an omitted tint is marked unchanged (16) without asking the
        // composer.
        int $dirty = (($default & 2) == 0 && $composer.changed(tint) ? 32 : 16) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else if (($default & 2) != 0) {
                tint = ColorPalette.hairline;
            }
            $composer.endDefaults();
            Box.emptyBox(ModifierUtils.background(SizeModifiers.height(modifier, 1.0F), tint, CloseHelper.ScrimModifier), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate$iv2 = $composer.endRestartGroup();
        if (scopeUpdate$iv2 != null) {
            scopeUpdate$iv2.block = new ScopeUpdate(modifier, tint, $changed, $default);
        }
    }

    /**
     * Draws the 20 square state indicator. Its draw lambda reads a produced state that runs while
     * Connecting or Reconnecting, three animated alphas for the lit, eclipse and hollow looks, the
     * animated tint from linkStatus and a remembered OrbitStyle.
     */
    public static final void orbit(ConnectionState state, State tintState, Composer $composer, int $changed) {
        $composer.startRestartGroup(-897606174);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(state.ordinal()) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(tintState) ? 32 : 16;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            Animator animation = (Animator) $composer.consume(ContentRenderer3.modifierLocal);
            boolean reduce = ((MotionPrefs) $composer.consume(TextComposables.localMotion)).reduceMotion;
            boolean spin;
            // Spinning needs Connecting or Reconnecting with reduceMotion off; with reduced motion
            // the orbit never spins in any state.
            if (state != ConnectionState.Connecting && state != ConnectionState.Reconnecting || reduce) {
                spin = false;
            } else {
                spin = true;
            }
            Boolean initial = Boolean.FALSE;
            Boolean key = spin;
            boolean invalid$iv = $composer.changed(spin);
            Object it$iv = $composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (invalid$iv || it$iv == empty) {
                // The producer is rebuilt when spin flips, and produceState is keyed on spin as
                // well, so switching spin starts the producer again; the produced state starts at
                // FALSE.
                it$iv = new OrbitSpin(spin);
                $composer.updateRememberedValue(it$iv);
            }
            MutableState rotation = ComposeUtils.produceState(initial, key, (Function2) it$iv, $composer, 6);
            ConnectionState unpaired = ConnectionState.Unpaired;
            ConnectionState offline = ConnectionState.Offline;
            // Lit targets 1 in every state except Offline and Unpaired. Eclipse targets 1 only
            // when Offline, over a linear tween of 900, or of 0 under reduced motion so it jumps.
            // Hollow targets 1 only when Unpaired, so eclipse and hollow are never both aimed at
            // 1.
            State litAlpha = AnimationAlias.animateFloat(state != offline && state != unpaired ? 1.0F : 0.0F, ColorUtils.tween(700, 6, null), "orbit", $composer, 3120);
            State eclipseAlpha = AnimationAlias.animateFloat(state == offline ? 1.0F : 0.0F, ColorUtils.tween(reduce ? 0 : 900, 2, Easings.linear), "eclipse", $composer, 3072);
            State hollowAlpha = AnimationAlias.animateFloat(state == unpaired ? 1.0F : 0.0F, ColorUtils.tween(700, 6, null), "hollow", $composer, 3120);
            // OrbitStyle is created once per orbit with scale 0.55, angle NaN and opacity 1, and
            // is never replaced. The effect gets the same instance each time, so any value stored
            // in it carries over between frames.
            Object it$iv2 = $composer.rememberedValue();
            if (it$iv2 == empty) {
                OrbitStyle orbitStyle = new OrbitStyle();
                it$iv2 = orbitStyle;
                orbitStyle.scale = 0.55F;
                orbitStyle.angle = Float.NaN;
                orbitStyle.opacity = 1.0F;
                $composer.updateRememberedValue(it$iv2);
            }
            OrbitStyle style = (OrbitStyle) it$iv2;
            Modifier measure = SizeModifiers.size(Objects2.graphicsLayerDefault(ModifierCompanion.INSTANCE, 0.0F, 0.0F, null, 1048575), 20.0F);
            // The effect is rebuilt when any input changes: style, reduce, spin, the produced
            // state, animation, the tint slot (32), lit, the state slot (4), hollow or eclipse.
            boolean invalid$iv2 = $composer.changedInstance(style) | $composer.changed(reduce) | $composer.changed(spin) | $composer.changed(rotation) | $composer.changed(animation) | ($dirty & 0x70) == 32 | $composer.changed(litAlpha)
                    | ($dirty & 0xe) == 4 | $composer.changed(hollowAlpha) | $composer.changed(eclipseAlpha);
            Object it$iv3 = $composer.rememberedValue();
            if (invalid$iv2 || it$iv3 == empty) {
                OrbitEffect effectNode = new OrbitEffect(style, reduce, spin, rotation, animation, tintState, litAlpha, state, hollowAlpha, eclipseAlpha);
                $composer.updateRememberedValue(effectNode);
                it$iv3 = effectNode;
            }
            // The indicator has no content: a spacer sized by the 20 square, whose look comes
            // entirely from the draw-behind effect.
            Spacers.spacer($composer, CloseHelper.drawBehind(measure, (Mapper2) it$iv3));
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate$iv2 = $composer.endRestartGroup();
        if (scopeUpdate$iv2 != null) {
            scopeUpdate$iv2.block = new OrbitUpdate($changed, 8, state, tintState);
        }
    }

    /**
     * Draws a square of side size with a GradientDrawAction of kind 11 in tint, or in accentIndigo
     * when bit 4 of $default is set. The parameter order matches GlowUpdate: size, flags,
     * defaults, tint, composer, modifier.
     */
    public static final void glow(float size, int $changed, int $default, long tint, Composer $composer, Modifier modifier) {
        $composer.startRestartGroup(1768785537);
        // Slot 0xe (modifier) is forced static with 6; size sits in 0x70 and tint in 0x380.
        int $dirty = $changed | 6;
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(size) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= ($default & 4) == 0 && $composer.changed(tint) ? 256 : 128;
        }
        int changedFlag = 1;
        Modifier modifier2;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            $composer.startDefaults();
            // On a valid restart an omitted tint's slot is cleared, so the rebuild check below
            // asks the composer directly.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 4) != 0) {
                    $dirty &= ~0x380;
                }
                modifier2 = modifier;
            } else {
                int defaultTint = $default & 4;
                modifier2 = ModifierCompanion.INSTANCE;
                if (defaultTint != 0) {
                    tint = ColorPalette.accentIndigo;
                    $dirty &= ~0x380;
                }
            }
            $composer.endDefaults();
            Modifier measure = SizeModifiers.size(modifier2, size);
            // Rebuild test by tint slot. 0x100 (changed) always rebuilds. 0x80 (unchanged) gives
            // 0x80 ^ 0x180 = 0x100, not above 256, so no rebuild. A cleared slot of 0 gives 0x180
            // = 384, above 256, so the composer is asked whether tint changed.
            int invalid$iv$iv = (($dirty & 0x380 ^ 0x180) <= 256 || !$composer.changed(tint)) && ($dirty & 0x180) != 256 ? 0 : changedFlag;
            Object it$iv$iv = $composer.rememberedValue();
            if (invalid$iv$iv != 0 || it$iv$iv == EmptyMarker.EMPTY) {
                it$iv$iv = new GradientDrawAction(11, tint);
                $composer.updateRememberedValue(it$iv$iv);
            }
            ModifierUtils.ContentBox(0, (Mapper2) it$iv$iv, $composer, measure);
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScope scopeUpdate$iv2 = $composer.endRestartGroup();
        if (scopeUpdate$iv2 != null) {
            scopeUpdate$iv2.block = new GlowUpdate(modifier2, size, tint, $changed, $default);
        }
    }

    /** chip under the name some screens call it by. */
    public static final void button(String text, Provider2 onClick, Modifier modifier, ButtonStyle style, float hit, IconType icon, boolean on, Composer $composer, int $changed, int $default) {
        chip(text, onClick, modifier, style, hit, icon, on, $composer, $changed, $default);
    }

    /**
     * A button: an outer clickable box padded toward a 48 touch height, an inner box of height hit
     * whose layer reacts to press, an optional glow and fill, and a row holding an optional icon
     * and semibold text. style picks the colors, on goes to the clickable and the press layer, and
     * onClick is called through a ViewProvider that also holds the current View.
     */
    public static final void chip(String text, Provider2 onClick, Modifier modifier, ButtonStyle style, float hit, IconType icon, boolean on, Composer $composer, int $changed, int $default) {
        text.getClass();
        onClick.getClass();
        $composer.startRestartGroup(843429912);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 32 : 16;
        }
        int defaultModifier = $default & 4;
        Modifier modifier2;
        if (defaultModifier != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x180) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int none = -1;
        if (($changed & 0xc00) == 0) {
            // style and icon are compared by ordinal, with -1 standing for null.
            $dirty |= $composer.changed(style == null ? -1 : style.ordinal()) ? 2048 : 1024;
        }
        int defaultHit = $default & 0x10;
        if (defaultHit != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(hit) ? 16384 : 8192;
        }
        int defaultIcon = $default & 0x20;
        if (defaultIcon != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(icon != null ? icon.ordinal() : none) ? 131072 : 65536;
        }
        int defaultOn = $default & 0x40;
        if (defaultOn != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changed(on) ? 1048576 : 524288;
        }
        IconType icon2;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x92493) != 599186)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Defaults: empty modifier, hit 44, no icon, on true.
            if (defaultModifier != 0) {
                modifier2 = companion;
            }
            if (defaultHit != 0) {
                hit = 44.0F;
            }
            if (defaultIcon != 0) {
                icon2 = null;
            } else {
                icon2 = icon;
            }
            if (defaultOn != 0) {
                on = true;
            }
            // The View from composition locals goes into a ViewProvider together with onClick. The
            // provider is rebuilt when onClick's slot reads changed (32) or the View instance
            // changes.
            View view = (View) $composer.consume(AndroidLocals.localView);
            Object freeze$iv = $composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            CompositionHolder ripple = (CompositionHolder) (freeze$iv == empty ? Strings.newInteraction($composer) : freeze$iv);
            MutableState pressed = PressStates.collectPressed(ripple, $composer);
            // Content color by style ordinal: 0 accentIndigo, 1 and 4 surfaceWhite, 2 surfaceGray,
            // 3 accentSlate.
            int ordinal = style.ordinal();
            long contentColor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        contentColor = ColorPalette.surfaceGray;
                    } else if (ordinal == 3) {
                        contentColor = ColorPalette.accentSlate;
                    } else {
                        if (ordinal != 4) {
                            ErrorGroup.noWhenBranch();
                            return;
                        }
                        contentColor = ColorPalette.surfaceWhite;
                    }
                } else {
                    contentColor = ColorPalette.surfaceWhite;
                }
            } else {
                contentColor = ColorPalette.accentIndigo;
            }
            // Fill only for ordinals 0 (indigo) and 3 (slate); every other style has none.
            int ordinal1 = style.ordinal();
            Color fillColor;
            if (ordinal1 != 0) {
                if (ordinal1 != 3) {
                    fillColor = null;
                } else {
                    long slate = ColorPalette.accentSlate;
                    fillColor = new Color(slate);
                }
            } else {
                long indigo = ColorPalette.accentIndigo;
                fillColor = new Color(indigo);
            }
            int ordinal2 = style.ordinal();
            Color glowColor;
            // Glow color: ordinal 3 gives slate, 0 and 4 fall through to indigo, and all others
            // get null.
            pickGlow: {
                if (ordinal2 != 0) {
                    if (ordinal2 == 3) {
                        long slate = ColorPalette.accentSlate;
                        glowColor = new Color(slate);
                        break pickGlow;
                    }
                    if (ordinal2 != 4) {
                        glowColor = null;
                        break pickGlow;
                    }
                }
                long indigo = ColorPalette.accentIndigo;
                glowColor = new Color(indigo);
            }
            // Every style except Ghost passes true as withShadow's fromBelow argument.
            boolean usePill = style != ButtonStyle.Ghost;
            // pressProgress animates to 1 while pressed and back to 0, over a 150 tween labelled
            // "dy".
            State pressProgress = AnimationAlias.animateValue(((Boolean) pressed.getValue()).booleanValue() ? 1.0F : 0.0F, ColorUtils.tween(150, 6, null), "dy", $composer, 432);
            // Outer padding is (48 − hit) / 2, floored at 0. The default hit of 44 gives 2, so 44
            // plus 2 twice makes 48; a hit of 56 gives −4, which is clamped to 0.
            PaintState innerHeight = new PaintState((48.0F - hit) / 2.0F);
            PaintState noHeight = new PaintState(0.0F);
            if (innerHeight.compareTo(noHeight) < 0) {
                innerHeight = noHeight;
            }
            SemanticRole role = new SemanticRole(0);
            boolean invalid$iv = ($dirty & 0x70) == 32 | $composer.changedInstance(view);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == empty) {
                it$iv = new ViewProvider(view, onClick, 5);
                $composer.updateRememberedValue(it$iv);
            }
            // The clickable gets on, no label and a role of 0, and the padding is applied after
            // it.
            Modifier boxed2 = Padding.padding(FocusTraversalUtils.clickable(modifier2, ripple, on, null, role, (Provider2) it$iv, 8), 0.0F, innerHeight.value, 1);
            Placeable maxIntrinsicWidth$iv = new BoxMeasurePolicy(Alignment.TOP_START, true);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap re = $composer.currentCompositionLocalMap();
            Modifier moving = ModifierMaterializer.materialize($composer, boxed2);
            ComposerDefaults.companion.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeFactory nodeFactory = ComposeConstants.nodeConstructor;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeUpdater setPolicy = ComposeConstants.SET_MEASURE_POLICY;
            Applier.set(setPolicy, $composer, maxIntrinsicWidth$iv);
            NodeUpdater setKey = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter($composer, re, setKey, hashCode, $composer);
            Applier.syncNode($composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, $composer, moving);
            // The layer lambda is rebuilt when pressProgress, the on slot (0x380000 reading
            // changed) or pressed changes.
            boolean invalid$iv$iv = $composer.changed(pressProgress) | ($dirty & 0x380000) == 1048576 | $composer.changed(pressed);
            Object it$iv$iv = $composer.rememberedValue();
            if (invalid$iv$iv || it$iv$iv == empty) {
                it$iv$iv = new StateUpdateFunction(on, pressProgress, pressed);
                $composer.updateRememberedValue(it$iv$iv);
            }
            // Inner visual: the press layer, height hit, and a clip to TextStyleFactory.DEFAULT.
            Modifier decorated = Padding2.clip(SizeModifiers.height(Objects2.graphicsLayer(companion, (Mapper2) it$iv$iv), hit), TextStyleFactory.DEFAULT);
            ButtonStyle glass = ButtonStyle.Glass;
            // The glow color is passed only when there is an icon or the style is Glass, otherwise
            // null. Mask 16 resets only the inset, so fromBelow takes usePill and bodyColor takes
            // fillColor; padding of 20 follows.
            Modifier decorated4 = Padding.padding(withShadow(decorated, icon2 == null && style != glass ? null : glowColor, 27.0F, usePill, fillColor, null, 16), 20.0F, 0.0F, 2);
            Placeable maxIntrinsicWidth$iv2 = new BoxMeasurePolicy(Alignment.CENTER, false);
            int hashCode2 = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap re2 = $composer.currentCompositionLocalMap();
            Modifier moving3 = ModifierMaterializer.materialize($composer, decorated4);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Applier.set(setPolicy, $composer, maxIntrinsicWidth$iv2);
            ComposeUtils.applyWithWriter($composer, re2, setKey, hashCode2, $composer);
            Applier.syncNode($composer);
            Applier.set(setModifier, $composer, moving3);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            ArrowIcon ek = IconFactory.rowMeasurePolicy(Alignment.start, centerVertically, $composer, 48);
            int changeBack = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap re3 = $composer.currentCompositionLocalMap();
            Modifier moving4 = ModifierMaterializer.materialize($composer, companion);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Applier.set(setPolicy, $composer, ek);
            ComposeUtils.applyWithWriter($composer, re3, setKey, changeBack, $composer);
            Applier.syncNode($composer);
            Applier.set(setModifier, $composer, moving4);
            if (icon2 != null) {
                $composer.startReplaceGroup(368930779);
                // Glass icons always use accentIndigo and others the content color. The icon slot
                // 0x70000 shifted right by 15 becomes 0xe, the icon call's first slot.
                IconView.draw(icon2, null, 14.0F, style == glass ? ColorPalette.accentIndigo : contentColor, 0.0F, $composer, $dirty >> 15 & 0xe | 0x180, 18);
                Spacers.spacer($composer, SizeModifiers.width(companion, 8.0F));
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(369083578);
                $composer.end(false);
            }
            // Body typography copied with weight 600; the text's own slot 0xe is passed through.
            TextComposables.text(text, null, TextStyle2.copy(Typography.body, 0L, 0L, new FontWeight(600), 0L, null, 0, 0L, 16777211), contentColor, 1, 0, $composer,
                    $dirty & 0xe | 0x6000, 34);
            // Three ends close, in order, the row, the inner box and the outer clickable box.
            $composer.end(true);
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
            icon2 = icon;
        }
        RecomposeScope scopeUpdate$iv3 = $composer.endRestartGroup();
        if (scopeUpdate$iv3 != null) {
            scopeUpdate$iv3.block = new ChipUpdate(text, onClick, modifier2, style, hit, icon2, on, $changed, $default);
        }
    }

    /**
     * Draws the 12 square tone dot. Its core color animates over 1000 by tone, a tick value eases
     * toward 1 over 700 for Live and back over 1400, and an alert value rises for Alert; both stay
     * at 0 when reduceMotion is on.
     */
    public static final void planet(ButtonTone tone, Modifier modifier, Composer $composer, int $changed, int $default) {
        tone.getClass();
        $composer.startRestartGroup(2077175526);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(tone.ordinal()) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int defaultModifier = $default & 2;
        Modifier boxed;
        if (defaultModifier != 0) {
            $dirty |= 0x30;
            boxed = modifier;
        } else if (($changed & 0x30) == 0) {
            boxed = modifier;
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        } else {
            boxed = modifier;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            if (defaultModifier != 0) {
                boxed = ModifierCompanion.INSTANCE;
            }
            boolean reduce = ((MotionPrefs) $composer.consume(TextComposables.localMotion)).reduceMotion;
            Animator animation = (Animator) $composer.consume(ContentRenderer3.modifierLocal);
            int ordinal = tone.ordinal();
            long core;
            // Core color by tone ordinal: 0 surfaceBlueGray, 1 accentIndigo, 2 accentRedDark; any
            // other ordinal ends in ErrorGroup.noWhenBranch.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ErrorGroup.noWhenBranch();
                        return;
                    }
                    core = ColorPalette.accentRedDark;
                } else {
                    core = ColorPalette.accentIndigo;
                }
            } else {
                core = ColorPalette.surfaceBlueGray;
            }
            State fill = ColorAnimation.animateColor(core, ColorUtils.tween(1000, 6, null), "planet", $composer, 432);
            int tickOn;
            if (tone == ButtonTone.Live && !reduce) {
                tickOn = 1;
            } else {
                tickOn = 0;
            }
            State tickSpeed = AnimationAlias.animateFloat(tickOn != 0 ? 1.0F : 0.0F, ColorUtils.tween(tickOn != 0 ? 700 : 1400, 2, Easings.linear), "spin", $composer, 3072);
            State alertScale = AnimationAlias.animateFloat(tone == ButtonTone.Alert && !reduce ? 1.0F : 0.0F, ColorUtils.tween(700, 6, null), "alert", $composer, 3120);
            Object it$iv = $composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (it$iv == empty) {
                // A two-element float array remembered once, starting at 0.6 and NaN, and handed
                // to the draw lambda. Because it is the same array every time, values written into
                // it persist between frames.
                it$iv = new float[]{0.6F, Float.NaN};
                $composer.updateRememberedValue(it$iv);
            }
            float[] scaleCarrier = (float[]) it$iv;
            Modifier measure = SizeModifiers.size(Objects2.graphicsLayerDefault(boxed, 0.0F, 0.0F, null, 1048575), 12.0F);
            // The draw lambda is rebuilt when the tick value, the alert value, animation, the
            // array instance or the fill state changes.
            boolean invalid$iv = $composer.changed(tickSpeed) | $composer.changed(alertScale) | $composer.changed(animation) | $composer.changedInstance(scaleCarrier) | $composer.changed(fill);
            Object it$iv2 = $composer.rememberedValue();
            if (invalid$iv || it$iv2 == empty) {
                DispatchLambda2 drawPlanet = new DispatchLambda2(tickSpeed, alertScale, animation, scaleCarrier, fill, 9);
                $composer.updateRememberedValue(drawPlanet);
                it$iv2 = drawPlanet;
            }
            ModifierUtils.ContentBox(0, (Mapper2) it$iv2, $composer, measure);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate$iv2 = $composer.endRestartGroup();
        if (scopeUpdate$iv2 != null) {
            scopeUpdate$iv2.block = new PlanetUpdate(tone, boxed, $changed, $default);
        }
    }

    /**
     * Section title row: an optional tone planet, the uppercase title (shimmering while loading,
     * otherwise in the animated ring color), an optional headline, a weighted hairline or spacer,
     * and at the end either trailing content or the eyebrow text, never both.
     */
    public static final void seam(String title, Modifier modifier, String eyebrow, ButtonTone tone, long ring, String headline, boolean showPlanet, boolean divider, boolean loading,
            Function2 trailing, Composer $composer, int $changed, int $default) {
        title.getClass();
        $composer.startRestartGroup(1424607923);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int defaultModifier = $default & 2;
        Modifier modifier2;
        if (defaultModifier != 0) {
            $dirty |= 0x30;
            modifier2 = modifier;
        } else if (($changed & 0x30) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int defaultEyebrow = $default & 4;
        String eyebrow2;
        if (defaultEyebrow != 0) {
            $dirty |= 0x180;
            eyebrow2 = eyebrow;
        } else if (($changed & 0x180) == 0) {
            eyebrow2 = eyebrow;
            $dirty |= $composer.changed(eyebrow) ? 256 : 128;
        } else {
            eyebrow2 = eyebrow;
        }
        int defaultTone = $default & 8;
        if (defaultTone != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(tone == null ? -1 : tone.ordinal()) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            int ringBits;
            // An omitted ring (bit 0x10) is marked unchanged, since it will be derived from tone.
            if (($default & 0x10) == 0 && $composer.changed(ring)) {
                ringBits = 16384;
            } else {
                ringBits = 8192;
            }
            $dirty |= ringBits;
        }
        int defaultHeadline = $default & 0x20;
        String headline2;
        if (defaultHeadline != 0) {
            $dirty |= 0x30000;
            headline2 = headline;
        } else if ((0x30000 & $changed) == 0) {
            headline2 = headline;
            $dirty |= $composer.changed(headline) ? 131072 : 65536;
        } else {
            headline2 = headline;
        }
        int $dirty2 = 0x180000 | $dirty;
        int defaultDivider = $default & 0x80;
        if (defaultDivider != 0) {
            $dirty2 = 0xd80000 | $dirty;
        } else if ((0xc00000 & $changed) == 0) {
            $dirty2 |= $composer.changed(divider) ? 8388608 : 4194304;
        }
        int defaultLoading = $default & 0x100;
        if (defaultLoading != 0) {
            $dirty2 |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty2 |= $composer.changed(loading) ? 67108864 : 33554432;
        }
        int defaultTrailing = $default & 0x200;
        if (defaultTrailing != 0) {
            $dirty2 |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty2 |= $composer.changedInstance(trailing) ? 536870912 : 268435456;
        }
        ButtonTone tone2;
        Function2 trailing2;
        // 0x12492493 covers bit 0 and the unchanged bit of ten slots, and 306783378 (0x12492492)
        // is the all-unchanged pattern that makes this test false.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x12492493) != 306783378)) {
            $composer.startDefaults();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                tone2 = tone;
                $dirty2 = ($default & 0x10) != 0 ? $dirty2 & ~0xe000 : $dirty2;
                trailing2 = trailing;
            } else {
                if (defaultModifier != 0) {
                    modifier2 = companion;
                }
                if (defaultEyebrow != 0) {
                    eyebrow2 = null;
                }
                // Default tone is Rest. An omitted ring then becomes accentRedDark for Alert and
                // surfaceGray otherwise, so it follows the tone actually used; divider defaults to
                // true and loading to false.
                if (defaultTone != 0) {
                    tone2 = ButtonTone.Rest;
                } else {
                    tone2 = tone;
                }
                if (($default & 0x10) != 0) {
                    if (tone2 == ButtonTone.Alert) {
                        ring = ColorPalette.accentRedDark;
                    } else {
                        ring = ColorPalette.surfaceGray;
                    }
                    $dirty2 &= ~0xe000;
                }
                if (defaultHeadline != 0) {
                    headline2 = null;
                }
                divider = defaultDivider != 0 ? true : divider;
                loading = defaultLoading != 0 ? false : loading;
                if (defaultTrailing != 0) {
                    trailing2 = null;
                } else {
                    trailing2 = trailing;
                }
                showPlanet = true;
            }
            $composer.endDefaults();
            // ring's slot (0xe000) shifted right by 12 lands in 0xe, the animation call's first
            // slot. The 900 tween labelled "seam" drives the title color.
            State color = ColorAnimation.animateColor(ring, ColorUtils.tween(900, 6, null), "seam", $composer, $dirty2 >> 12 & 0xe | 0x1b0);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            ArrowIcon ek = IconFactory.rowMeasurePolicy(Alignment.start, centerVertically, $composer, 48);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap re = $composer.currentCompositionLocalMap();
            Modifier moving = ModifierMaterializer.materialize($composer, modifier2);
            ComposerDefaults.companion.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(ComposeConstants.nodeConstructor);
            } else {
                $composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, $composer, ek);
            ComposeUtils.applyWithWriter($composer, re, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode, $composer);
            Applier.syncNode($composer);
            Applier.set(ComposeConstants.SET_MODIFIER, $composer, moving);
            if (showPlanet) {
                $composer.startReplaceGroup(1333794113);
                // The tone slot (0x1c00) shifted right by 9 becomes planet's first slot, and
                // default mask 2 makes planet use the empty modifier.
                planet(tone2, null, $composer, $dirty2 >> 9 & 0xe, 2);
                Spacers.spacer($composer, SizeModifiers.width(companion, 10.0F));
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1333872915);
                $composer.end(false);
            }
            if (loading) {
                $composer.startReplaceGroup(597218287);
                // Locale.ROOT keeps upper-casing independent of the device locale, so letters such
                // as "i" are not turned into locale-specific forms.
                String strUpperCase = title.toUpperCase(Locale.ROOT);
                strUpperCase.getClass();
                StringStrings.shimmer(strUpperCase, true, null, Typography.label, 0L, 0, $composer, 48);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(597220797);
                String upperTitle = title.toUpperCase(Locale.ROOT);
                upperTitle.getClass();
                TextComposables.text(upperTitle, null, Typography.label, ((Color) color.getValue()).value, 1, 0, $composer, 24576, 34);
                $composer.end(false);
            }
            // headline's slot (0x70000) shifted right by 15 becomes the text call's first slot.
            if (headline2 != null) {
                Strings.startGroupWithSpacer(8.0F, 1334082413, $composer, $composer, companion);
                TextComposables.text(headline2, null, Typography.small, ColorPalette.surfaceBlueGray, 1, 0, $composer, $dirty2 >> 15 & 0xe | 0x6000, 34);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1334211187);
                $composer.end(false);
            }
            Spacers.spacer($composer, SizeModifiers.width(companion, 10.0F));
            // Both arms take weight 1, so whatever follows sits at the row's end whether or not
            // the hairline is drawn; they share the end(false) below.
            if (divider) {
                $composer.startReplaceGroup(597230280);
                Box.emptyBox(ModifierUtils.background(SizeModifiers.height(WeightModifier.weight(1.0F), 1.0F), ColorPalette.hairline, CloseHelper.ScrimModifier), $composer, 0);
            } else {
                $composer.startReplaceGroup(597232266);
                Spacers.spacer($composer, WeightModifier.weight(1.0F));
            }
            $composer.end(false);
            // trailing wins over eyebrow. Its slot (0x70000000) shifted right by 27 becomes 0xe,
            // the first slot of its own call.
            if (trailing2 != null) {
                Strings.startGroupWithSpacer(10.0F, 1334394211, $composer, $composer, companion);
                trailing2.invoke($composer, $dirty2 >> 27 & 0xe);
                $composer.end(false);
            } else if (eyebrow2 != null) {
                Strings.startGroupWithSpacer(10.0F, 1334501626, $composer, $composer, companion);
                TextStyle2 labelStyle = Typography.label;
                // The eyebrow uses the label style at half its font size: the float value is
                // halved and the unit bits are kept by masking with 0xff00000000, after checkUnit
                // runs on the packed size. Example: a 12 sp label gives 6 sp.
                long fontSize = labelStyle.spanStyle.fontSize;
                Applier.checkUnit(fontSize);
                TextComposables.text(eyebrow2, null,
                        TextStyle2.copy(labelStyle, 0L, 0L, null, Applier.packUnit(TextUnit.value(fontSize) * 0.5F, 0xff00000000L & fontSize), null, 0, 0L, 16777087),
                        ColorPalette.surfaceBlueGray, 1, 0, $composer, $dirty2 >> 6 & 0xe | 0x6000, 34);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(1334679411);
                $composer.end(false);
            }
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
            tone2 = tone;
            trailing2 = trailing;
        }
        RecomposeScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new SeamUpdate(title, modifier2, eyebrow2, tone2, ring, headline2, showPlanet, divider, loading, trailing2, $changed, $default);
        }
    }

    /**
     * Draws a 10 square indicator light whose effect gets tint, bottom, clipTop, lit and a drift
     * value. The drift eases toward 1 over 600 when top is set and reduceMotion is off, and toward
     * 0 otherwise.
     */
    public static final void light(long tint, boolean top, boolean bottom, boolean lit, boolean clipTop, Composer $composer, int $changed) {
        $composer.startRestartGroup(2075861466);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(tint) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(top) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(bottom) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(lit) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(clipTop) ? 16384 : 8192;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            Animator animation = (Animator) $composer.consume(ContentRenderer3.modifierLocal);
            boolean animate;
            // localMotion is read only inside the top branch, in its own replace group, so a light
            // with top false never reads that local.
            if (top) {
                $composer.startReplaceGroup(2038049398);
                animate = !((MotionPrefs) $composer.consume(TextComposables.localMotion)).reduceMotion;
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1244976865);
                $composer.end(false);
                animate = false;
            }
            State glowDrift = AnimationAlias.animateFloat(animate ? 1.0F : 0.0F, ColorUtils.tween(600, 6, null), "light", $composer, 3120);
            Modifier measure = SizeModifiers.size(Objects2.graphicsLayerDefault(ModifierCompanion.INSTANCE, 0.0F, 0.0F, null, 1048575), 10.0F);
            // top is not a key here; it reaches the effect through glowDrift. The keys are the
            // tint slot (4), bottom (256), clipTop (16384), glowDrift, animation and lit (2048).
            boolean invalid$iv = ($dirty & 0xe) == 4 | ($dirty & 0x380) == 256 | (0xe000 & $dirty) == 16384 | $composer.changed(glowDrift) | $composer.changed(animation)
                    | ($dirty & 0x1c00) == 2048;
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == EmptyMarker.EMPTY) {
                LightEffect effectNode = new LightEffect(tint, bottom, clipTop, glowDrift, animation, lit);
                $composer.updateRememberedValue(effectNode);
                it$iv = effectNode;
            }
            Spacers.spacer($composer, CloseHelper.drawBehind(measure, (Mapper2) it$iv));
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scopeUpdate$iv2 = $composer.endRestartGroup();
        if (scopeUpdate$iv2 != null) {
            scopeUpdate$iv2.block = new LightUpdate(tint, top, bottom, lit, clipTop, $changed);
        }
    }

    /** seam and pill under the short names the voice settings call (UtilsKt.renderVoiceSection): its title row and its state pill. */
    public static final void l(String title, Modifier modifier, String eyebrow, ButtonTone tone, long ring, String headline, boolean showPlanet, boolean divider, boolean loading,
            Function2 trailing, Composer $composer, int $changed, int $default) {
        seam(title, modifier, eyebrow, tone, ring, headline, showPlanet, divider, loading, trailing, $composer, $changed, $default);
    }

    /**
     * Passes every argument through to pill unchanged.
     */
    public static final void n(String text, long tint, Modifier modifier, boolean fill, boolean accent, boolean clipTop, IconType icon, Composer $composer, int $changed, int $default) {
        pill(text, tint, modifier, fill, accent, clipTop, icon, $composer, $changed, $default);
    }

    /**
     * Small uppercase tag: a leading 10 icon or, without one, an indicator light, then the text at
     * three quarters of label size. With accent it draws a filled background (kind 13 draw action)
     * and onAccent text; without it, a shadow colored by tint appears only for non-neutral tints.
     */
    public static final void pill(String text, long tint, Modifier modifier, boolean fill, boolean accent, boolean clipTop, IconType icon, Composer $composer, int $changed,
            int $default) {
        text.getClass();
        $composer.startRestartGroup(-1341606267);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(tint) ? 32 : 16;
        }
        int defaultModifier = $default & 4;
        Modifier modifier2;
        if (defaultModifier != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x180) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int defaultFill = $default & 8;
        if (defaultFill != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(fill) ? 2048 : 1024;
        }
        int defaultAccent = $default & 0x10;
        if (defaultAccent != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(accent) ? 16384 : 8192;
        }
        int defaultClipTop = $default & 0x20;
        if (defaultClipTop != 0) {
            $dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(clipTop) ? 131072 : 65536;
        }
        int defaultIcon = $default & 0x40;
        if (defaultIcon != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changed(icon == null ? -1 : icon.ordinal()) ? 1048576 : 524288;
        }
        IconType icon2;
        if ($composer.shouldExecute($dirty & 1, (0x92493 & $dirty) != 599186)) {
            Modifier base = ModifierCompanion.INSTANCE;
            if (defaultModifier != 0) {
                modifier2 = base;
            }
            // Defaults: empty modifier, with fill, accent and clipTop false and no icon.
            if (defaultFill != 0) {
                fill = false;
            }
            if (defaultAccent != 0) {
                accent = false;
            }
            if (defaultClipTop != 0) {
                clipTop = false;
            }
            if (defaultIcon != 0) {
                icon2 = null;
            } else {
                icon2 = icon;
            }
            // Tints other than the neutral palette colors get a colored shadow.
            Color noColor;
            boolean beam;
            if (!Color.isSameColor(tint, ColorPalette.surfaceBlueGray) && !Color.isSameColor(tint, ColorPalette.surfaceGray) && !Color.isSameColor(tint, ColorPalette.surfaceMuted)) {
                noColor = null;
                beam = true;
            } else {
                noColor = null;
                beam = false;
            }
            // Modifier chain: the caller's modifier, then either the accent background or the
            // shadow (mask 28 resets fromBelow, bodyColor and the inset), then a minimum height of
            // 22, then padding of 6, 3, 10 and 3.
            Modifier labelModifier = Padding.padding(SizeModifiers.heightIn(modifier2.andThen(accent ? CloseHelper.drawBehind(base, new GradientDrawAction(13, tint))
                    : withShadow(base, beam ? new Color(tint) : noColor, 11.0F, false, null, null, 28)), 22.0F, 0.0F, 2), 6.0F, 3.0F, 10.0F,
                    3.0F);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            ArrowIcon tone = IconFactory.rowMeasurePolicy(Alignment.start, centerVertically, $composer, 48);
            int hashCode = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap textSize = $composer.currentCompositionLocalMap();
            Modifier moving = ModifierMaterializer.materialize($composer, labelModifier);
            ComposerDefaults.companion.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeFactory nodeFactory = ComposeConstants.nodeConstructor;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeUpdater setPolicy = ComposeConstants.SET_MEASURE_POLICY;
            Applier.set(setPolicy, $composer, tone);
            NodeUpdater setKey = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter($composer, textSize, setKey, hashCode, $composer);
            Applier.syncNode($composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, $composer, moving);
            if (icon2 != null) {
                $composer.startReplaceGroup(930621125);
                Modifier icon3 = SizeModifiers.size(base, 10.0F);
                Placeable maxIntrinsicWidth$iv = new BoxMeasurePolicy(Alignment.CENTER, false);
                int hashCode1 = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap re = $composer.currentCompositionLocalMap();
                Modifier moving2 = ModifierMaterializer.materialize($composer, icon3);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Applier.set(setPolicy, $composer, maxIntrinsicWidth$iv);
                ComposeUtils.applyWithWriter($composer, re, setKey, hashCode1, $composer);
                Applier.syncNode($composer);
                Applier.set(setModifier, $composer, moving2);
                // Icon flags: the icon slot (0x380000) shifted right by 18 into 0xe, and the tint
                // slot (0x70) shifted left by 6 into 0x1c00.
                IconView.draw(icon2, null, 10.0F, tint, 1.2F, $composer, $dirty >> 18 & 0xe | 0x6180 | $dirty << 6 & 0x1c00, 2);
                $composer.end(true);
                // end(true) closes the icon box node and end(false) the replace group.
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(930625514);
                // light gets top = fill without accent, bottom = accent, lit = beam and clipTop
                // without accent. tint's slot 0x70 shifted right by 3 becomes 0xe, and accent's
                // slot 0xe000 shifted right by 6 becomes 0x380, light's bottom slot, matching
                // bottom = accent.
                light(tint, fill && !accent, accent, beam, clipTop && !accent, $composer, $dirty >> 3 & 0xe | $dirty >> 6 & 0x380);
                $composer.end(false);
            }
            Spacers.spacer($composer, SizeModifiers.width(base, 5.0F));
            String upperText = text.toUpperCase(Locale.ROOT);
            upperText.getClass();
            TextStyle2 labelStyle = Typography.label;
            long fontSize = labelStyle.spanStyle.fontSize;
            Applier.checkUnit(fontSize);
            // Text size is the label size times 0.75 with the unit bits kept; for example 12 sp
            // becomes 9 sp.
            TextComposables.text(upperText, null, TextStyle2.copy(labelStyle, 0L, 0L, null, Applier.packUnit(TextUnit.value(fontSize) * 0.75F, 0xff00000000L & fontSize), null, 0, 0L, 16777087),
                    accent ? ColorPalette.onAccent : tint, 1, 0, $composer, 24576, 34);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
            icon2 = icon;
        }
        RecomposeScope scopeUpdate$iv2 = $composer.endRestartGroup();
        if (scopeUpdate$iv2 != null) {
            scopeUpdate$iv2.block = new PillUpdate(text, tint, modifier2, fill, accent, clipTop, icon2, $changed, $default);
        }
    }

    /**
     * Draws the title as two styled runs, the literal "hypernova" in surfaceGray and "/" in
     * accentIndigo. It attaches a semantics block built from the app_name resource, remembered per
     * name.
     */
    public static final void appTitle(Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-374993762);
        // The modifier slot is forced static with 6, so the second test passes only when bit 0 of
        // $changed is set.
        int $dirty = $changed | 6;
        Modifier modifier2;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            String name = StringResources.string(R.string.app_name, $composer);
            AnnotatedStringBuilder $this$buildAnnotatedString$iv = new AnnotatedStringBuilder();
            int spanStyleIndex$iv = $this$buildAnnotatedString$iv.push(new TextStyleSpec(ColorPalette.surfaceGray, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            // pop sits in finally, so the style pushed for a run is removed even if appending
            // throws and the builder's style stack stays balanced for the next run.
            try {
                $this$buildAnnotatedString$iv.appendString("hypernova");
            } finally {
                $this$buildAnnotatedString$iv.pop(spanStyleIndex$iv);
            }
            int spanStyleIndex$iv2 = $this$buildAnnotatedString$iv.push(new TextStyleSpec(ColorPalette.accentIndigo, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                $this$buildAnnotatedString$iv.appendString("/");
            } finally {
                $this$buildAnnotatedString$iv.pop(spanStyleIndex$iv2);
            }
            AnnotatedString text = $this$buildAnnotatedString$iv.toAnnotatedString();
            boolean invalid$iv = $composer.changed(name);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == EmptyMarker.EMPTY) {
                it$iv = new NotificationActionHandler(8, name);
                $composer.updateRememberedValue(it$iv);
            }
            Mapper2 semanticsBlock = (Mapper2) it$iv;
            modifier2 = ModifierCompanion.INSTANCE;
            TextComposables.text(text, Clickable.semantics(modifier2, false, semanticsBlock), Typography.title, 0L, 0, 0, $composer, 0, 56);
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScope scopeUpdate$iv2 = $composer.endRestartGroup();
        if (scopeUpdate$iv2 != null) {
            scopeUpdate$iv2.block = new ViewAttachmentUpdate(modifier2, $changed, 0);
        }
    }

    /**
     * Returns the first clipboard item as text. It returns null when there is no clipboard
     * service, no primary clip, a clip with zero items, a null first item or null text. Any
     * Throwable along the way is caught and also becomes null, so callers never see an exception
     * from this read; context must be non-null.
     */
    public static final String readClipboard(Context context) {
        context.getClass();
        Object failed = null;
        Object result;
        try {
            ClipboardManager cm = context.getSystemService(ClipboardManager.class);
            if (cm != null) {
                ClipData clip = cm.getPrimaryClip();
                if (clip != null) {
                    if (clip.getItemCount() <= 0) {
                        clip = null;
                    }
                    ClipData.Item first;
                    CharSequence charSequenceCoerceToText;
                    // coerceToText turns the first item into text by Android's rules, so items
                    // that are not plain text may still yield a string.
                    if (clip != null && (first = clip.getItemAt(0)) != null
                            && (charSequenceCoerceToText = first.coerceToText(context)) != null) {
                        result = charSequenceCoerceToText.toString();
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
        } catch (Throwable th) {
            // The failure is wrapped here and mapped to null at the return; only a result that is
            // not a failure is cast to String.
            result = new ResultFailure(th);
        }
        return (String) (!(result instanceof ResultFailure) ? result : failed);
    }

    // Mask bits 4, 8 and 16 reset fromBelow, bodyColor and bodyInsetPx to their defaults.
    /** withShadow under the name the permission-mode screens call it by. */
    public static Modifier tintedBackground(Modifier modifier, Color color, float softness, boolean fromBelow, Color bodyColor, PaintState bodyInsetPx, int mask) {
        return withShadow(modifier, color, softness, fromBelow, bodyColor, bodyInsetPx, mask);
    }

    /**
     * Adds a draw-behind ShimmerDrawer whose color is wrapped in a ValueProvider3 of kind 2; color
     * may be null, as label passes. Example masks: 28 gives fromBelow false with no body color or
     * inset, while chip's 16 keeps the fromBelow and bodyColor it passes.
     */
    public static Modifier withShadow(Modifier $this$withShadow, Color color, float softness, boolean fromBelow, Color bodyColor, PaintState bodyInsetPx, int mask) {
        boolean fromBelow2 = (mask & 4) != 0 ? false : fromBelow;
        Color bodyColor2 = (mask & 8) != 0 ? null : bodyColor;
        PaintState bodyInsetPx2 = (mask & 0x10) != 0 ? null : bodyInsetPx;
        $this$withShadow.getClass();
        ValueProvider3 lumaColor = new ValueProvider3(2, color);
        return CloseHelper.drawBehind($this$withShadow, new ShimmerDrawer(bodyInsetPx2, fromBelow2, softness, lumaColor, bodyColor2));
    }

    /**
     * Adds a ShimmerDrawer with fromBelow true, softness 0 and a provider holding null. color is
     * used only as the body color, and only when allSides is true.
     */
    public static final Modifier shadow(Modifier $this$shadow, boolean allSides, PaintState bodyInsetPx, long color) {
        $this$shadow.getClass();
        Color bodyColor = allSides ? new Color(color) : null;
        ValueProvider3 lumaColor = new ValueProvider3(2, null);
        return CloseHelper.drawBehind($this$shadow, new ShimmerDrawer(bodyInsetPx, true, 0.0F, lumaColor, bodyColor));
    }

    /**
     * Mask 2 sets bodyInsetPx to null and mask 4 replaces color with accentIndigo; for example
     * mask 6 gives shadow(modifier, allSides, null, accentIndigo).
     */
    public static Modifier shadow$default(Modifier modifier, boolean allSides, PaintState bodyInsetPx, long color, int mask) {
        return shadow(modifier, allSides, (mask & 2) != 0 ? null : bodyInsetPx, (mask & 4) != 0 ? ColorPalette.accentIndigo : color);
    }

    /**
     * Draws a glowing disc at center with radius s, optional rays and a thin outer ring, all in
     * sunColor scaled by intensity. center is a packed offset with x in the high 32 bits and y in
     * the low 32. Mask 0x20 sets intensity to 1 and mask 0x80 turns rays on.
     */
    public static void drawSun(DrawScope $this$drawSun, long center, float s, long sunColor, float spin, float intensity, float strokeWidth, boolean rays, int mask) {
        if ((mask & 0x20) != 0) {
            intensity = 1.0F;
        }
        boolean rays2 = (mask & 0x80) != 0 ? true : rays;
        $this$drawSun.getClass();
        int centerXBits = (int) (center >> 32);
        float centerX = Float.intBitsToFloat(centerXBits);
        long direction = LinkComposablesKt.lightDirection;
        int directionXBits = (int) (direction >> 32);
        // The gradient's hot spot moves from center by 0.64 s along lightDirection; for example s
        // = 10 at (50, 50) gives about (45.47, 45.47), up and left of center.
        float hotX = Float.intBitsToFloat(directionXBits) * s * 0.64F + centerX;
        int centerYBits = (int) (center & 0xffffffffL);
        float centerY = Float.intBitsToFloat(centerYBits);
        float hotY = Float.intBitsToFloat((int) (direction & 0xffffffffL)) * s * 0.64F + centerY;
        long hotSpot = (long) Float.floatToRawIntBits(hotX) << 32 | Float.floatToRawIntBits(hotY) & 0xffffffffL;
        Color[] colorArr = new Color[3];
        // Gradient stops at alpha 0.75, 0.22 and 0.04 times intensity spread over radius 1.7 s
        // from the hot spot, so the disc of radius s is brightest toward the light.
        long inner = Color.withAlpha(0.75F * intensity, sunColor);
        colorArr[0] = new Color(inner);
        long middle = Color.withAlpha(0.22F * intensity, sunColor);
        colorArr[1] = new Color(middle);
        long outer = Color.withAlpha(0.04F * intensity, sunColor);
        colorArr[2] = new Color(outer);
        List colors$iv = ListUtils.listOf(colorArr);
        DrawScope.drawCircleBrush($this$drawSun, new RadialGradientShader(colors$iv, null, hotSpot, s * 1.7F), s, center, 0.0F, 120);
        if (rays2) {
            Outline outline = new Outline(strokeWidth, 0.0F, 0, 0, 30);
            // Four rays a quarter turn apart, rotated by spin; a ray whose cosine is at most 0.05
            // faces away and is skipped.
            for (int i = 0; i < 4; i++) {
                double mmRad = i * 3.1415927F / 2.0F + spin;
                float cosRad = (float) Math.cos(mmRad);
                if (!(cosRad <= 0.05F)) {
                    // Each ray is half an ellipse 2·|sin|·s wide and 2s tall around center,
                    // starting at −90 or 90 degrees by the sign of sin. The width is floored at
                    // 0.5 so a ray seen edge-on still draws.
                    float lid = (float) Math.sin(mmRad) * s;
                    float abs = Math.abs(lid);
                    // Alpha is clamp(dirX · sin · 0.495 + 0.55, 0.1, 0.9) · cos · intensity, where
                    // dirX is lightDirection's x. With spin 0, ray 0 has sin 0 and cos 1, so its
                    // alpha is 0.55 · intensity and its width 0.5; rays 1 to 3 have cosines at or
                    // near −1 or 0 and are skipped.
                    long arcColor = Color.withAlpha(FloatMath.clamp(Float.intBitsToFloat(directionXBits) * (lid / s * 0.495F) + 0.55F, 0.1F, 0.9F) * cosRad * intensity,
                            sunColor);
                    float startAngle = lid >= 0.0F ? -90.0F : 90.0F;
                    float left = Float.intBitsToFloat(centerXBits) - abs;
                    float top = Float.intBitsToFloat(centerYBits) - s;
                    long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float extX = 2.0F * abs;
                    if (extX < 0.5F) {
                        extX = 0.5F;
                    }
                    float extY = 2.0F * s;
                    DrawScope.drawArcDefault($this$drawSun, arcColor, startAngle, 180.0F, topLeft,
                            (long) Float.floatToRawIntBits(extX) << 32 | Float.floatToRawIntBits(extY) & 0xffffffffL,
                            0.0F, outline, 832);
                }
            }
        }
        // A closing outline of radius s, stroked at strokeWidth with alpha 0.45 times intensity,
        // is drawn last so it sits over the glow and the rays.
        DrawScope.drawCircleDefault($this$drawSun, Color.withAlpha(intensity * 0.45F, sunColor), s, center, 0.0F, new Outline(strokeWidth, 0.0F, 0, 0, 30), 104);
    }

    /**
     * Maps a route code to its display string: "remote" and "local" to their own strings, and both
     * "tailscale" and "tsnet" to route_tailscale under the same group key. Any other value opens
     * and closes an empty group and returns null, which linkStatus treats as no route. route must
     * be non-null, since switching on a null String throws.
     */
    public static final String routeLabel(String route, Composer $composer) {
        switch (route) {
            case "remote":
                return StringResources.stringInGroup($composer, 1540830358, R.string.route_remote, $composer, false);
            case "tailscale":
                return StringResources.stringInGroup($composer, 1540825369, R.string.route_tailscale, $composer, false);
            case "local":
                return StringResources.stringInGroup($composer, 1540819573, R.string.route_local, $composer, false);
            case "tsnet":
                return StringResources.stringInGroup($composer, 1540825369, R.string.route_tailscale, $composer, false);
            default:
                break;
        }
        $composer.startReplaceGroup(521149420);
        $composer.end(false);
        return null;
    }

    /** spark (kind 1) or halo (any other kind). */
    public static final class SparkUpdate extends ComposableRestart {
        public SparkUpdate(long tint, int changed, int kind) {
            // The lambda captures the last tint and calls spark or halo with the flags it is
            // handed.
            super(changed, (composer, flags) -> {
                if (kind == 1) spark(tint, composer, flags); else halo(tint, composer, flags);
            });
        }
    }

    public static final class LinkStatusUpdate extends ComposableRestart {
        public LinkStatusUpdate(ConnectionState state, Modifier modifier, String connectedTo, BatteryInfo battery, MacAwakeState awake, String via, int changed, int defaults, int kind) {
            // Replays linkStatus with the captured arguments and the original default mask.
            super(changed, (composer, flags) -> linkStatus(state, modifier, connectedTo, battery, awake, via, composer, flags, defaults));
        }
    }

    public static final class SubstitutionInvoker2 extends ComposableRestart {
        public SubstitutionInvoker2(Modifier modifier, Color accent, Shape shape, Provider2 onClick, String onClickLabel, Color tint, kotlin.jvm.functions.Function3 body, int changed, int defaults) {
            // Replays badge with the captured arguments, including the shape resolved on the last
            // run.
            super(changed, (composer, flags) -> badge(modifier, accent, shape, onClick, onClickLabel, tint, body, composer, flags, defaults));
        }
    }

    public static final class LabelUpdate extends ComposableRestart {
        public LabelUpdate(IconType icon, String text, Provider2 onClick, Modifier modifier, long tint, int changed, int defaults, int kind) {
            // Replays label with the resolved tint; defaults still carries bit 0x10 when tint was
            // omitted.
            super(changed, (composer, flags) -> label(icon, text, onClick, modifier, tint, composer, flags, defaults));
        }
    }

    public static final class OrbitUpdate extends ComposableRestart {
        public OrbitUpdate(int changed, int kind, ConnectionState state, State tintState) {
            // Replays orbit with the same state and the same tintState object that linkStatus
            // animated.
            super(changed, (composer, flags) -> orbit(state, tintState, composer, flags));
        }
    }

    public static final class GlowUpdate extends ComposableRestart {
        public GlowUpdate(Modifier modifier, float size, long tint, int changed, int defaults) {
            // Reorders the captured values into glow's parameter order: size, flags, defaults,
            // tint, composer, modifier.
            super(changed, (composer, flags) -> glow(size, flags, defaults, tint, composer, modifier));
        }
    }

    public static final class ChipUpdate extends ComposableRestart {
        public ChipUpdate(String text, Provider2 onClick, Modifier modifier, ButtonStyle style, float hit, IconType icon, boolean on, int changed, int defaults) {
            // Replays chip with the icon, hit and on values left after the last run's defaults.
            super(changed, (composer, flags) -> chip(text, onClick, modifier, style, hit, icon, on, composer, flags, defaults));
        }
    }

    public static final class PlanetUpdate extends ComposableRestart {
        public PlanetUpdate(ButtonTone tone, Modifier modifier, int changed, int defaults) {
            // Replays planet with the tone and the resolved modifier.
            super(changed, (composer, flags) -> planet(tone, modifier, composer, flags, defaults));
        }
    }

    public static final class SeamUpdate extends ComposableRestart {
        public SeamUpdate(String title, Modifier modifier, String eyebrow, ButtonTone tone, long ring, String headline, boolean showPlanet, boolean divider, boolean loading, Function2 trailing, int changed, int defaults) {
            // Replays seam with the resolved eyebrow, tone, ring, headline and trailing.
            super(changed, (composer, flags) -> seam(title, modifier, eyebrow, tone, ring, headline, showPlanet, divider, loading, trailing, composer, flags, defaults));
        }
    }

    public static final class LightUpdate extends ComposableRestart {
        public LightUpdate(long tint, boolean top, boolean bottom, boolean lit, boolean clipTop, int changed) {
            // Replays light with all five values; light takes no default mask.
            super(changed, (composer, flags) -> light(tint, top, bottom, lit, clipTop, composer, flags));
        }
    }

    public static final class PillUpdate extends ComposableRestart {
        public PillUpdate(String text, long tint, Modifier modifier, boolean fill, boolean accent, boolean clipTop, IconType icon, int changed, int defaults) {
            // Replays pill with the resolved modifier and icon.
            super(changed, (composer, flags) -> pill(text, tint, modifier, fill, accent, clipTop, icon, composer, flags, defaults));
        }
    }

    public static final class ViewAttachmentUpdate extends ComposableRestart {
        public ViewAttachmentUpdate(Modifier modifier, int changed, int kind) {
            // Replays appTitle with the last modifier.
            super(changed, (composer, flags) -> appTitle(modifier, composer, flags));
        }
    }

    /** planetDot's restart lambda (percent first) or ring's (modifier first); this file's own ScopeUpdate. */
    public static final class ScopeUpdate extends ComposableRestart {
        /**
         * Picked when the first argument is an int; replays planetDot.
         */
        public ScopeUpdate(int percent, long tint, Modifier modifier, int changed) {
            super(changed, (composer, flags) -> planetDot(percent, flags, tint, composer, modifier));
        }

        /**
         * Picked when the first argument is a Modifier; replays ring with its default mask.
         */
        public ScopeUpdate(Modifier modifier, long tint, int changed, int defaults) {
            super(changed, (composer, flags) -> ring(flags, defaults, tint, composer, modifier));
        }
    }
}
