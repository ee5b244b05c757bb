package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;

/**
 * The microphone of a dictation through the computer (VoiceSession.startOnComputer): AudioCaptureTask records while
 * running holds (16 kHz mono 16-bit PCM) and moves to pendingDevice once one is asked for; stop() ends the recording.
 */
public final class CaptureController implements AudioSource {
    public volatile boolean running = true;
    public volatile AudioDeviceInfo pendingDevice;

    @Override
    public void stop() {
        running = false;
    }

    /** A recorder of source (7: voice communication) at 16 kHz on device (null: the default one); null when none can be made. */
    public static AudioRecord createRecord(int source, AudioDeviceInfo device) {
        int size = Math.max(AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 1280 * 4);
        try {
            AudioRecord record = new AudioRecord(source, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                record.release();
                return null;
            }
            if (device != null) record.setPreferredDevice(device);
            return record;
        } catch (RuntimeException e) {
            // No microphone, or no permission to use it.
            return null;
        }
    }

    /** The microphone of a headset (Bluetooth or wired) among the inputs, null when none is attached. */
    public static AudioDeviceInfo headset(Context context) {
        for (AudioDeviceInfo device : context.getSystemService(AudioManager.class).getDevices(AudioManager.GET_DEVICES_INPUTS)) {
            int type = device.getType();
            if (type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_USB_HEADSET) {
                return device;
            }
        }
        return null;
    }
}
