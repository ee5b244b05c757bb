/*
 * Reads 1280-byte frames from an AudioRecord on a high-priority thread while controller.running
 * holds, emits each full frame as a copy through frameSink, and reports recorder failures through
 * stateSink. Between frames it can switch to controller.pendingDevice. Whichever recorder the task
 * ends with is stopped and released on exit.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioRecord;

import java.util.Arrays;

public final class AudioCaptureTask implements Runnable
{
    public final CaptureController controller;
    public final AudioRecord audioRecord;
    public final Sink frameSink;
    public final Sink stateSink;

    public AudioCaptureTask(CaptureController controller, AudioRecord audioRecord, Sink frameSink, Sink stateSink)
    {
        super();
        this.controller = controller;
        this.audioRecord = audioRecord;
        this.frameSink = frameSink;
        this.stateSink = stateSink;
    }

    @Override
    public final void run()
    {
        CaptureController controller = this.controller;
        AudioRecord record = this.audioRecord;
        Sink frameCb = this.frameSink;
        Sink stateCb = this.stateSink;
        // -19 is Android's urgent-audio thread priority.
        android.os.Process.setThreadPriority(-19);
        byte[] buf = new byte[1280];

        try
        {
            capture:
            while (controller.running)
            {
                // Switch to a newly requested input device, keeping the old one if the new one won't record.
                AudioDeviceInfo device = controller.pendingDevice;
                if (device != null)
                {
                    controller.pendingDevice = null;
                    AudioRecord replacement = CaptureController.createRecord(7, device);
                    if (replacement != null)
                    {
                        try
                        {
                            replacement.startRecording();
                        }
                        catch (Throwable ignored)
                        {
                        }

                        // The replacement is adopted only if it reports AudioRecord's recording
                        // state (3); otherwise it is released and the current recorder keeps
                        // running.
                        if (replacement.getRecordingState() != 3)
                        {
                            replacement.release();
                        }
                        else
                        {
                            try
                            {
                                record.stop();
                            }
                            catch (Throwable ignored)
                            {
                            }

                            record.release();
                            // From here on, the local record, not the audioRecord field, is the
                            // recorder in use and the one released at the end.
                            record = replacement;
                        }
                    }
                }

                int off;
                int read;
                // Partial reads accumulate in buf, so reads of 1000 and 280 bytes make one frame.
                // If running is cleared mid-frame, off stays below 1280 and that partial frame is
                // dropped.
                for (off = 0; off < 1280 && controller.running; off += read)
                {
                    read = record.read(buf, off, 1280 - off);
                    if (read < 0)
                    {
                        if (controller.running)
                        {
                            // -3 is AudioRecord's invalid-operation error and is reported as
                            // MicBusy; any other negative code becomes Mic. Nothing is emitted
                            // once running is false, so a normal stop reports nothing.
                            stateCb.emit(read == -3 ? CaptureState.MicBusy : CaptureState.Mic);
                        }
                        break capture;
                    }

                    if (read == 0)
                    {
                        // Sleeps 5 ms on an empty read instead of spinning.
                        Thread.sleep(5L);
                    }
                }

                if (off == 1280)
                {
                    // A copy is sent because the next frame overwrites buf.
                    frameCb.emit(Arrays.copyOf(buf, 1280));
                }
            }
        }
        catch (Exception e)
        {
            // Any exception, including an interrupt during the sleep, is reported as Mic while the
            // controller is still running.
            if (controller.running)
            {
                stateCb.emit(CaptureState.Mic);
            }
        }
        finally
        {
            try
            {
                record.stop();
            }
            catch (Throwable ignored)
            {
            }

            record.release();
        }
    }
}
