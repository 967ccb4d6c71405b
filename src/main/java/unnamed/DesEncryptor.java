/*
 * Encrypts and decrypts with Triple DES in CBC mode with PKCS5 padding, taking the key and IV as
 * strings; the String methods wrap the byte methods in Base64. encrypt and decrypt return null on
 * any failure, while encryptBytes and decryptBytes throw IllegalStateException.
 */
package unnamed;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DesEncryptor {
    /**
     * Shared by both directions and not final, so changing it changes how every later call
     * encrypts and decrypts.
     */
    public static String transformation = "DESede/CBC/PKCS5Padding";

    public static String encrypt(String secretKey, String data, String iv) {
        String result = null;
        try {
            // Text becomes bytes in the platform default charset, and decrypt turns bytes back
            // into text with that same default charset.
            byte[] bt = encryptBytes(secretKey, data.getBytes(), iv);
            result = Base64.encode(bt);
            return result;
        } catch (Exception e) {
            return result;
        }
    }

    public static String decrypt(String secretKey, String data, String iv) {
        String result = null;
        try {
            byte[] bt = decryptBytes(secretKey, Base64.decode(data), iv);
            result = new String(bt);
            return result;
        } catch (Exception e) {
            return result;
        }
    }

    /** The IV text's bytes, cut or zero-padded to the cipher's block size (8 for DESede). */
    private static byte[] toIvBytes(Cipher cipher, String iv) {
        return Arrays.copyOf(iv.getBytes(), cipher.getBlockSize());
    }

    public static byte[] encryptBytes(String secretKey, byte[] bytes, String iv) {
        byte[] encryptedData = null;
        try {
            // The key string's bytes are the raw DESede key; a length DESede does not accept makes
            // init fail, which surfaces as IllegalStateException.
            SecretKeySpec key = new SecretKeySpec(secretKey.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(transformation);
            IvParameterSpec ivspec = new IvParameterSpec(toIvBytes(cipher, iv));
            cipher.init(Cipher.ENCRYPT_MODE, key, ivspec);
            encryptedData = cipher.doFinal(bytes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return encryptedData;
    }

    public static byte[] decryptBytes(String secretKey, byte[] bytes, String iv) {
        byte[] decryptedData = null;
        try {
            SecretKeySpec key = new SecretKeySpec(secretKey.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(transformation);
            IvParameterSpec ivspec = new IvParameterSpec(toIvBytes(cipher, iv));
            cipher.init(Cipher.DECRYPT_MODE, key, ivspec);
            decryptedData = cipher.doFinal(bytes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return decryptedData;
    }
}
