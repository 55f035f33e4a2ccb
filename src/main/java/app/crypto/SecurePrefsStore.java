/*
 * Encrypts strings with associated data through a Tink AEAD whose keyset is kept in shared
 * preferences and protected by the key store key from KeystoreKeys. getInstance lazily builds one
 * instance per process. The constructor registers the AEAD types, makes sure the master key
 * exists, then loads or creates the keyset. encrypt and decrypt convert between UTF-8 text and
 * Base64 ciphertext around the same aead.
 */
package app.crypto;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import codec.Base64Codec;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.AeadFactory;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import crypto.StringDecoder;

@RequiresApi(api = Build.VERSION_CODES.M)
public class SecurePrefsStore {
    private final Aead aead;
    private final String packageName;

    /**
     * Synchronized so that concurrent first calls construct only once. Later calls ignore their
     * context, and if construction throws, instance stays null and the next call tries again.
     */
    public synchronized static SecurePrefsStore getInstance(Context context)
            throws GeneralSecurityException, IOException {
        if (instance == null) {
            instance = new SecurePrefsStore(context);
        }
        return instance;
    }

    private static SecurePrefsStore instance = null;

    private SecurePrefsStore(Context context) throws GeneralSecurityException, IOException {
        // Registration must come before building the keyset handle or getting the primitive, or
        // Tink has no key managers for the AEAD types.
        AeadConfig.register();
        this.packageName = context.getPackageName();

        // The master key must exist before the keyset manager reads or writes the keyset it
        // protects.
        String keyAlias = KeystoreKeys.ensureKey(KeystoreKeys.keySpec);

        EncryptionSchemes.KeysetTemplates keyTemplate = EncryptionSchemes.KeysetTemplates.template;
        EncryptionSchemes.KeyManagerConfig config = EncryptionSchemes.KeyManagerConfig.keyManager;

        // The keyset is stored under preference names made by prefixing the package name. It is
        // read back if present, otherwise generated from the config's template and saved. The
        // master key URI points at the key store alias that wraps it.
        this.aead = AeadFactory.getPrimitive(new AndroidKeysetManager.Builder()
                .withKeyTemplate(config.getKeyTemplate())
                .withSharedPref(
                        context,
                        StringDecoder.xorToString(new byte[]{}, "") + context.getPackageName(),
                        StringDecoder.xorToString(new byte[]{}, "") + context.getPackageName()
                )
                .withMasterKeyUri(StringDecoder.xorToString(new byte[]{}, "") + keyAlias)
                .build()
                .getKeysetHandle());
    }

    public String encrypt(String plaintext, String associatedData)
            throws GeneralSecurityException {
        byte[] plaintextBytes = plaintext.getBytes(StandardCharsets.UTF_8);
        // Null and empty associated data both become null, so either one decrypts the other's
        // output. Any other value must match exactly, or aead.decrypt throws
        // GeneralSecurityException.
        byte[] associatedDataBytes = TextUtils.isEmpty(associatedData)
                ? null
                : associatedData.getBytes(StandardCharsets.UTF_8);
        return Base64Codec.encode(aead.encrypt(plaintextBytes, associatedDataBytes));
    }

    public String decrypt(String ciphertext, String associatedData)
            throws GeneralSecurityException {
        // Expects Base64 text as produced by encrypt; tampered bytes also make aead.decrypt throw.
        byte[] ciphertextBytes = Base64Codec.decode(ciphertext, 0);
        byte[] associatedDataBytes = TextUtils.isEmpty(associatedData)
                ? null
                : associatedData.getBytes(StandardCharsets.UTF_8);
        return StandardCharsets.UTF_8.decode(
                        ByteBuffer.wrap(aead.decrypt(ciphertextBytes, associatedDataBytes)))
                .toString();
    }

    private static final String firstLabel;
    private static final String secondLabel;

    static {
        firstLabel = StringDecoder.xorToString(new byte[]{}, "");
        secondLabel = StringDecoder.xorToString(new byte[]{}, "");
    }
}
