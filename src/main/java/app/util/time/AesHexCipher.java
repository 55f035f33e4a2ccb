/*
 * Encrypts and decrypts with one symmetric key made from a passphrase, and converts ciphertext to
 * and from lowercase hex strings. The constructor derives the key and initializes a pair of Cipher
 * objects once; encrypt and decrypt then reuse them for every doFinal call. encryptToHex and
 * decryptFromHex chain the byte methods with toHex and fromHex.
 */
package app.util.time;

import android.util.Log;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import crypto.StringDecoder;

public class AesHexCipher {
	private static String defaultKey = StringDecoder.xorToString(new byte[] {}, "");
    private Cipher encryptCipher = null;
    private Cipher decryptCipher = null;

    public AesHexCipher(String passPhrase) throws Exception {
        Key key = deriveKey(passPhrase.getBytes());
        encryptCipher = Cipher.getInstance(StringDecoder.xorToString(new byte[] {}, ""));
        encryptCipher.init(Cipher.ENCRYPT_MODE, key);
        decryptCipher = Cipher.getInstance(StringDecoder.xorToString(new byte[] {}, ""));
        decryptCipher.init(Cipher.DECRYPT_MODE, key);
    }

    public static String toHex(byte buf[]) throws Exception {
        int len = buf.length;
        StringBuffer strbuf = new StringBuffer(len * 2);
        int i;
        int j;
        for (j = 0; j < len; j++) {
            // Shifts a negative signed byte into 0..255; for example -1 becomes 255, printed as
            // ff.
            for (i = buf[j]; i < 0; i += 256);
            // Values below 16 give a single hex digit, so a prefix from StringDecoder is appended
            // first.
            if (i < 16) {
                strbuf.append(StringDecoder.xorToString(new byte[] {}, ""));
            }
            strbuf.append(Integer.toString(i, 16));
        }
        return strbuf.toString();
    }

    public static byte[] fromHex(String hexValue) throws Exception {
        byte[] buf = hexValue.getBytes();
        int len = buf.length;
        // The input length must be even; with an odd length the last two-character read runs past
        // the end and throws.
        byte[] hexByte = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            String byteStr = new String(buf, i, 2);
            hexByte[i / 2] = (byte) Integer.parseInt(byteStr, 16);
        }
        return hexByte;
    }

    public AesHexCipher() throws Exception {
        // Uses the class-wide default passphrase from StringDecoder.
        this(defaultKey);
    }

    public byte[] encrypt(byte[] clear) throws Exception {
        return encryptCipher.doFinal(clear);
    }

    public String encryptToHex(String clear)
            throws Exception {
        byte[] byteData = clear.getBytes();
        byte[] encode = this.encrypt(byteData);
        return toHex(encode);
    }

    public byte[] decrypt(byte[] encrypted) throws Exception {
        // Cipher objects keep internal state, so calls on the shared decrypt instance are
        // serialized.
        synchronized (decryptCipher) {
            return decryptCipher.doFinal(encrypted);
        }
    }

    public String decryptFromHex(String value) throws Exception {
        String str = "";
        try {
            byte[] encode = fromHex(value);
            byte[] decode = this.decrypt(encode);
            str = (new String(decode));
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(StringDecoder.xorToString(new byte[] {}, ""), e.getMessage());
            throw e;
        }
        return str;
    }

    // Uses the first 8 bytes of the passphrase as key material, zero padded.
    private Key deriveKey(byte[] passphraseBytes) throws Exception {
        byte[] keyBytes = new byte[8];
        for (int i = 0; i < passphraseBytes.length && i < keyBytes.length; i++) {
            keyBytes[i] = passphraseBytes[i];
        }
        return new SecretKeySpec(keyBytes, StringDecoder.xorToString(new byte[] {}, ""));
    }
}
