/*
 * Checks that Size orders by area, so 4x3 (12) ranks above 2x5 (10) and 2x6 ties with 3x4 at 12.
 * Also checks that transpose swaps the sides and that equals and hashCode go by value, so swapped
 * sides are unequal.
 */
package app.camera.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SizeTest {

    @Test
    public void ordersByAreaTransposesAndComparesByValue() {
        assertTrue(new Size(4, 3).compareTo(new Size(2, 5)) > 0);
        assertTrue(new Size(2, 5).compareTo(new Size(4, 3)) < 0);
        assertEquals(0, new Size(2, 6).compareTo(new Size(3, 4)));
        assertEquals(new Size(3, 2), new Size(2, 3).transpose());
        assertEquals(new Size(2, 3).hashCode(), new Size(2, 3).hashCode());
        assertNotEquals(new Size(2, 3), new Size(3, 2));
        assertNotEquals(new Size(2, 3), null);
    }
}
