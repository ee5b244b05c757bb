package com.pelritra.hypernova;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AgentSessionRepository;
import unnamed.ConnectionController;
import unnamed.ToggleEffect;

/** Job 19: the chat's usage sheet, as it opens (ChatPanelKt.renderUsageSheet's effect), asks the computer for fresh usage. */
@RunWith(RobolectricTestRunner.class)
public class UsageRefreshTest {
    @Test
    public void openingTheUsageSheetRefreshesUsage() throws Exception {
        try (TestComputer computer = new TestComputer()) {
            computer.pair();
            AgentSessionRepository repository = ConnectionController.getSession();
            // While the pairing's connect runs, its snapshot is the fresh usage: the sheet asks for none.
            assertTrue(TestComputer.runUntil(() -> !repository.isRefreshing()));
            new ToggleEffect(true, repository, null, 1).invoke(null, null);
            assertNotNull(computer.awaitCall("POST /v1/usage/refresh"));
        }
    }
}
