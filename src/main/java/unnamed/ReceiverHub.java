/*
 * One receiver class serves two roles chosen by kind. Kind 0 launches a ReconnectCoroutine in an
 * AgentSessionRepository's scope on any broadcast. Every other kind stops an AudioPlaybackTracker,
 * with a reason naming which of two actions arrived.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ReceiverHub extends BroadcastReceiver
{
    public final int kind;
    public final Object target;
    public ReceiverHub(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0: {
                AgentSessionRepository repo = (AgentSessionRepository) target;
                AudioDispatcher.launch(repo.scope, null, new ReconnectCoroutine(repo, null, 2), 3);
                return;
            }
            default: {
                AudioPlaybackTracker tracker = (AudioPlaybackTracker) target;
                // AUDIO_BECOMING_NOISY is the platform broadcast sent when audio is about to
                // switch to the speaker, as when headphones are unplugged. Actions other than the
                // two checked are ignored.
                if (Equality.equal(intent.getAction(), "android.media.AUDIO_BECOMING_NOISY")) {
                    tracker.stopWithReason("unplugged");
                } else if (Equality.equal(intent.getAction(), "com.example.hypernova.STOP_SPEAKING")) {
                    tracker.stopWithReason("phone");
                }
                return;
            }
        }
    }
}
