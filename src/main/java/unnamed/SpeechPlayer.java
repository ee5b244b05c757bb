package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The local read-aloud player. One thing is read at a time: a text through the device's
 * TextToSpeech engine (the caller's speak step, SwitchContinuation 24, sends it in chunks), or an
 * audio file through MediaPlayer. The id of what is read is a state, so the read-aloud marks of
 * the chat follow it; the engine's and the player's end and error callbacks post stopPlayback(id)
 * on the main-thread handler.
 */
public final class SpeechPlayer {
    public static final SpeechPlayer INSTANCE = new SpeechPlayer();
    public static final SpeechPlayer instance = INSTANCE;
    public static final Lazy speechDispatcher$delegate = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
    public static final Lazy handlerLazy = speechDispatcher$delegate;

    static final MutableState active = AwakeUiKt.createMutableState(null);
    static TextToSpeech engine;
    static boolean engineReady;
    static Mapper2 waitingSpeak;
    static MediaPlayer player;
    static Continuation preparing;

    private SpeechPlayer() {
    }

    /** The id of what is read now, or null. */
    public static String getActiveText() {
        return (String) active.getValue();
    }

    public static String currentId() {
        return getActiveText();
    }

    /**
     * Reads id through the engine: speakWith gets the TextToSpeech once the engine is ready, and
     * onFailure runs when the engine can't start.
     */
    public static void speak(Context context, String id, Mapper2 speakWith, Provider2 onFailure) {
        stopAll();
        active.setValue(id);
        if (engineReady) {
            speakWith.map(engine);
            return;
        }
        waitingSpeak = speakWith;
        if (engine == null) {
            engine = new TextToSpeech(context.getApplicationContext(), status -> {
                Mapper2 next = waitingSpeak;
                waitingSpeak = null;
                if (status == TextToSpeech.SUCCESS) {
                    engineReady = true;
                    if (next != null) {
                        next.map(engine);
                    }
                } else {
                    engine.shutdown();
                    engine = null;
                    onFailure.invoke();
                }
            });
        }
    }

    /** Plays an audio file under id; returns once the player has started. */
    public static Object playAudio(String id, File file, Continuation continuation) {
        PlaySoundContinuation frame;
        if (continuation instanceof PlaySoundContinuation && (((PlaySoundContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (PlaySoundContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new PlaySoundContinuation(continuation);
        }
        if (frame.state == 0) {
            stopAll();
            active.setValue(id);
            MediaPlayer mediaPlayer = new MediaPlayer();
            player = mediaPlayer;
            try {
                mediaPlayer.setDataSource(file.getPath());
            } catch (IOException e) {
                stopPlayback(id);
                throw new UncheckedIOException(e);
            }
            mediaPlayer.setOnErrorListener(new MediaErrorListener(id));
            mediaPlayer.setOnCompletionListener(done -> ((Handler) handlerLazy.getValue()).post(new StringPostRunnable(1, id)));
            frame.tag = id;
            frame.mediaPlayer = mediaPlayer;
            frame.state = 1;
            Continuation resume = IntrinsicsKt.intercepted(frame);
            preparing = resume;
            mediaPlayer.setOnPreparedListener(prepared -> {
                preparing = null;
                resume.resumeWith(Unit.INSTANCE);
            });
            mediaPlayer.prepareAsync();
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        ResultKt.throwOnFailure(frame.result);
        if (frame.tag.equals(currentId()) && player == frame.mediaPlayer) {
            frame.mediaPlayer.start();
        }
        return Unit.INSTANCE;
    }

    /** Pauses or resumes the audio that plays; a text that is spoken stops. */
    public static void toggle() {
        if (player != null && preparing == null) {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
        } else if (getActiveText() != null) {
            stopAll();
        }
    }

    /** Stops id if it is what is read now. */
    public static void cancel(String id) {
        stopPlayback(id);
    }

    /** What id read has ended or failed: the player is released if id is still current. */
    public static void stopPlayback(String id) {
        if (id != null && id.equals(currentId())) {
            stopAll();
        }
    }

    public static void stopAll() {
        waitingSpeak = null;
        if (engine != null) {
            engine.stop();
        }
        MediaPlayer mediaPlayer = player;
        player = null;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        active.setValue(null);
        Continuation waiting = preparing;
        preparing = null;
        if (waiting != null) {
            waiting.resumeWith(Unit.INSTANCE);
        }
    }
}
