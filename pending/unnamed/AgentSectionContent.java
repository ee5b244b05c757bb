package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AgentSectionContent implements at0 {
    public final int kind;
    public final Object state;
    public final Object label;
    public final Object provider;
    public final Object theme;
    public final Object context;
    public final Object onClick;
    public final Object enabled;
    public final nz2 counter;

    public AgentSectionContent(CodexState state, String label, ServiceRepository theme, CoroutineScope callback,
        Mapper2 provider, Context onClick, MutableState context, MutableState enabled
        ) {
        this.kind = 1;
        this.state = state;
        this.label = label;
        this.theme = theme;
        this.provider = callback;
        this.onClick = provider;
        this.context = onClick;
        this.counter = context;
        this.enabled = enabled;
    }

    public AgentSectionContent(Object self, Object rewindInfo, Object callback, Object coroutineScope, Object service, Object provider, Object theme, nz2 onClick, int context) {
        this.kind = context;
        this.state = self;
        this.label = rewindInfo;
        this.provider = callback;
        this.theme = coroutineScope;
        this.context = service;
        this.onClick = provider;
        this.enabled = theme;
        this.counter = onClick;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        MarkerObject empty = EmptyMarker.marker;
        UnitSingleton result = UnitSingleton.INSTANCE;
        NodeFactory nodeFactory = ComposeConstants.nodeFactory;
        Modifier modifier = ModifierCompanion.INSTANCE;
        switch (this.kind) {
            case 1: {
                CodexState codex = (CodexState) this.state;
                String targetName = (String) this.label;
                ServiceRepository service = (ServiceRepository) this.theme;
                CoroutineScope scope = (CoroutineScope) this.provider;
                Mapper2 onChanged = (Mapper2) this.onClick;
                Context appContext = (Context) this.context;
                MutableState pendingValue = (MutableState) this.counter;
                MutableState busy = (MutableState) this.enabled;
                q10 column = (q10) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                column.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier padded = Padding.padding(modifier, 16.0F);
                    p10 columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, LayoutDefaults.start, composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnMaterialized = ModifierMaterializer.materialize(composer, padded);
                    ComposerDefaults.defaults.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                    ComposeUtils.applyWithWriter(composer, columnLocals, ComposeConstants.SET_COMPOSITION_LOCALS, columnHash, composer);
                    Applier.syncNode(composer);
                    Applier.set(ComposeConstants.SET_MODIFIER, composer, columnMaterialized);
                    composer.startReplaceGroup(885845340);
                    LinkComposablesKt.seam(StringResources.getString(R.string.ag_vendor_openai, composer), null, codex != null ? codex.version : null, null, 0L, null, false, false, false, null, composer, 0, 1018);
                    TextComposables.text(ComposeUtils.renderFormattedString(12.0F, R.string.cx_agent_codex, composer, composer, modifier), null, Typography.c, codex != null ? ColorPalette.surfaceWhite : ColorPalette.surfaceGray, 1, 0, composer, 24576, 34);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0F));
                    if (codex == null) {
                        composer.startReplaceGroup(886059797);
                        TextComposables.text(StringResources.getStringFormat(R.string.ag_not_installed, new Object[]{targetName}, composer), null, Typography.e, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
                        AgentSetupUi.CommandRow(StringResources.getString(R.string.ag_install, composer), "npm i -g @openai/codex", composer, 48);
                        composer.end(false);
                    } else {
                        boolean tooOld = false;
                        CodexAccount account = codex.account;
                        String minVersion = codex.min;
                        String version = codex.version;
                        boolean available = codex.available;
                        boolean codexEnabled = codex.enabled;
                        composer.startReplaceGroup(886282749);
                        composer.end(false);
                        // An unavailable install counts as too old when no minimum is known
                        // or when its version compares lower than the minimum, part by part.
                        versionCheck: {
                            if (version != null && !available) {
                                olderThanMin: {
                                    if (minVersion != null) {
                                        Pattern pattern = Pattern.compile("");
                                        pattern.getClass();
                                        Integer zero = 0;
                                        Matcher matcher = pattern.matcher(version);
                                        matcher.getClass();
                                        RegexMatch match = HypernovaUiHelpers.findMatch(matcher, 0, version);
                                        if (match != null) {
                                            Iterable parts = StringUtils.splitBy(match.groupValues(), new char[]{});
                                            ArrayList current = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parts, 10));
                                            for (String part : (Iterable<String>) parts) {
                                                Integer parsed = StringUtils.toIntOrNull(part);
                                                current.add(Integer.valueOf(parsed != null ? parsed.intValue() : 0));
                                            }

                                            Matcher minMatcher = pattern.matcher(minVersion);
                                            minMatcher.getClass();
                                            RegexMatch minMatch = HypernovaUiHelpers.findMatch(minMatcher, 0, minVersion);
                                            if (minMatch != null) {
                                                Iterable minParts = StringUtils.splitBy(minMatch.groupValues(), new char[]{});
                                                ArrayList required = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(minParts, 10));
                                                for (String part : (Iterable<String>) minParts) {
                                                    Integer parsed = StringUtils.toIntOrNull(part);
                                                    required.add(Integer.valueOf(parsed != null ? parsed.intValue() : 0));
                                                }

                                                int max = Math.max(current.size(), required.size());
                                                for (int index = 0; index < max; index++) {
                                                    int currentPart = ((Number) (index >= 0 && index < current.size()
                                                            ? current.get(index) : zero)).intValue();
                                                    int requiredPart = ((Number) (index >= 0 && index < required.size()
                                                            ? required.get(index) : zero)).intValue();
                                                    if (currentPart != requiredPart) {
                                                        if (currentPart < requiredPart) {
                                                            break olderThanMin;
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }

                                        tooOld = false;
                                        break versionCheck;
                                    }
                                }

                                tooOld = true;
                            }
                        }

                        boolean signedOut = codexEnabled && !tooOld && account != null && !account.signedIn;
                        if (tooOld) {
                            composer.startReplaceGroup(886453187);
                            String message;
                            if (version != null && minVersion != null) {
                                composer.startReplaceGroup(-1079778762);
                                message = StringResources.getStringFormat(R.string.ag_codex_too_old, new Object[]{version, minVersion}, composer);
                                composer.end(false);
                            } else {
                                message = StringResources.stringInGroup(composer, -1079777004, R.string.ag_codex_too_old_plain, composer, false);
                            }

                            TextComposables.text(message, null, Typography.e, ColorPalette.surfaceLight, 0, 0, composer, 0, 50);
                            AgentSetupUi.CommandRow(StringResources.getString(R.string.ag_update, composer), "codex update", composer, 48);
                            composer.end(false);
                        } else if (!codexEnabled) {
                            composer.startReplaceGroup(-1079768616);
                            TextComposables.text(StringResources.getString(R.string.ag_codex_off, composer), null, Typography.e, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
                            composer.end(false);
                        } else if (signedOut) {
                            composer.startReplaceGroup(887027431);
                            TextComposables.text(StringResources.getStringFormat(R.string.ag_codex_signed_out, new Object[]{targetName}, composer), null, Typography.e, ColorPalette.surfaceLight, 0,
                                    0, composer, 0, 50);
                            AgentSetupUi.CommandRow(StringResources.getString(R.string.ag_sign_in, composer), "codex login", composer, 48);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(887294961);
                            if (account == null || !account.signedIn) {
                                account = null;
                            }

                            if (account == null) {
                                composer.startReplaceGroup(887294960);
                            } else {
                                composer.startReplaceGroup(887294961);
                                String accountLine;
                                if (Equality.areEqual(account.type, "apiKey")) {
                                    accountLine = StringResources.stringInGroup(composer, -1014653001, R.string.ag_codex_api_key, composer, false);
                                } else {
                                    composer.startReplaceGroup(-1389415785);
                                    String plan = AgentSetupUi.planDisplayName(account.planType);
                                    if (plan == null) {
                                        composer.startReplaceGroup(-1389396039);
                                        composer.end(false);
                                        accountLine = null;
                                    } else {
                                        composer.startReplaceGroup(-1389396038);
                                        accountLine = StringResources.getStringFormat(R.string.ag_codex_chatgpt_plan, new Object[]{plan}, composer);
                                        composer.end(false);
                                    }

                                    if (accountLine == null) {
                                        accountLine = StringResources.stringInGroup(composer, -1014648585, R.string.ag_codex_chatgpt, composer, false);
                                    } else {
                                        composer.startReplaceGroup(-1014651189);
                                        composer.end(false);
                                    }

                                    composer.end(false);
                                }

                                TextComposables.text(accountLine, null, Typography.e, ColorPalette.surfaceGray, 0, 0, composer, 0, 50);
                            }

                            composer.end(false);
                            composer.end(false);
                        }

                        String problem = codex.problem;
                        if (problem == null
                            || tooOld
                            || signedOut
                            || !codexEnabled && available) {
                            problem = null;
                        }

                        if (problem != null) {
                            ComposeUtils.drawFormatted(6.0F, 887607627, composer, composer, modifier);
                            TextComposables.text(problem, null, Typography.e, ColorPalette.surfaceLight, 3, 2, composer, 221184, 2);
                            composer.end(false);
                        } else if (codexEnabled && available && !codex.connected) {
                            ComposeUtils.drawFormatted(6.0F, 887835570, composer, composer, modifier);
                            TextComposables.text(StringResources.getStringFormat(R.string.ag_codex_reaching, new Object[]{targetName}, composer), null, Typography.e, ColorPalette.surfaceBlueGray, 0, 0,
                                    composer, 0, 50);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(887999901);
                            composer.end(false);
                        }

                        if (!available && !codexEnabled) {
                            composer.startReplaceGroup(889352989);
                            composer.end(false);
                        } else {
                            ComposeUtils.drawFormatted(12.0F, 888172881, composer, composer, modifier);
                            ButtonTone.ring(6, 2, 0L, composer, SizeModifiers.fillMaxWidth(modifier, 1.0F));
                            String useTitle = StringResources.getString(R.string.ag_codex_use, composer);
                            String useBody = StringResources.getString(service.hasAgents() ? R.string.ag_codex_use_body
                                    : R.string.ag_codex_use_body_alone, composer);
                            Boolean pending = (Boolean) pendingValue.getValue();
                            boolean checked = pending != null ? pending.booleanValue() : codexEnabled;
                            boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(service) | composer.changed(onChanged) | composer.changedInstance(appContext);
                            Object toggleAction = composer.rememberedValue();
                            if (inputsChanged || toggleAction == empty) {
                                toggleAction = new MultiStepHandler(scope, busy, pendingValue, service, onChanged, appContext);
                                composer.updateRememberedValue(toggleAction);
                            }

                            Mapper2 onToggle = (Mapper2) toggleAction;
                            Modifier faded = EqualityKt.alpha(modifier, ((Boolean) busy.getValue()).booleanValue() ? 0.6F : 1.0F);
                            Object clickAction = composer.rememberedValue();
                            if (clickAction == empty) {
                                clickAction = new WebChromeStateUpdater(0, busy);
                                composer.updateRememberedValue(clickAction);
                            }

                            AgentComposables.SwitchRow(useTitle, useBody, checked, onToggle, Clickable.clickable(faded, false, (Mapper2) clickAction), composer, 0, 0);
                            composer.end(false);
                        }
                    }

                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            default: {
                NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
                NodeUpdater setCompositeKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
                NodeSetter setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
                AgentChoice filter = (AgentChoice) this.state;
                Resources resources = (Resources) this.label;
                List lines = (List) this.provider;
                UsageStats stats = (UsageStats) this.theme;
                nz2 workedTime = (nz2) this.context;
                nz2 tokens = (nz2) this.onClick;
                nz2 sessions = (nz2) this.enabled;
                nz2 agents = this.counter;
                q10 column = (q10) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                column.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier padded = Padding.padding(Padding.padding(modifier, 18.0F, 0.0F, 2), 0.0F, 18.0F, 0.0F, 16.0F, 5);
                    p10 columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, LayoutDefaults.start, composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnMaterialized = ModifierMaterializer.materialize(composer, padded);
                    ComposerDefaults.defaults.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    Applier.set(setMeasurePolicy, composer, columnPolicy);
                    ComposeUtils.applyWithWriter(composer, columnLocals, setCompositeKeyHash, columnHash, composer);
                    Applier.syncNode(composer);
                    Applier.set(setModifier, composer, columnMaterialized);
                    int ordinal = filter.ordinal();
                    int titleRes;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Unreachable.fail();
                                return null;
                            }
                            titleRes = R.string.stats_codex_worked;
                        } else {
                            titleRes = R.string.stats_agents_worked;
                        }
                    } else {
                        titleRes = R.string.stats_claude_worked;
                    }

                    String title = StringResources.getString(titleRes, composer).toUpperCase(Locale.ROOT);
                    title.getClass();
                    TextStyle2 titleStyle = Typography.f;
                    long mutedColor = ColorPalette.surfaceBlueGray;
                    TextComposables.text(title, null, titleStyle, mutedColor, 0, 0, composer, 0, 50);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0F));
                    long worked = (long) ((Number) workedTime.getValue()).floatValue();
                    long unitSize = d31.y(24);
                    String duration = StatsFormat.formatDuration(resources, worked);
                    StyledTextBuilder builder = new StyledTextBuilder();
                    int length = duration.length();
                    // Letters and characters accepted by ur.K get a smaller, muted span.
                    for (int index = 0; index < length; index++) {
                        char ch = duration.charAt(index);
                        if (!Character.isLetter(ch) && !ur.K(ch)) {
                            builder.append(ch);
                        } else {
                            int styleIndex = builder.pushStyle(new TextSpanStyle(mutedColor, unitSize, null, null, null, null, null, 0L, null, null, null, 0L,
                                    null, null, 65532));
                            try {
                                builder.append(ch);
                            } finally {
                                builder.pop(styleIndex);
                            }
                        }
                    }

                    TextComposables.annotatedText(builder.build(), null, StatsScreenKt.HeroStyle, ColorPalette.surfaceWhite, 1, 0, composer, 24960, 34);
                    if (!lines.isEmpty()) {
                        ComposeUtils.drawFormatted(6.0F, -260345530, composer, composer, modifier);
                        for (String line : (List<String>) lines) {
                            TextComposables.text(line, null, Typography.e, ColorPalette.surfaceGray, 1, 0, composer, 24576, 34);
                        }
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-260189848);
                        composer.end(false);
                    }

                    if (filter == AgentChoice.Both) {
                        ComposeUtils.drawFormatted(14.0F, -260144526, composer, composer, modifier);
                        TokenCount claude = stats.claude;
                        TokenCount codex = stats.codex;
                        long claudeMs;
                        if (claude != null) {
                            claudeMs = claude.totalMs;
                        } else {
                            claudeMs = stats.agentMs - (codex != null ? codex.totalMs : 0L);
                            if (claudeMs < 0L) {
                                claudeMs = 0L;
                            }
                        }

                        StatsScreenKt.UsageSplitBar(claudeMs, codex != null ? codex.totalMs : 0L, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-260031128);
                        composer.end(false);
                    }

                    Modifier dividerModifier = Helpers.applyModifierAndSize(modifier, 18.0F, composer, modifier, 1.0F);
                    ButtonTone.ring(6, 0, ColorPalette.accentOrangeDark, composer, dividerModifier);
                    Modifier rowModifier = Helpers.applyModifierAndSize(modifier, 14.0F, composer, modifier, 1.0F);
                    MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, Alignment.top, composer, 0);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    ComposerDefaults.defaults.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    Applier.set(setMeasurePolicy, composer, rowPolicy);
                    ComposeUtils.applyWithWriter(composer, rowLocals, setCompositeKeyHash, rowHash, composer);
                    Applier.syncNode(composer);
                    Applier.set(setModifier, composer, rowMaterialized);
                    StatsScreenKt.SectionHeader(StatsFormat.formatTokens(resources, (long) ((Number) tokens.getValue()).floatValue()),
                            StringResources.getString(R.string.stats_tokens, composer), WeightModifier.weight(1.0F), composer, 0);
                    StatsScreenKt.SectionHeader(StatsFormat.formatCount((long) ((Number) sessions.getValue()).floatValue()), StringResources.getString(R.string.stats_sessions, composer),
                            WeightModifier.weight(1.0F), composer, 0);
                    StatsScreenKt.SectionHeader(StatsFormat.formatCount((long) ((Number) agents.getValue()).floatValue()), StringResources.getString(R.string.stats_agents, composer),
                            WeightModifier.weight(1.0F), composer, 0);
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
        }
    }
}
