/*
 * Tests MagicHeader's signature check and its little-endian short reader.
 */
package app.util.binary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class MagicHeaderTest {
    @Test
    public void magicMatchesOnlyTheEightBytes() {
        // Only an exact eight-byte match passes: a changed last byte fails, and so does an added
        // ninth byte.
        assertTrue(MagicHeader.matchesMagic("ltlovezh".getBytes(StandardCharsets.US_ASCII)));
        assertFalse(MagicHeader.matchesMagic("ltloveza".getBytes(StandardCharsets.US_ASCII)));
        assertFalse(MagicHeader.matchesMagic("ltlovezh!".getBytes(StandardCharsets.US_ASCII)));
    }

    @Test
    public void shortIsReadLittleEndianAndNeedsTwoBytes() throws Exception {
        // Bytes 1 then 2 are read low byte first, giving 0x0201 = 513. A single byte ends the
        // stream early and throws EOFException.
        assertEquals(0x0201, MagicHeader.readLittleEndianShort(new DataInputStream(new ByteArrayInputStream(new byte[]{1, 2}))));
        assertThrows(EOFException.class,
                () -> MagicHeader.readLittleEndianShort(new DataInputStream(new ByteArrayInputStream(new byte[]{1}))));
    }
}
