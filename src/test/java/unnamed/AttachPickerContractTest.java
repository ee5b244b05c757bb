/*
 * Drives an attachment picker's result contract end to end under Robolectric by wiring a launcher
 * into a ComponentActivity's result registry by hand. The test registers a key built from the
 * activity's next request code, hangs a SavedStateObserver for that key on the activity's
 * lifecycle, and only then sets the controller up. A launch must start an ACTION_OPEN_DOCUMENT
 * intent. The shadow activity then feeds back first a two-item ClipData result and then a cancel,
 * and the callback stores each converted answer in answer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The attachment pickers' contracts (AttachmentUi's n2 kinds): the file picker opens documents, and its answer reaches
 * the callback as the list of the files picked, empty when the user backs out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AttachPickerContractTest {
    /**
     * One-slot array so the lambda passed to SavedStateObserver can write the latest converted
     * result.
     */
    private final Object[] answer = {null};

    @Test
    public void theFilePickersAnswerIsTheListOfPickedFiles() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class);
        ComponentActivity activity = controller.get();
        ResultContract contract = new n2(1);
        // The key is "activity_rq#" followed by the activity's next request code; getAndIncrement
        // moves the counter on, so a second registration would get a different key.
        String key = "activity_rq#" + activity.nextRequestCode.getAndIncrement();
        activity.resultRegistry.registerKey(key);
        ObserverGroup group = new ObserverGroup(activity.lifecycleRegistry);
        SavedStateObserver observer = new SavedStateObserver(activity.resultRegistry, key, result -> answer[0] = result, contract);
        group.lifecycle.addObserver(observer);
        group.observers.add(observer);
        activity.resultRegistry.keyToContainers.put(key, group);
        ResultLauncher launcher = new ResultLauncher(activity.resultRegistry, key, contract, 0);
        controller.setup();

        launcher.launch(new String[]{"*/*"});
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());

        Uri first = Uri.parse("content://docs/1");
        Uri second = Uri.parse("content://docs/2");
        // Two URIs in one ClipData form a multi-select answer; the expected list keeps their
        // order, first then second.
        ClipData clip = ClipData.newRawUri("files", first);
        clip.addItem(new ClipData.Item(second));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, picked);
        assertEquals(Arrays.asList(first, second), answer[0]);

        launcher.launch(new String[]{"*/*"});
        request = shadowOf(activity).getNextStartedActivityForResult();
        // A cancel with null data must still reach the callback, as an empty list rather than
        // null.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals(Collections.emptyList(), answer[0]);
    }
}
