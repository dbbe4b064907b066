/*
 * Tests equality, hashing and toString of Pair and ViewExposureConfig.
 */
package app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import app.util.Pair;

import org.junit.Test;

public class ValueTypesTest {
    @Test
    public void pairsCompareBothPartsWithNulls() {
        // Pair equality and hashCode accept null parts, and a difference in either part alone
        // breaks equality.
        assertEquals(new Pair<>(null, "b"), new Pair<>(null, "b"));
        assertEquals(new Pair<>(null, "b").hashCode(), new Pair<>(null, "b").hashCode());
        assertNotEquals(new Pair<>(null, "b"), new Pair<>("a", "b"));
        assertNotEquals(new Pair<>("a", null), new Pair<>("a", "b"));
    }

    @Test
    public void exposureConfigKeepsWhatTheMaskDoesNotReplace() {
        ViewExposureConfig kept = new ViewExposureConfig(0.5f, Boolean.TRUE, 0);
        assertEquals("ViewExposureConfig(areaRatio=0.5, visualDiagnosis=true)", kept.toString());
        // Mask 3 clears both fields, areaRatio to null and visualDiagnosis to FALSE. That makes it
        // equal, with an equal hash, to the no-argument config, while mask 0 keeps both values.
        ViewExposureConfig masked = new ViewExposureConfig(0.5f, Boolean.TRUE, 3);
        assertNull(masked.areaRatio);
        assertEquals(Boolean.FALSE, masked.visualDiagnosis);
        assertEquals(new ViewExposureConfig(), masked);
        assertEquals(new ViewExposureConfig().hashCode(), masked.hashCode());
        assertNotEquals(kept, masked);
    }
}
