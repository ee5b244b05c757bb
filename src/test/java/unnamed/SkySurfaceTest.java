package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The sky panel's front layer: the ring HUD's centre label over the plan's usage, and the typing bubble on the HUD's
 * lower-left row, in the texts the panel gives them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SkySurfaceTest {
    final List<String> texts = new ArrayList<>();

    private void drawFrame(PlanUsage usage) {
        drawFrame(usage, new SkyRenderers());
    }

    private void drawFrame(PlanUsage usage, SkyRenderers sky) {
        drawFrame(usage, sky, Collections.emptyList());
    }

    private void drawFrame(PlanUsage usage, SkyRenderers sky, List sessions) {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        sky.ringHud.formatter = new LabelFormatter(new ResourceLambda(res, 7), res.getString(R.string.sun_unknown),
                new ResourceLambda(res, 8), new ResourceLambda(res, 2), new PhraseSource(res, 0), new ResourceLambda(res, 3));
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                texts.add(text.subSequence(start, end).toString());
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }

            @Override
            public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
                texts.add(new String(text, index, count));
            }

            @Override
            public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y,
                    boolean isRtl, Paint paint) {
                texts.add(text.subSequence(start, end).toString());
            }
        };
        DensityScale density = new DensityScale(1.0f, 1.0f);
        new SkySurface(new BreathingSampler(), false, new RevisionCounter(0), null, new MutableState<>(null), sky.ringHud, sky,
                null, 0.0f, new TextLayouts(density), new MutableState<>(usage), new MutableState<>(sessions),
                new MutableState<>(SkyPalette.DEFAULT), new MutableState<>(true)).map(new DrawScope(canvas, 400f, 300f, density, null));
    }

    @Test
    public void theRingSaysTheShareUsedAndCountsDownToTheResetOnceTheLimitIsReached() {
        long resetsAt = System.currentTimeMillis() + 2 * 3600_000L + 30 * 60_000L + 30_000L;
        drawFrame(new PlanUsage(0.42f, 0.1f, resetsAt, 0L, null, null, true, null, false, true));
        assertTrue(texts.toString(), texts.contains("42%"));

        texts.clear();
        drawFrame(new PlanUsage(1.0f, 0.1f, resetsAt, 0L, null, null, true, null, false, true));
        assertTrue(texts.toString(), texts.contains("RESETS IN 2H 30M"));

        texts.clear();
        drawFrame(PlanUsage.EMPTY);
        assertTrue(texts.toString(), texts.contains(RuntimeEnvironment.getApplication().getString(R.string.sun_unknown)));
    }

    @Test
    public void theBubbleNamesCodexWithTheShareOfItsWindowUsed() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        SkyRenderers sky = new SkyRenderers();
        sky.bubble.chatInfo = new ChatInfo("CODEX", new ResourceLambda(res, 5), new PhraseSource(res, 2),
                res.getString(R.string.cx_star_signed_out), new ResourceLambda(res, 1), new ResourceLambda(res, 6));
        long resetsAt = System.currentTimeMillis() + 3600_000L;
        sky.bubble.chatState = new CodexState(true, true, true, "1.0", null, null,
                new CodexUsage(new MillisTime(30.0d, resetsAt), null, false, null), null, null);
        drawFrame(new PlanUsage(0.42f, 0.1f, resetsAt, 0L, null, null, true, null, false, true), sky);
        assertTrue(texts.toString(), texts.contains("CODEX"));
        assertTrue(texts.toString(), texts.contains("30%"));
    }

    private static Session session(String id, String project, ActivityState state, long updatedAt) {
        return new Session("6d", id, id, project, state, "opus", "default", "", updatedAt, null, 0L, null, 1024 | 512);
    }

    private static int slot(SkyRenderers sky, String project) {
        return ((OrbitItem) sky.ringHud.itemsById.get(project)).slot;
    }

    /**
     * The ring's items: a project each, the most recently active first in the free slots of the four, each saying what
     * its sessions do; a project that had no slot takes the one a project without sessions leaves, the others keep theirs.
     */
    @Test
    public void eachProjectIsAnItemInASlotOfItsOwnThatSaysWhatItsSessionsDo() {
        SkyRenderers sky = new SkyRenderers();
        long now = System.currentTimeMillis();
        List<Session> sessions = new ArrayList<>(List.of(session("a1", "app", ActivityState.NeedsYou, now),
                session("a2", "app", ActivityState.Working, now - 1), session("s1", "site", ActivityState.Working, now - 2),
                session("d1", "docs", ActivityState.Idle, now - 3), session("w1", "web", ActivityState.Idle, now - 4),
                session("x1", "extra", ActivityState.Idle, now - 5)));
        drawFrame(PlanUsage.EMPTY, sky, sessions);
        assertTrue(texts.toString(), texts.containsAll(List.of("APP", "1 needs you", "SITE", "1 working", "DOCS", "WEB"))
                && !texts.contains("EXTRA"));
        assertEquals(2, ((OrbitItem) sky.ringHud.itemsById.get("app")).sessions.size());
        assertEquals(2, slot(sky, "docs"));

        sessions.remove(2);
        texts.clear();
        drawFrame(PlanUsage.EMPTY, sky, sessions);
        assertTrue(texts.toString(), texts.contains("EXTRA") && !texts.contains("SITE"));
        assertEquals(1, slot(sky, "extra"));
        assertEquals(2, slot(sky, "docs"));
    }
}
