/*
 * Decrypts Base64 AES-CBC data with PKCS5 padding into a UTF-8 string.
 */
package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {

    /**
     * Data, key and IV are each Base64-decoded first; the key must decode to 16, 24 or 32 bytes
     * and the IV to 16, or init throws.
     */
    public static String decrypt(String base64Data, String base64Key, String base64Iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.decode(base64Key, Base64.DEFAULT), "AES"),
                new IvParameterSpec(Base64.decode(base64Iv, Base64.DEFAULT)));
        return new String(cipher.doFinal(Base64.decode(base64Data, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
