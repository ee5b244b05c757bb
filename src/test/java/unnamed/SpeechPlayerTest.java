package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Reading a message aloud, and a player error ending only the message it belongs to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SpeechPlayerTest {
    @Test
    public void playerErrorStopsOnlyTheMessageThatIsRead() {
        List<Object> engines = new ArrayList<>();
        SpeechPlayer.speak(RuntimeEnvironment.getApplication(), "m1", engine -> engines.add(engine), () -> null);
        assertEquals(0, engines.size());
        shadowOf(SpeechPlayer.engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(1, engines.size());
        assertEquals("m1", SpeechPlayer.getActiveText());

        new MediaErrorListener("m0").onError(null, 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("m1", SpeechPlayer.currentId());

        new MediaErrorListener("m1").onError(null, 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(SpeechPlayer.getActiveText());
    }
}
