package unnamed;

import android.media.AudioDeviceInfo;

/** The output a call-style audio session plays through: the device the platform last reported (TaggedFunction kind 12 keeps it). */
public final class AudioRoute {
    public AudioDeviceInfo device;
}
