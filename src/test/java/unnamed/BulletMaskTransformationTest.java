package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A password field shows one bullet a character, and its offsets stay those of the text. */
public class BulletMaskTransformationTest {
    @Test
    public void masksEachCharacterKeepingOffsets() {
        TransformedValue shown = new BulletMaskTransformation().transform(new AnnotatedString("pa55"));
        assertEquals("\u2022\u2022\u2022\u2022", shown.text.text);
        assertEquals(3, shown.offsetMapping.originalToTransformed(3));
        assertEquals(3, shown.offsetMapping.transformedToOriginal(3));
    }
}
