package unnamed;

import android.content.Context;
import android.content.Intent;

/** Shares a text under a title through Android's share sheet (the navigator's sharer: the testing checklist). */
public final class Sharer {
    public void share(String text, String title) {
        Context app = ConnectionController.getApp();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text).putExtra(Intent.EXTRA_SUBJECT, title);
        app.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
