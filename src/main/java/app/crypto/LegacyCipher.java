/*
 * Encrypts and decrypts strings with a symmetric cipher keyed directly from a caller's string,
 * passing results as Base64 text. Both methods bring the key to 16 characters in the same way,
 * then build the key spec and cipher from decoded names. On failure they return null instead of
 * throwing, so callers must check for null. Text from encrypt decrypts only with the same key
 * string.
 */
package app.crypto;

import android.text.TextUtils;

import codec.Base64Codec;
import crypto.StringDecoder;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 传统加密算法
 */
public class LegacyCipher {
    /*
        传统加密算法-加密
    */
    public static String encrypt(String input, String key) {
        try {
            // Only encrypt checks for a null or empty key up front; in decrypt a null key fails at
            // length() and reaches the outer catch, which returns null.
            if (TextUtils.isEmpty(key)) {
                System.out.print(StringDecoder.xorToString(
                        new byte[]{},
                        ""
                ));
                return null;
            }
            // A key longer than 16 characters keeps only its first 16, so a 20-character key loses
            // its last 4. A shorter key gets one decoded string appended per missing character, so
            // a 10-character key gets 6 appends. Length counts characters, not bytes.
            int targetLength = 16;
            int currentLength = key.length();
            if (currentLength!=targetLength) {
                if (currentLength > targetLength) {
                    key = key.substring(0, targetLength);
                } else if (currentLength < targetLength) {
                    int paddingLength = targetLength - currentLength;
                    for (int i = 0; i < paddingLength; i++) {
                        key += StringDecoder.xorToString(
                                new byte[]{},
                                ""
                        );
                    }
                }
            }
            // init accepts the key only if its encoded byte length suits the algorithm; otherwise
            // it throws and the method returns null.
            SecretKeySpec skey = new SecretKeySpec(
                    key.getBytes(StringDecoder.xorToString(
                            new byte[]{},
                            ""
                    )),
                    StringDecoder.xorToString(
                            new byte[]{},
                            ""
                    )
            );
            // Asks for a named provider as well as a transformation; if that provider is not
            // installed, getInstance throws and the method returns null.
            Cipher cipher = Cipher.getInstance(
                    StringDecoder.xorToString(
                            new byte[]{},
                            ""
                    ),
                    StringDecoder.xorToString(
                            new byte[]{},
                            ""
                    ));
            cipher.init(Cipher.ENCRYPT_MODE, skey);
            byte[] crypted = cipher.doFinal(input.getBytes(StringDecoder.xorToString(
                    new byte[]{},
                    ""
            )));
            // Base64 turns the ciphertext bytes into text that can be stored or sent as a string.
            return Base64Codec.encode(crypted);
        }catch (Exception e) {
            e.printStackTrace();
            return null ;
        }
    }

    /*
        传统加密算法-解密
    */
    public static String decrypt(String input, String key) {
        try {
            // Must match encrypt's key handling exactly; any difference gives different key bytes,
            // and decryption then fails or yields wrong text.
            int targetLength = 16;
            int currentLength = key.length();
            if (currentLength!=targetLength) {
                if (currentLength > targetLength) {
                    key = key.substring(0, targetLength);
                } else if (currentLength < targetLength) {
                    int paddingLength = targetLength - currentLength;
                    for (int i = 0; i < paddingLength; i++) {
                        key += StringDecoder.xorToString(
                                new byte[]{},
                                ""
                        );
                    }
                }
            }
            SecretKeySpec skey = new SecretKeySpec(
                    key.getBytes(StringDecoder.xorToString(
                            new byte[]{},
                            ""
                    )),
                    StringDecoder.xorToString(
                            new byte[]{},
                            ""
                    )
            );
            Cipher cipher = Cipher.getInstance(StringDecoder.xorToString(
                    new byte[]{},
                    ""
            ), StringDecoder.xorToString(new byte[]{}, ""));

            cipher.init(Cipher.DECRYPT_MODE, skey);
            // Expects the Base64 text that encrypt produced.
            byte[] decrypted = Base64Codec.decode(input);
            // The inner catch handles failures of the final step and of building the string,
            // printing only the message; setup failures go to the outer catch, which prints the
            // stack trace.
            try {
                byte[] origin = cipher.doFinal(decrypted);
                return new String(origin, StringDecoder.xorToString(
                        new byte[]{},
                        ""
                ));
            } catch (Exception e) {
                System.out.println(e.toString());
                return null ;
            }
        }catch (Exception e) {
            e.printStackTrace();
            return null ;
        }
    }
}
