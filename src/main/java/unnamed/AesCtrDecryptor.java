/*
 * Decrypts a text payload with AES in CTR mode. The input holds an encoded ciphertext and an
 * encoded IV joined by the literal marker %IV1%, and the key arrives in the same encoding.
 * EncodingUtils decodes each part before the cipher is set up.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCtrDecryptor {
    public static String decrypt(String key, String encryptedText) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The marker has no regex metacharacters, so split breaks on it literally. Input without
        // the marker yields one element, and reading index 1 then throws
        // ArrayIndexOutOfBoundsException.
        String[] encryptedIVs = encryptedText.split("%IV1%");
        byte[] encrypted = EncodingUtils.decode(encryptedIVs[0]);
        byte[] iv = EncodingUtils.decode(encryptedIVs[1]);
        SecretKeySpec aesKey = new SecretKeySpec(EncodingUtils.decode(key), "AES");
        Cipher decipher = Cipher.getInstance("AES/CTR/NoPadding");
        // Mode 2 is Cipher.DECRYPT_MODE.
        decipher.init(2, aesKey, new IvParameterSpec(iv));
        byte[] decrypted = decipher.doFinal(encrypted);
        // Because CTR uses no padding, the plaintext is as long as the ciphertext. The constructor
        // decodes these bytes with the platform default charset.
        return new String(decrypted);
    }
}
