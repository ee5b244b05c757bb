/*
 * Composes with a Composer over an OwnerViewTest.NodeTreeApplier and checks that
 * StringResources.stringResource takes its text from the Context provided as
 * CompositionLocals.LocalContext. In the first composition the context is provided around the
 * reading block, and the result matches context.getString. In the second nothing provides it, and
 * setContent throws an IllegalStateException naming LocalContext.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import com.pelritra.hypernova.R;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The screens' strings come from the context provided as LocalContext; without one, reading it fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CompositionLocalsTest {

    @Test
    public void contentReadsTheProvidedContextAndAnUnprovidedOneFails() {
        Context context = RuntimeEnvironment.getApplication();
        // A one-element array lets the lambda hand its result out, since a Java lambda can only
        // capture effectively final locals.
        String[] read = new String[1];
        new Composer(new OwnerViewTest.NodeTreeApplier(new ComposeConstants())).setContent((host, changed) -> {
            Composer.provide(CompositionLocals.LocalContext.createFlow(context), (composer, flags) -> {
                read[0] = StringResources.stringResource(R.string.app_name, (Composer) composer);
                return Unit.INSTANCE;
            }, (Composer) host, 0);
            return Unit.INSTANCE;
        });
        assertEquals(context.getString(R.string.app_name), read[0]);

        try {
            // The composition runs inside setContent, so the exception comes out of this call, and
            // fail is reached only if nothing threw.
            new Composer(new OwnerViewTest.NodeTreeApplier(new ComposeConstants()))
                    .setContent((composer, flags) -> StringResources.stringResource(R.string.app_name, (Composer) composer));
            fail("read LocalContext with nobody providing it");
        } catch (IllegalStateException expected) {
            assertEquals("CompositionLocal LocalContext not present", expected.getMessage());
        }
    }
}
