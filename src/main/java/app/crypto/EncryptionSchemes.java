/*
 * Holds two single-constant enums; the one constant of KeyManagerConfig carries Tink's AES-256-GCM
 * key template, which getKeyTemplate returns.
 */
package app.crypto;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.aead.AesGcmKeyManager;

/**
 * Key templates of the encrypted store: values by AES-256-GCM.
 */
public final class EncryptionSchemes {
    public enum KeysetTemplates {
        template
    }

    public enum KeyManagerConfig {
        /**
         * The template is built once, when the enum class is initialised, and every caller of
         * getKeyTemplate gets that same object.
         */
        keyManager(AesGcmKeyManager.aes256GcmTemplate());

        private final KeyTemplate keyTemplate;

        KeyManagerConfig(KeyTemplate keyTemplate) {
            this.keyTemplate = keyTemplate;
        }

        public KeyTemplate getKeyTemplate() {
            return keyTemplate;
        }
    }
}
