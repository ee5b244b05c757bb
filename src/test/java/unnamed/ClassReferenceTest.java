/*
 * Checks how ClassReference names Java classes in Kotlin terms. Primitives and collection
 * interfaces map to kotlin.* names, and an int array gets the simple name IntArray. An anonymous
 * class has no qualified name. A primitive and its boxed class compare equal and hash alike.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A view model's key is "...DefaultKey:" plus its class reference's qualified name. */
public class ClassReferenceTest {

    @Test
    public void namesFollowKotlinAndABoxedPrimitiveIsTheSameReference() {
        assertEquals("unnamed.ClassReference", new ClassReference(ClassReference.class).getQualifiedName());
        assertEquals("kotlin.Int", new ClassReference(int.class).getQualifiedName());
        assertEquals("kotlin.collections.List", new ClassReference(java.util.List.class).getQualifiedName());
        assertEquals("IntArray", new ClassReference(int[].class).getSimpleName());
        assertNull(new ClassReference(new Object() { }.getClass()).getQualifiedName());
        assertTrue(new ClassReference(int.class).equals(new ClassReference(Integer.class)));
        assertEquals(new ClassReference(long.class).hashCode(), new ClassReference(Long.class).hashCode());
    }
}
