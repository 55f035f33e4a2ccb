/*
 * Creates and looks up a 256-bit key in the platform key store for both encryption and decryption.
 * The static block sets the provider name, the alias and a shared default spec when the class
 * loads. ensureKey checks a spec against the fixed size and purposes, and asks the store whether
 * the spec's alias is already present. It generates a key only when the alias is absent, then
 * returns that alias. keyExists and generateKey both depend on provider having been set by the
 * static block first.
 */
package app.crypto;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import crypto.StringDecoder;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

@RequiresApi(api = Build.VERSION_CODES.M)
public final class KeystoreKeys {
    static final String placeholder;
    /**
     * Required key length in bits; buildSpec writes it into each spec it builds and validateSpec
     * rejects any other size, so changing it affects both.
     */
    private static final int KEY_SIZE = 256;
    private static String provider;
    static String alias;

    /**
     * 默认使用的密钥生成参数
     */
    @NonNull
    public static final KeyGenParameterSpec keySpec;

    static {
        // Runs once when the class loads, so provider and alias are set before any static method
        // can reach the key store.
        provider = "";
        provider = StringDecoder.xorToString(new byte[]{}, "");
        placeholder = StringDecoder.xorToString(new byte[]{}, "");
        alias = "";
        alias = StringDecoder.xorToString(new byte[]{}, "");
        // The shared spec takes its alias from its own decoded string, not from the alias field,
        // so keySpec and defaultSpec need not name the same entry.
        keySpec = buildSpec(StringDecoder.xorToString(new byte[]{}, ""));
    }

    /**
     * 构造密钥生成参数
     */
    @NonNull
    private static KeyGenParameterSpec buildSpec(@NonNull String alias) {
        // Purposes, block mode, padding and size are fixed into the key when it is generated. A
        // key already stored under the alias keeps the settings it was made with, even if this
        // spec changes later.
        return new KeyGenParameterSpec.Builder(
                alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
        )
                .setBlockModes(StringDecoder.xorToString(new byte[]{}, ""))
                .setEncryptionPaddings(StringDecoder.xorToString(new byte[]{}, ""))
                .setKeySize(KEY_SIZE)
                .build();
    }

    @NonNull
    private static KeyGenParameterSpec defaultSpec() {
        return buildSpec(alias);
    }

    /**
     * 生成密钥
     */
    private static void generateKey(@NonNull KeyGenParameterSpec keySpec)
            throws GeneralSecurityException {
        // The key is created inside the store under the spec's alias and is not returned, so
        // callers reach it only through that alias.
        KeyGenerator keyGenerator = KeyGenerator.getInstance(
                StringDecoder.xorToString(new byte[]{}, ""),
                provider
        );
        keyGenerator.init(keySpec);
        keyGenerator.generateKey();
    }


    /**
     * 检测描述的密钥是否存在
     */
    private static boolean keyExists(@NonNull String keyAlias)
            throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(provider);
        // Loading with null parameters initializes the store, which it needs before any query;
        // without the load, containsAlias throws KeyStoreException.
        keyStore.load(null);
        return keyStore.containsAlias(keyAlias);
    }

    /**
     * 确认密钥是否存在，不存在则会生成
     *
     * @param keySpec 密钥生成参数
     * @return 生成的密钥所使用的别名
     */
    @NonNull
    public static String ensureKey(@NonNull KeyGenParameterSpec keySpec)
            throws GeneralSecurityException, IOException {
        validateSpec(keySpec);
        // Generation happens only when the alias is missing, so repeated calls with the same spec
        // reuse one key. An existing key is kept even if it was generated from different
        // parameters.
        if (!keyExists(keySpec.getKeystoreAlias())) {
            generateKey(keySpec);
        }
        return keySpec.getKeystoreAlias();
    }

    /**
     * 验证密钥生成参数是否符合标准
     */
    private static void validateSpec(KeyGenParameterSpec keySpec) {
        // For example, a spec built with size 128 fails here, and the exception message carries
        // the size 128.
        if (keySpec.getKeySize() != KEY_SIZE) {
            throw new IllegalArgumentException(
                    StringDecoder.xorToString(new byte[]{}, "") +
                            keySpec.getKeySize() +
                            StringDecoder.xorToString(new byte[]{}, "")
            );
        }

        if (keySpec.getBlockModes().equals(new String[]{StringDecoder.xorToString(new byte[]{}, "")})) {
            throw new IllegalArgumentException(
                    StringDecoder.xorToString(new byte[]{}, "") +
                            Arrays.toString(keySpec.getBlockModes())
            );
        }

        // Purposes must equal exactly encrypt plus decrypt, so a spec that also allows signing is
        // rejected even though it includes both.
        if (keySpec.getPurposes() != (KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)) {
            throw new IllegalArgumentException(
                    StringDecoder.xorToString(new byte[]{}, "") +
                            keySpec.getPurposes()
            );
        }

        if (keySpec.getEncryptionPaddings().equals(new String[]{StringDecoder.xorToString(new byte[]{}, "")})) {
            throw new IllegalArgumentException(
                    StringDecoder.xorToString(new byte[]{}, "") +
                            Arrays.toString(keySpec.getEncryptionPaddings())
            );
        }
    }
}
