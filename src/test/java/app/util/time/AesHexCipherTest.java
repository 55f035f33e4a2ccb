/*
 * Checks that toHex writes each byte as two lowercase digits, reading negative bytes such as 0xff
 * as unsigned, and that fromHex reverses it.
 */
package app.util.time;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AesHexCipherTest {
    @Test
    public void hexRoundTripsBytesIncludingNegativeOnes() throws Exception {
        byte[] bytes = {0x1a, (byte) 0xff, (byte) 0x80, 0x7f};
        assertEquals("1aff807f", AesHexCipher.toHex(bytes));
        assertArrayEquals(bytes, AesHexCipher.fromHex("1aff807f"));
    }
}
