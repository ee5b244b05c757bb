package unnamed;

import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat screens' names for pieces that stand elsewhere: a caption line (ChangesViewKt.Caption),
 * an elapsed time (SkyStatusUi.formatDuration, from milliseconds) and the text style of a message's
 * body; what an agent wrote, read as markdown (showAgentHeader, renderMarkdown); a request's card.
 */
public final class ChatComposables {
    public static final TextStyle2 bodyTextStyle = Typography.body;

    private ChatComposables() {
    }

    /**
     * A notice in the chat, and the limit row SpecCallback's other kind runs; their bodies are in no file of the first
     * commit and nothing builds SpecCallback, so they emit nothing (13:20 decision: their plainest form).
     */
    public static void notice(NoticeData notice, Modifier modifier, Composer composer, int changed) {
    }

    public static void showLimitRow(NoticeData notice, Modifier modifier, Composer composer, int changed) {
    }

    /**
     * A label (LabelComposableLambda 12 runs it again); its body is in no file of the first commit and
     * nothing builds that kind, so it emits nothing (13:20 decision: its plainest form).
     */
    public static void renderLabel(String text, Composer composer, int changed) {
    }

    /**
     * The user's message (ContentLambda 3 runs it again); its body is in no file of the first commit and nothing builds
     * that variant, so it emits nothing (13:20 decision: its plainest form).
     */
    public static void renderMessage(UserMessage message, Reducer modifier, java.util.List files, TwoArgFunction content,
            NoArgFunction onRetry, boolean queued, Composer composer, int changed) {
    }

    /**
     * A timeline of turns (ListAction 1); its body is in no file of the first commit and nothing builds that variant, so
     * it emits nothing (13:20 decision: its plainest form).
     */
    public static void TurnTimeline(java.util.ArrayList items, Composer composer, int changed) {
    }

    /**
     * A request's card in the transcript (ComposableContent2's decision card): its top, the choices by its kind (a
     * tool's, a question's answers, a plan's), and a settled one; the Kotlin composables in SessionUiKt.kt.
     */
    public static void showStateCard(MenuSpec request, Composer composer, int changed) {
        SessionUiKt.ApprovalHeader(request, composer, changed);
    }

    public static void ApprovalCard(MenuSpec request, Mapper2 onDecide, Composer composer, int changed) {
        SessionUiKt.ToolChoices(request, onDecide, composer, changed);
    }

    public static void AnswerSheet(MenuSpec request, Mapper2 onDecide, Composer composer, int changed) {
        SessionUiKt.AnswerChoices(request, onDecide, composer, changed);
    }

    public static void ApprovalButtons(MenuSpec request, Mapper2 onDecide, Composer composer, int changed) {
        SessionUiKt.PlanChoices(onDecide, composer, changed);
    }

    public static void renderDecisionStatus(MenuSpec request, ApprovalOutcome status, Composer composer, int changed) {
        SessionUiKt.DecisionStatus(request, status, composer, changed);
    }

    /**
     * Lines of a diff in columns (CardListContent runs it again); its body is in no file of the first commit and nothing
     * builds CardListContent, so it emits nothing (13:20 decision).
     */
    public static void renderDiffLines(java.util.List items, float spacing, int columns, Composer composer, int changed,
            int defaults) {
    }

    /**
     * A build's status line (ComposeCallback kind 1 runs it again); its body is in no file of the first commit and nothing
     * builds that kind, so it emits nothing (13:20 decision).
     */
    public static void BuildStatusLine(String text, boolean flag, Composer composer, int changed) {
    }

    public static void Caption(String line, Composer $composer, int $changed) {
        ChangesViewKt.Caption(line, $composer, $changed);
    }

    public static String formatElapsed(Resources resources, long elapsedMs) {
        return SkyStatusUi.formatDuration(resources, elapsedMs);
    }

    /** A horizontal rule among a message's blocks. */
    static final Object RULE = new Object();

    /**
     * What an agent wrote, as the chat shows it (ComposeLambda2 kind 9; DispatchLambda kind 4 restarts it): a header
     * with the agent's name (Codex or Claude), the text as markdown (as it stands while the agent is still writing), and
     * the local addresses found in it (their ports), each a link that openLink opens as a page of the computer.
     */
    public static void showAgentHeader(ChipSpec chip, Reducer modifier, Mapper2 openLink, boolean codex, Composer composer, int changed) {
        composer.startRestartGroup(-1491627307);
        Modifier companion = ModifierCompanion.INSTANCE;
        column(composer, modifier == null ? companion : (Modifier) modifier);
        TextComposables.text(StringResources.stringResource(codex ? R.string.cx_agent_codex : R.string.cx_agent_claude, composer)
                .toUpperCase(java.util.Locale.ROOT), null, Typography.label, ColorPalette.muted, 1, 0, composer, 0, 32);
        Spacers.spacer(composer, SizeModifiers.height(companion, 4.0F));
        renderMarkdown(chip.text, null, ColorPalette.text, chip.streaming, composer, 0, 2);
        for (Object url : chip.urls) {
            composer.startReplaceGroup(-1491627306);
            String address = "localhost:" + url;
            Modifier link = Padding.padding(FocusTraversalUtils.clickable(companion, null, true, address, null, () -> openLink.map(url), 24),
                    0.0F, 6.0F, 1);
            TextComposables.text(address, link, Typography.caption, ColorPalette.accent, 1, 2, composer, 0, 0);
            composer.end(false);
        }
        composer.end(true);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (next, ignored) -> {
                showAgentHeader(chip, modifier, openLink, codex, (Composer) next, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * A text as markdown, block under block in a column: headings, paragraphs and list items with their inline marks read
     * (pa3.Z), fenced code in the mono style on a darker panel, tables (MarkdownTableRenderer.MarkdownTable) and rules
     * (TableDivider). An open text (one still being written) reads a table whose delimiter row is not complete yet and a
     * fence that is not closed yet. Bits of defaults: 2 modifier, 4 color (the text colour), 8 open (false).
     */
    public static void renderMarkdown(String text, Modifier modifier, long color, boolean open, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1491627305);
        Modifier companion = ModifierCompanion.INSTANCE;
        long textColor = (defaults & 4) != 0 ? ColorPalette.text : color;
        boolean writing = (defaults & 8) == 0 && open;
        boolean blocksChanged = composer.changed(text) | composer.changed(writing);
        Object remembered = composer.rememberedValue();
        if (blocksChanged || remembered == EmptyMarker.EMPTY) {
            remembered = markdownBlocks(text, writing);
            composer.updateRememberedValue(remembered);
        }
        List blocks = (List) remembered;
        column(composer, (defaults & 2) != 0 || modifier == null ? companion : modifier);
        for (int index = 0; index < blocks.size(); index++) {
            Object block = blocks.get(index);
            if (index > 0) {
                Spacers.spacer(composer, SizeModifiers.height(companion, 8.0F));
            }
            if (block instanceof Heading) {
                composer.startReplaceGroup(-1491627304);
                Heading heading = (Heading) block;
                TextComposables.annotatedText(pa3.Z(heading.text), null, heading.level <= 2 ? Typography.title : Typography.headline, textColor,
                        0, 0, composer, 0, 48);
            } else if (block instanceof CodeBlock) {
                composer.startReplaceGroup(-1491627303);
                Modifier panel = Padding.padding(ModifierUtils.background(SizeModifiers.fillMaxWidth(companion, 1.0F), ColorPalette.surfaceColor,
                        RoundedCornerDefaults.rounded(8.0F)), 10.0F);
                TextComposables.text(((CodeBlock) block).text, panel, Typography.mono, textColor, 0, 0, composer, 0, 48);
            } else if (block instanceof BulletItem) {
                composer.startReplaceGroup(-1491627302);
                BulletItem item = (BulletItem) block;
                TextComposables.annotatedText(pa3.Z(item.mark + " " + item.text), Padding.padding(companion, 16.0F * item.indent, 0.0F, 0.0F, 0.0F, 14),
                        Typography.body, textColor, 0, 0, composer, 0, 48);
            } else if (block instanceof TableData) {
                composer.startReplaceGroup(-1491627301);
                MarkdownTableRenderer.MarkdownTable((TableData) block, textColor, companion, composer, 0);
            } else if (block == RULE) {
                composer.startReplaceGroup(-1491627300);
                MarkdownTableRenderer.TableDivider(0, composer);
            } else {
                composer.startReplaceGroup(-1491627299);
                TextComposables.annotatedText(pa3.Z((String) block), null, Typography.body, textColor, 0, 0, composer, 0, 48);
            }
            composer.end(false);
        }
        composer.end(true);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (next, ignored) -> {
                renderMarkdown(text, modifier, color, open, (Composer) next, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * A text's markdown blocks in order: a Heading, a CodeBlock (a fence's lines), a BulletItem (its indent in steps of
     * two spaces, "•" or the item's number), a TableData, RULE, or a paragraph's text (its lines kept, quote marks dropped).
     */
    static List markdownBlocks(String text, boolean open) {
        List lines = java.util.Arrays.asList(text.split("\n", -1));
        List blocks = new ArrayList();
        StringBuilder paragraph = new StringBuilder();
        int i = 0;
        while (i < lines.size()) {
            String line = (String) lines.get(i);
            String trimmed = line.trim();
            if (trimmed.startsWith("```")) {
                flush(paragraph, blocks);
                int end = i + 1;
                while (end < lines.size() && !((String) lines.get(end)).trim().startsWith("```")) {
                    end++;
                }
                if (end < lines.size() || open) {
                    blocks.add(new CodeBlock(String.join("\n", lines.subList(i + 1, end))));
                    i = end + 1;
                    continue;
                }
            }
            if (trimmed.isEmpty()) {
                flush(paragraph, blocks);
                i++;
                continue;
            }
            java.util.regex.Matcher heading = HEADING.matcher(trimmed);
            if (heading.matches()) {
                flush(paragraph, blocks);
                blocks.add(new Heading(heading.group(1).length(), heading.group(2)));
                i++;
                continue;
            }
            if (MarkdownTableRenderer.HORIZONTAL_RULE_PATTERN.d(trimmed)) {
                flush(paragraph, blocks);
                blocks.add(RULE);
                i++;
                continue;
            }
            if (trimmed.indexOf('|') >= 0 && i + 1 < lines.size()) {
                String next = ((String) lines.get(i + 1)).trim();
                if (next.length() > 0 && (MarkdownTableRenderer.DELIMITER_ROW_PATTERN.d(next)
                        || open && i + 2 >= lines.size() && MarkdownTableRenderer.LOOSE_DELIMITER_ROW_PATTERN.d(next))) {
                    iu parsed = MarkdownTableRenderer.parseTable(i, lines, open);
                    if (parsed != null && parsed.b != null) {
                        flush(paragraph, blocks);
                        blocks.add(parsed.b);
                        i = Math.max(parsed.a, i + 1);
                        continue;
                    }
                }
            }
            java.util.regex.Matcher bullet = BULLET.matcher(line);
            if (bullet.matches()) {
                flush(paragraph, blocks);
                String mark = bullet.group(2);
                blocks.add(new BulletItem(bullet.group(1).replace("\t", "  ").length() / 2,
                        bullet.group(3), Character.isDigit(mark.charAt(0)) ? mark : "\u2022"));
                i++;
                continue;
            }
            if (paragraph.length() > 0) {
                paragraph.append('\n');
            }
            paragraph.append(trimmed.startsWith(">") ? trimmed.substring(1).trim() : trimmed);
            i++;
        }
        flush(paragraph, blocks);
        return blocks;
    }

    private static final java.util.regex.Pattern HEADING = java.util.regex.Pattern.compile("^(#{1,6})\\s+(.*?)\\s*#*$");
    private static final java.util.regex.Pattern BULLET = java.util.regex.Pattern.compile("^(\\s*)([-*+]|\\d+[.)])\\s+(.*)$");

    private static void flush(StringBuilder paragraph, List blocks) {
        if (paragraph.length() > 0) {
            blocks.add(paragraph.toString());
            paragraph.setLength(0);
        }
    }

    /** Opens a column node of the modifier (children under each other from the top, at the start). */
    private static void column(Composer composer, Modifier modifier) {
        ColumnMeasurePolicy policy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.start, composer, 0);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        t52 locals = composer.currentCompositionLocalMap();
        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeConstants.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, policy);
        ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
        Applier.syncNode(composer);
        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
    }

    /**
     * A message with a title and an icon (DispatchingLambda 5 runs it again): its body is in no file of the first
     * commit. The icon, the title, then the message.
     */
    public static void renderMessage(String message, String title, Reducer modifier, IconType icon, Composer composer,
            int changed, int defaults) {
        ChatPanelKt.renderPermissionIcon(icon, null, 16.0f, ColorPalette.secondaryText, 1.6f, composer, 24960, 2);
        TextComposables.text(title, (Modifier) modifier, Typography.label, ColorPalette.primaryText, 1, 2, composer, 0, 0);
        TextComposables.text(message, null, Typography.body, ColorPalette.secondaryText, 0, 0, composer, 0, 48);
    }

    /**
     * A list of prompts under a title (DispatchLambda 2 runs it again): its body is in no file of the first commit. The
     * title, a chip that runs onClick, then, while shown, each prompt.
     */
    public static void showPromptList(String title, List prompts, boolean shown, Provider2 onClick, Composer composer, int changed) {
        LinkComposablesKt.chip(title, onClick, null, ButtonStyle.Outline, 40.0f, null, false, composer, 27648, 100);
        if (shown) {
            for (Object prompt : prompts) {
                TextComposables.text(String.valueOf(prompt), null, Typography.body, ColorPalette.secondaryText, 0, 0, composer, 0, 48);
            }
        }
    }

    /**
     * A text under its label (DispatchLambda 3 runs it again): its body is in no file of the first commit. The label in
     * the muted colour, then the text, muted too unless active.
     */
    public static void showLabeledItem(String text, boolean active, String label, Reducer modifier, Composer composer, int changed) {
        TextComposables.text(label, (Modifier) modifier, Typography.label, ColorPalette.muted, 1, 2, composer, 0, 0);
        TextComposables.text(text, null, Typography.body, active ? ColorPalette.text : ColorPalette.muted, 0, 0, composer, 0, 48);
    }
}
