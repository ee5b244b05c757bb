package com.pelritra.hypernova;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActionRunner2;
import unnamed.ConfirmDialog;
import unnamed.ConnectionController;
import unnamed.MainViewModel;
import unnamed.Mapper2;
import unnamed.vs0;

/** The settings' Forget, once confirmed, asks the computer to forget this phone, then the phone forgets it. */
@RunWith(RobolectricTestRunner.class)
public class ForgetComputerTest {
    @Test
    public void forgetTellsTheComputerAndEndsTheLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (TestComputer computer = new TestComputer()) {
            computer.pair();
            MainViewModel model = new MainViewModel(app);
            List<Object> asked = new ArrayList<>();
            // The Forget row's tap (MacContent builds it so): the question goes to the confirm sink; the report's sink is a vs0,
            // as MainScreenContent hands it.
            new ActionRunner2((Mapper2) asked::add, app.getResources(), ConnectionController.getSession(), model,
                    (vs0) message -> null, 12).invoke();
            ((ConfirmDialog) asked.get(0)).onConfirm.invoke();
            assertNotNull(computer.awaitCall("DELETE /v1/devices/me"));
            // The phone's own forgetting (MainViewModel.forgetDevice) ends the link to the computer.
            assertTrue(TestComputer.runUntil(() -> ConnectionController.getSession() == null));
        }
    }
}
