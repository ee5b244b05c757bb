/*
 * Builds a reply action through NotificationActionBuilder under Robolectric and converts it with
 * toAction. It then checks that the title, the single remote input's key and label, the reply
 * semantic action and the disabled generated replies all survive. A second builder without remote
 * inputs shows that field stays null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The inline reply of a session notification, built the way NotificationHelper.buildReplyAction
 * builds it: its text field reaches the platform action under the key NotifyActions reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationActionBuilderTest {
    @Test
    public void replyActionCarriesItsTextFieldAndAPlainActionNone() {
        Context context = RuntimeEnvironment.getApplication();
        // An inline reply needs a mutable pending intent so the system can add the typed text to
        // it.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 1, new Intent("com.example.hypernova.notify.REPLY"), PendingIntent.FLAG_MUTABLE);

        NotificationActionBuilder builder = new NotificationActionBuilder("Reply", broadcast);
        ArrayList remoteInputs = new ArrayList();
        remoteInputs.add(new RemoteInputSpec("reply", "Reply to Claude", new Bundle(), new HashSet()));
        builder.remoteInputs = remoteInputs;
        // Platform actions allow generated replies by default, so setting false here lets the
        // final assertion show the value is carried over.
        builder.allowGeneratedReplies = false;
        builder.semanticAction = Notification.Action.SEMANTIC_ACTION_REPLY;
        // The assertions read the platform Action from toAction, which is what the notification
        // system receives, rather than the builder's fields.
        Notification.Action reply = builder.build().toAction();

        assertEquals("Reply", reply.title.toString());
        assertEquals(1, reply.getRemoteInputs().length);
        assertEquals("reply", reply.getRemoteInputs()[0].getResultKey());
        assertEquals("Reply to Claude", reply.getRemoteInputs()[0].getLabel().toString());
        assertEquals(Notification.Action.SEMANTIC_ACTION_REPLY, reply.getSemanticAction());
        assertFalse(reply.getAllowGeneratedReplies());

        // An action without text fields gets none, not an empty list.
        assertNull(new NotificationActionBuilder("Allow", broadcast).build().remoteInputs);
    }
}
