/*
 * XOR-combines bytes with a key that repeats cyclically, changing the caller's array in place.
 * decode is just another name for xorToString, whose result is built with the platform default
 * charset.
 */
package crypto;

public class StringDecoder {
    public static byte[] xorBytes(byte[] data, String key) {
        int kl = data.length;
        final int len = key.length();
        for(int i=0; i<kl; i+=1) {
            // Key char i % len is cut to its low byte, so for a key of length 2 the indices run
            // 0,1,0,1,0 over five bytes. An empty key throws ArithmeticException as soon as data
            // is non-empty.
            final byte leadC = (byte)key.charAt(i % len);
            data[i] ^= leadC;
        }
        return data;
    }

    public static String xorToString(byte[] data, String key) {
        int kl = data.length;
        final int len = key.length();
        for(int i=0; i<kl; i+=1) {
            final byte leadC = (byte)key.charAt(i % len);
            data[i] ^= leadC;
        }
        return new String(data);
    }

    public static String decode(byte[] data, String key) {
        return xorToString(data, key);
    }

}
