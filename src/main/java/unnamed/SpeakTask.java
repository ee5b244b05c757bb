/*
 * Runs one of several session jobs for an AudioPlaybackTracker, picked by mode. Modes 0 and 1
 * change the shared UiThreadHelper state, but only while this session is still the current
 * listener. Mode 2 streams 16-bit mono PCM from an HTTP response into an AudioTrack on the calling
 * thread. It holds audio focus, a wake lock and a receiver while doing so, and reports status
 * through session.reportState. Once playback starts it posts mode 1 to the main handler, and when
 * it ends it posts mode 3. Any other mode tears down the speaking notification and its
 * MediaSession.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.session.MediaSession;
import android.os.PowerManager;
import android.os.SystemClock;

import java.io.InputStream;

public final class SpeakTask implements Runnable {
   /**
    * Selects the branch in run: 0 clears the state, 1 updates it once playback starts, 2 plays the
    * audio, and any other value cleans up.
    */
   public final int mode;
   public final AudioPlaybackTracker session;

   public SpeakTask(AudioPlaybackTracker audioplaybacktracker, int i) {
      this.mode = i;

      this.session = audioplaybacktracker;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         // The identity check keeps a session that has already been replaced from clearing the
         // newer session's state.
         if(UiThreadHelper.listener == this.session) {
            UiThreadHelper.listener = null;
            UiThreadHelper.stateFlow.setValue(null);
         }
         return;
      case 1:
         if(UiThreadHelper.listener == this.session) {
            SessionData sessiondata = UiThreadHelper.getState();
            SessionData updated;
            if(sessiondata != null) {
               PlayInfo playinfo = sessiondata.playInfo;
               String sessionId = sessiondata.sessionId;
               // Builds a copy with the same playInfo and sessionId and true as the third
               // argument; if there is no state, null is published instead.
               updated = new SessionData(playinfo, sessionId, true);
            } else {
               updated = null;
            }

            UiThreadHelper.stateFlow.setValue(updated);
         }
         return;
      case 2: {
         PlaybackStatus playingStatus = PlaybackStatus.Playing;
         PlaybackStatus startedStatus = PlaybackStatus.Started;
         PlaybackStatus endedStatus = PlaybackStatus.Ended;
         PlaybackStatus failedStatus = PlaybackStatus.Failed;
         PlaybackStatus stoppedStatus = PlaybackStatus.Stopped;
         AudioPlaybackTracker session = this.session;
         Context context = ConnectionController.getApp();
         AudioManager audioManager = context.getSystemService(AudioManager.class);
         // Usage 1 is USAGE_MEDIA and content type 1 is CONTENT_TYPE_SPEECH; the same attributes
         // go to the focus request and to the AudioTrack.
         AudioAttributes attributes = new AudioAttributes.Builder().setUsage(1).setContentType(1).build();

         AudioManager.OnAudioFocusChangeListener focusListener = new FocusListener(1, session);

         // Focus gain type 3 is AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK.
         AudioFocusRequest request = new AudioFocusRequest.Builder(3).setAudioAttributes(attributes).setOnAudioFocusChangeListener(focusListener).build();
         ReceiverHub receiver = new ReceiverHub(1, session);
         PowerManager.WakeLock wakeLock = null;
         PowerManager powerManager = context.getSystemService(PowerManager.class);
         if(powerManager != null) {
            // Type 1 is PARTIAL_WAKE_LOCK, which keeps the CPU running while the screen may turn
            // off.
            wakeLock = powerManager.newWakeLock(1, "Hypernova:speaking");
         }

         // reason carries a failure code into the finally block, started records whether
         // track.play() was called, and finished is set only once the playback head reaches the
         // last written frame.
         String reason = null;
         boolean finished = false;
         boolean started = false;

         try {
            // Without audio focus nothing is played.
            if(audioManager == null || audioManager.requestAudioFocus(request) != 1) {
               reason = "focus";
               return;
            }

            if(wakeLock != null) {
               try {
                  // The 20-minute timeout releases the lock on its own even if the finally block
                  // never runs.
                  wakeLock.acquire(1200000L);
               } catch(Throwable ignored) {
               }
            }

            IntentFilter filter = new IntentFilter("android.media.AUDIO_BECOMING_NOISY");
            filter.addAction("com.example.hypernova.STOP_SPEAKING");
            // Flag 4 is RECEIVER_NOT_EXPORTED. If an earlier step returns before this line, the
            // later unregisterReceiver call throws and that exception is swallowed.
            context.registerReceiver(receiver, filter, 4);
            UiThreadHelper.mainHandler.post(new ActionRunnable(5, session, context));
            HttpCall call = (HttpCall)session.sessionInfo.invoke();
            // The call is stored on the session before it executes; if a stop reason was set in
            // the meantime, the request is never sent.
            session.playbackJob = call;
            if(session.stopReason != null) {
               return;
            }
            HttpResponse response = call.execute();

            responseUse: {
               try {
                  int code = response.code;
                  if(!(200 <= code && code < 300)) {
                     reason = "http_" + code;
                     break responseUse;
                  }

                  String rateHeader = HttpResponse.header(response, "x-sample-rate");
                  int sampleRate;

                  rateFromHeader: {
                     if(rateHeader != null) {
                        Integer parsed = StringUtils.toIntOrNull(rateHeader);
                        if(parsed != null) {
                           int r = parsed.intValue();
                           // Header values from 8000 to 48000 inclusive are used; a missing,
                           // non-numeric or out-of-range value falls back to
                           // session.track.sampleRate.
                           if(8000 <= r && r < 48001) {
                              sampleRate = r;
                              break rateFromHeader;
                           }
                        }
                     }

                     sampleRate = session.track.sampleRate;
                  }

                  int minBuffer = AudioTrack.getMinBufferSize(sampleRate, 4, 2);
                  // Channel mask 4 is mono, encoding 2 is 16-bit PCM and transfer mode 1 is
                  // streaming. The buffer holds at least half a second: at 24000 Hz that is max(2
                  // × minBuffer, 12000) bytes.
                  AudioTrack track = new AudioTrack.Builder().setAudioAttributes(attributes).setAudioFormat(new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(4).setEncoding(2).build()).setBufferSizeInBytes(Math.max(minBuffer * 2, sampleRate / 2)).setTransferMode(1).build();
                  session.audioTrack = track;
                  if(response.body == null) {
                     reason = "empty";
                     break responseUse;
                  }
                  InputStream audioStream = response.body.source().inputStream();
                  // Each read is about 100 ms of audio, for example 24000 / 10 × 2 = 4800 bytes at
                  // 24000 Hz.
                  int readMax = sampleRate / 10 * 2;
                  byte[] buffer = new byte[readMax];
                  long startThreshold = sampleRate * 2L / 5L;
                  long trackBytes = track.getBufferSizeInFrames() * 2L;
                  // Playback starts once more than 200 ms of audio is written (9600 bytes at 24000
                  // Hz), capped at half the track buffer so play() is called before the buffer
                  // fills.
                  long prebuffer = Math.min(startThreshold, trackBytes / 2L);
                  Byte leftover = null;
                  long written = 0L;

                  while(session.stopReason == null) {
                     // A byte carried over from the previous read is placed at index 0, so this
                     // read fills from offset 1 and asks for one byte less.
                     int read = audioStream.read(buffer, leftover != null ? 1 : 0, readMax - (leftover != null ? 1 : 0));
                     if(read < 0) {
                        break;
                     }

                     if(leftover != null) {
                        buffer[0] = leftover;
                        read++;
                        leftover = null;
                     }

                     // Only whole 16-bit samples go to the track; an odd last byte waits for the next read.
                     if(read % 2 == 1) {
                        leftover = buffer[read - 1];
                        read--;
                     }

                     if(read != 0) {
                        session.positionBuffer.processPcm(read, buffer);
                        // Data is written before play() only up to the prebuffer; the first chunk
                        // that crosses it starts playback and records the start time.
                        if(!started && written + read > prebuffer) {
                           track.play();
                           started = true;
                           UiThreadHelper.mainHandler.post(new SpeakTask(session, 1));
                           session.reportState(startedStatus, null);
                           session.startTime = SystemClock.elapsedRealtime();
                        }

                        int i = 0;
                        while(i < read) {
                           if(session.stopReason != null) {
                              break;
                           }

                           // A stop request breaks out between partial writes; a negative return
                           // is an AudioTrack error and ends the stream with reason "track".
                           int w = track.write(buffer, i, read - i);
                           if(w < 0) {
                              reason = "track";
                              break responseUse;
                           }

                           i += w;
                        }

                        written += (long) read;
                        if(started) {
                           long cur = SystemClock.elapsedRealtime();
                           // session.startTime is reused as the time of the last report, so
                           // Playing is sent at most every 150 ms.
                           if(cur - session.startTime >= 150L) {
                              session.startTime = cur;
                              session.reportState(playingStatus, null);
                           }
                        }
                     }
                  }

                  if(session.stopReason != null) {
                     break responseUse;
                  }

                  // A stream shorter than the prebuffer never started inside the loop, so playback
                  // is started here as long as any bytes were written.
                  if(!started && written > 0L) {
                     track.play();
                     started = true;
                     UiThreadHelper.mainHandler.post(new SpeakTask(session, 1));
                     session.reportState(startedStatus, null);
                     session.startTime = SystemClock.elapsedRealtime();
                  }

                  // Bytes are halved into frames because each mono 16-bit frame is 2 bytes; for
                  // example, 48000 bytes give 24000 frames.
                  long totalFrames = written / 2L;
                  // Silence pushes the last samples out of the track buffer.
                  int tailSize = track.getBufferSizeInFrames() * 2;
                  byte[] tail = new byte[tailSize];
                  int off = 0;
                  while(off < tailSize) {
                     if(session.stopReason != null) {
                        break;
                     }
                     int w = track.write(tail, off, tailSize - off);
                     // A write of zero or less ends the padding early; it is not treated as an
                     // error.
                     if(w <= 0) {
                        break;
                     }
                     off += w;
                  }

                  // Wait until the head reaches the end, giving up after 3 s without progress.
                  long head = track.getPlaybackHeadPosition() & 0xFFFFFFFFL;
                  long lastMove = SystemClock.elapsedRealtime();
                  while(session.stopReason == null && head < totalFrames) {
                     Thread.sleep(40L);
                     long previous = head;
                     long cur = SystemClock.elapsedRealtime();
                     if(cur - session.startTime >= 150L) {
                        session.startTime = cur;
                        session.reportState(playingStatus, null);
                     }

                     head = track.getPlaybackHeadPosition() & 0xFFFFFFFFL;
                     if(head != previous) {
                        lastMove = SystemClock.elapsedRealtime();
                     }

                     if(SystemClock.elapsedRealtime() - lastMove > 3000L) {
                        break;
                     }
                  }

                  // A stop request reports no reason of its own here. If playback started but the
                  // head never reached the end, the reason is "stalled"; if nothing was ever
                  // played, it is "empty".
                  if(session.stopReason == null && started && head >= totalFrames) {
                     reason = null;
                     finished = true;
                  } else if(session.stopReason == null && started) {
                     reason = "stalled";
                  } else if(session.stopReason == null) {
                     reason = "empty";
                  } else {
                     reason = null;
                  }
               } catch(Throwable e) {
                  // Closes the response with the exception attached, then rethrows it so the outer
                  // catch can set the reason.
                  CloseUtil.closeFinally(response, e);
                  throw e;
               }
            }

            response.close();
         } catch(Throwable e) {
            if(session.stopReason == null) {
               // Exceptions are mapped to a reason only when no stop was requested: "network"
               // after playback started, "unreachable" before it.
               reason = started ? "network" : "unreachable";
            }
         } finally {
            if(finished) {
               session.reportState(endedStatus, null);
            } else if(session.stopReason != null) {
               // Stops with reason "mac" or "replaced" report nothing; any other stop reason is
               // reported as Stopped with that reason.
               if(!Equality.areEqual(session.stopReason, "mac") && !Equality.areEqual(session.stopReason, "replaced")) {
                  session.reportState(stoppedStatus, !Equality.areEqual(session.stopReason, "phone") ? session.stopReason : "phone");
               }
            } else if(!started) {
               session.reportState(failedStatus, reason == null ? "failed" : reason);
            } else {
               session.reportState(stoppedStatus, reason == null ? "network" : reason);
            }

            try {
               // stop and release each have their own guard, so if one throws the rest of the
               // cleanup still runs.
               AudioTrack cleanupTrack = session.audioTrack;
               if(cleanupTrack != null) {
                  cleanupTrack.stop();
               }
            } catch(Throwable ignored) {
            }

            try {
               AudioTrack cleanupTrack = session.audioTrack;
               if(cleanupTrack != null) {
                  cleanupTrack.release();
               }
            } catch(Throwable ignored) {
            }

            session.audioTrack = null;

            if(audioManager != null) {
               try {
                  audioManager.abandonAudioFocusRequest(request);
               } catch(Throwable ignored) {
               }
            }

            try {
               context.unregisterReceiver(receiver);
            } catch(Throwable ignored) {
            }

            if(wakeLock != null) {
               try {
                  if(wakeLock.isHeld()) {
                     wakeLock.release();
                  }
               } catch(Throwable ignored) {
               }
            }

            // Mode 3 removes the notification on the main thread after the audio resources have
            // been released.
            UiThreadHelper.mainHandler.post(new SpeakTask(session, 3));
            UiThreadHelper.postToMain(session);
         }
         return;
      }
      default: {
         AudioPlaybackTracker session = this.session;
         MediaNotificationHolder holder = session.speakingNotification;
         if(holder != null) {
            MediaSession mediaSession = holder.session;

            try {
               NotificationManager notificationManager = holder.notificationManager;
               if(notificationManager != null) {
                  // Cancels the notification with id 24090, then deactivates and releases the
                  // MediaSession; errors in either step are ignored.
                  notificationManager.cancel(24090);
               }
            } catch(Throwable ignored) {
            }

            try {
               mediaSession.setActive(false);
               mediaSession.release();
            } catch(Throwable ignored) {
            }
         }

         // Cleared even when there is no notification holder.
         session.updateCallback = null;
         return;
      }
      }
   }
}
