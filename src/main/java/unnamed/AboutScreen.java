/*
 * Renders an about section in Compose, branching on kind. Kind 0 draws a padded title and a
 * full-width card, whose content is a remembered AboutScreen of kind 1 built from the same fields.
 * Kind 1 builds one column node and fills it with rows. The first row shows the app name and a
 * build line, and is clickable through a remembered ActionRunner2 that also holds onCopy and
 * onOpen. When daemonInfo is present, daemon, plan and optional version rows follow, and each null
 * value falls back to the unknown string.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

// Kind 0 draws the section title and its card, kind 1 the rows inside the card.
public final class AboutScreen implements ComposableLambda {
    /**
     * Only 0 is matched explicitly, so 1 and any other value take the default branch, which casts
     * its first argument to ColumnReceiver.
     */
    public final int kind;
    public final Context context;
    public final Mapper2 viewModel;
    public final Resources resources;
    /**
     * May be null; kind 1 then shows the app row alone.
     */
    public final AgentSessionRepository daemonInfo;
    /**
     * onCopy and onOpen are only handed on, to the kind 1 copy and to the ActionRunner2 built
     * there.
     */
    public final MutableState onCopy;
    public final MutableState onOpen;

    public AboutScreen(Context context, Mapper2 viewModel, Resources resources, AgentSessionRepository daemonInfo, MutableState onCopy, MutableState onOpen, int kind) {
        this.kind = kind;
        this.context = context;
        this.viewModel = viewModel;
        this.resources = resources;
        this.daemonInfo = daemonInfo;
        this.onCopy = onCopy;
        this.onOpen = onOpen;
    }

    @Override // unnamed.ComposableLambda
    public final Object render(Object obj, Object obj2, Object obj3) {
        UnitSingleton unit = UnitSingleton.INSTANCE;
        boolean z = false;
        switch (this.kind) {
            case 0: {
                AnimationHolder scope = (AnimationHolder) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = (Integer) obj3;
                scope.getClass();
                // The second argument is false only when $dirty & 17 equals 16, so 16 gives false
                // and 17 or 0 give true; when shouldExecute returns false, the group is skipped.
                if ($composer.shouldExecute($dirty & 1, ($dirty & 17) != 16 ? true : z)) {
                    Modifier modifier = ModifierCompanion.INSTANCE;
                    LinkComposablesKt.seam(Strings.renderFormattedString(10.0f, R.string.about, $composer, $composer, modifier), Padding.padding(Padding.padding(modifier, 4.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 6.0f, 7), null, null, 0L, null, false, false, false, null, $composer, 48, 1020);
                    // Every field is copied into the kind 1 instance, so the card's rows read the
                    // same context, view model, resources, daemon and states as this title.
                    LinkComposablesKt.badge(SizeModifiers.fillMaxWidth(modifier, 1.0f), null, null, null, null, null, FocusTraversalUtils.rememberLambda(-307991465, new AboutScreen(this.context, this.viewModel, this.resources, this.daemonInfo, this.onCopy, this.onOpen, 1), $composer), $composer, 1572870, 62);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ColumnReceiver column = (ColumnReceiver) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = (Integer) obj3;
                column.getClass();
                if ($composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
                    Modifier identityModifier = ModifierCompanion.INSTANCE;
                    Modifier m = Padding.padding(identityModifier, 16.0f, 10.0f);
                    // The measure policy is obtained before the node starts, because it is written
                    // into the node right after creation.
                    p10 columnMeasurePolicy = n10.columnPolicy(AudioDispatcher.columnArrangement, ChatRepository.startAlignment, $composer, 0);
                    int hashCode = Long.hashCode($composer.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalMap = $composer.currentCompositionLocalMap();
                    Modifier materializeModifier = n71.rememberBlurModifierGroup($composer, m);
                    ComposerDefaults.DEFAULTS.getClass();
                    // Starts the node group that the end(true) call at the close of this branch
                    // finishes; every group opened in between must be closed first.
                    $composer.startReusableNode();
                    // During first composition a node is created; on later passes the existing one
                    // is reused, and the setters below then update it.
                    if ($composer.inserting) {
                        $composer.createNode(ComposeConstants.nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    // Measure policy, composition locals and modifier are written only after the
                    // node exists, because each setter acts on the current node.
                    Applier.set(ComposeConstants.SET_MEASURE_POLICY, $composer, columnMeasurePolicy);
                    ComposeUtils.applyWithWriter($composer, currentCompositionLocalMap, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode, $composer);
                    Applier.syncNode($composer);
                    Applier.set(ComposeConstants.SET_MODIFIER, $composer, materializeModifier);
                    String stringResource = r51.stringResource(R.string.unknown, $composer);
                    String stringResource2 = r51.stringResource(R.string.about_app, $composer);
                    // The build line is formatted with two fixed arguments, so it does not depend
                    // on any field.
                    String stringResourceFormatted = r51.stringResourceFormatted(R.string.about_app_build, new Object[]{"0.2.0", 423813}, $composer);
                    Object currentValue = $composer.rememberedValue();
                    Object composer2 = EmptyMarker.EMPTY;
                    // A value equal to the EMPTY marker means nothing is remembered yet at this
                    // slot, so a fresh one is created.
                    if (currentValue == composer2) {
                        currentValue = Strings.createRegistered($composer);
                    }
                    CompositionHolder indication = (CompositionHolder) currentValue;
                    Context context = this.context;
                    boolean changed = $composer.changed(context);
                    Mapper2 viewModel = this.viewModel;
                    // Uses | rather than ||, so every changed check runs on each pass even after
                    // one has already reported a change.
                    boolean changedInstance = changed | $composer.changedInstance(viewModel);
                    Resources resources = this.resources;
                    boolean changedInstance2 = changedInstance | $composer.changed(resources);
                    Object currentValue2 = $composer.rememberedValue();
                    // The click handler is rebuilt when context, view model or resources change,
                    // or on first use; otherwise the remembered one is reused.
                    if (changedInstance2 || currentValue2 == composer2) {
                        currentValue2 = new ActionRunner2(context, viewModel, resources, this.onCopy, this.onOpen, 11);
                        $composer.updateRememberedValue(currentValue2);
                    }
                    SettingsRows.TitleWithSubtitle(stringResource2, stringResourceFormatted, FocusTraversalUtils.clickable(identityModifier, indication, false, null, null, (Provider2) currentValue2, 28), 0L, $composer, 0, 8);
                    AgentSessionRepository daemon = this.daemonInfo;
                    // Both outcomes open a replaceable group with its own key, so the group
                    // structure stays consistent whether or not the daemon rows are shown.
                    if (daemon != null) {
                        $composer.startReplaceableGroup(-48508893);
                        String detailValue2 = r51.stringResource(R.string.about_daemon, $composer);
                        String daemonVersion = daemon.getStatus().daemonVersion;
                        SettingsRows.TitleWithSubtitle(detailValue2, daemonVersion == null ? stringResource : daemonVersion, null, 0L, $composer, 0, 12);
                        PlanInfo plan = daemon.getPlan();
                        String claudeValue;
                        // A plan that reports not installed wins. Otherwise the value falls from
                        // the plan's label to the status version to the unknown string; for
                        // example, a null plan uses the status version.
                        if (plan != null && !plan.installed) {
                            claudeValue = StringResources.stringInGroup($composer, -2079764740, R.string.ag_about_not_installed, $composer, false);
                        } else {
                            $composer.startReplaceableGroup(-48120804);
                            $composer.end(false);
                            PlanInfo plan2 = daemon.getPlan();
                            if (plan2 == null || (claudeValue = plan2.label) == null) {
                                claudeValue = daemon.getStatus().claudeVersion;
                                if (claudeValue == null) {
                                    claudeValue = stringResource;
                                }
                            }
                        }
                        SettingsRows.TitleWithSubtitle(r51.stringResource(R.string.about_claude, $composer), claudeValue, null, 0L, $composer, 0, 12);
                        CodexState providers = daemon.getCodexState();
                        // Null and non-null providers open groups with different keys, and the end
                        // call after the branch closes whichever one was opened.
                        if (providers == null) {
                            $composer.startReplaceableGroup(-47885887);
                        } else {
                            $composer.startReplaceableGroup(-47885886);
                            String codexLabel = r51.stringResource(R.string.ag_about_codex, $composer);
                            String version = providers.version;
                            SettingsRows.TitleWithSubtitle(codexLabel, version == null ? stringResource : version, null, 0L, $composer, 0, 12);
                        }
                        $composer.end(false);
                        // Closes the group opened when the daemon was found non-null.
                        $composer.end(false);
                    } else {
                        $composer.startReplaceableGroup(-47784299);
                        $composer.end(false);
                    }
                    // Closes the reusable node group opened by startReusableNode.
                    $composer.end(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
