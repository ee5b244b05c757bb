package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A model id as the app shows it: prefix, date and path dropped, family first, "[1m]" as 1M. */
public class ModelNamesTest {
    @Test
    public void displayNameOfEitherOrderWithSuffixes() {
        assertEquals("Sonnet 4.5", ModelNames.normalizeModelId(" anthropic/claude-sonnet-4-5-20250929 "));
        assertEquals("Opus 4.6 1M", ModelNames.normalizeModelId("claude-opus-4-6[1m]"));
        assertEquals("Haiku 3.5", ModelNames.normalizeModelId("claude-3-5-haiku-20241022"));
        assertEquals("[1m]", ModelNames.normalizeModelId("[1m]"));
        assertEquals("sonnet-4-5", ModelNames.slugify("x/claude-sonnet-4.5"));
    }
}
