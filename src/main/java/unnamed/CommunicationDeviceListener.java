package unnamed;

import android.media.AudioManager;

/** The platform's listener for the device a call-style audio session uses (AudioCommunicationController keeps the one it added). */
public interface CommunicationDeviceListener extends AudioManager.OnCommunicationDeviceChangedListener {
}
