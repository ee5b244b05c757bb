/*
 * Tracks one audio track while it plays. It holds the AudioTrack, the playback job and a level
 * meter, turns the playback head position into a millisecond position and an amplitude for status
 * reports sent to the sink, and stops playback once. A non-null stopReason marks the tracker as
 * stopped; from then on getAmplitude returns 0 and further stop calls do nothing.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioPlaybackTracker {
    public final PlayInfo track;
    public final String trackId;
    public final SessionInfo2 sessionInfo;
    public final SpeechPlayerToggle sink;
    /**
     * Null while playing; only the first stop reason is kept.
     */
    public volatile String stopReason;
    /** The line under the speaking notification's title (the app's name while none is set). */
    public String subtitle;
    /** The speaking notification and its media session while the track plays (ActionRunnable kind 5 posts it; SpeakTask's
     *  tear-down, posted when the playback ends or is stopped, cancels it and releases the session). */
    public MediaNotificationHolder speakingNotification;

    public AudioPlaybackTracker(PlayInfo track, String trackId, SessionInfo2 sessionInfo, SpeechPlayerToggle sink) {
        super();
        this.track = track;
        this.trackId = trackId;
        this.sessionInfo = sessionInfo;
        this.sink = sink;
        this.positionBuffer = new AudioLevelMeter(track.sampleRate);
    }

    public volatile AudioTrack audioTrack;
    public volatile HttpCall playbackJob;
    public final AudioLevelMeter positionBuffer;
    public MediaNotificationHolder updateCallback;
    public long startTime;

    public final float getAmplitude() {
        AudioTrack track = this.audioTrack;
        if (track == null) {
            return 0.0F;
        }
        if (this.stopReason != null) {
            return 0.0F;
        }
        Object lookup;
        try {
            AudioLevelMeter buffer = this.positionBuffer;
            long headPosition = track.getPlaybackHeadPosition();
            float amplitude;
            synchronized (buffer) {
                // The head position is an int frame count. Masking with 0xFFFFFFFF reads it as
                // unsigned before it is divided into windows: 48000 frames with a 1024-frame
                // window gives bucket 46. A bucket at or beyond levelCount yields 0.
                int bucketIndex = (int) ((headPosition & 4294967295L) / buffer.windowSize);
                amplitude = bucketIndex >= 0 && bucketIndex < buffer.levelCount ? buffer.levels[bucketIndex] : 0.0F;
            }
            lookup = amplitude;
        } catch (Throwable t) {
            // Any failure, including a zero window size, gives an amplitude of 0 instead of
            // propagating.
            lookup = new ResultFailure(t);
        }
        Float defaultResult = Float.valueOf(0.0F);
        Object safeValue = lookup instanceof ResultFailure ? defaultResult : lookup;
        return ((Number) safeValue).floatValue();
    }

    public final void reportState(PlaybackStatus status, String message) {
        // Any failure while building or delivering the report is swallowed, so reporting does not
        // interrupt the caller.
        try {
            long positionMs = 0L;
            AudioTrack track = this.audioTrack;
            if (track != null) {
                long headPosition = track.getPlaybackHeadPosition();
                // Converts frames to milliseconds: 24000 frames at 24000 Hz give 1000 ms. With no
                // AudioTrack yet, the position stays 0.
                positionMs = (headPosition & 4294967295L) * 1000L / this.track.sampleRate;
            }
            // Only Playing and Started report a live amplitude; every other status sends 0.
            boolean hasPlaybackAmplitude = status == PlaybackStatus.Playing || status == PlaybackStatus.Started;
            float amplitude = hasPlaybackAmplitude ? this.getAmplitude() : 0.0F;
            this.sink.map(StatusFactory.create(this.track.playId, status, positionMs, amplitude, message));
        } catch (Throwable t) {
        }
    }

    /** stopWithReason under the name the player's start gives it ("replaced" when another track takes over). */
    public final void stop(String reason) {
        stopWithReason(reason);
    }

    public final void stopWithReason(String reason) {
        if (this.stopReason != null) {
            return;
        }
        this.stopReason = reason;
        HttpCall job = this.playbackJob;
        // The job is cancelled before the AudioTrack is touched; errors from pause and flush are
        // ignored so the stop still completes.
        if (job != null) {
            job.cancel();
        }
        try {
            AudioTrack track = this.audioTrack;
            if (track != null) {
                track.pause();
            }
            AudioTrack track2 = this.audioTrack;
            if (track2 != null) {
                track2.flush();
            }
        } catch (Throwable ignored) {
        }
    }
}
