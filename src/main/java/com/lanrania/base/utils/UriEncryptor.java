/*
 * Base64-encodes and decodes strings, and encrypts or decrypts them with AES, exchanging the
 * ciphertext as Base64 text. encryptUri and decryptUri derive the key the same way from a fixed
 * passphrase, so the output of encryptUri can be read back by decryptUri.
 */
package com.lanrania.base.utils;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class UriEncryptor {

    private static final String secretKey = "YOUR_SECRET_KEY";
    private static final String AES = "AES";
    private static final String SHA256 = "SHA-256";

    /**
     * Produces Base64 text of the string's default-charset bytes; the DEFAULT flag wraps long
     * output with line breaks, which compressStringNoWrap omits.
     */
    public static String compressString(String data){
        byte[] compressed = Base64.encode(data.getBytes(), Base64.DEFAULT);
        return new String(compressed);
    }
    public static String compressStringNoWrap(String data){
        byte[] compressed = Base64.encode(data.getBytes(), Base64.NO_WRAP);
        return new String(compressed);
    }

    /**
     * Malformed Base64 input makes Base64.decode throw IllegalArgumentException.
     */
    public static String decompressString(String data){
        byte [] decompressStr = Base64.decode(data.getBytes(), Base64.DEFAULT);
        return  new String(decompressStr);
    }

    public static String encryptUri(String data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{

        Cipher cipher = Cipher.getInstance(AES);
        // SHA-256 of the passphrase gives 32 bytes, and only the first 16 are copied, giving a
        // 128-bit AES key.
        byte[] hash =  new byte[16];

        MessageDigest digest = MessageDigest.getInstance(SHA256);
        digest.update(secretKey.getBytes());
        byte[] keyBytes = digest.digest();
        System.arraycopy(keyBytes, 0, hash, 0, Math.min(hash.length, keyBytes.length));

        SecretKeySpec keySpec = new SecretKeySpec(hash, AES);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        // Ciphertext is returned as Base64 with DEFAULT wrapping, the same flag decryptUri uses to
        // decode it.
        String b64encoded = Base64.encodeToString(cipher.doFinal(data.getBytes()), Base64.DEFAULT);
        return b64encoded;
    }

    public static String decryptUri(String encoded) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException{
        Cipher cipher = Cipher.getInstance(AES);
        byte[] hash =  new byte[16];

        MessageDigest digest = MessageDigest.getInstance(SHA256);
        digest.update(secretKey.getBytes());
        byte[] keyBytes = digest.digest();
        System.arraycopy(keyBytes, 0, hash, 0, Math.min(hash.length, keyBytes.length));

        SecretKeySpec keySpec = new SecretKeySpec(hash, AES);
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        byte prevData[]  = Base64.decode(encoded, Base64.DEFAULT);
        // Both directions use the platform default charset for the string-to-byte conversions, so
        // non-ASCII text round-trips only when both run under the same charset.
        String decrypted = new String(cipher.doFinal(prevData));
        return decrypted;
    }
}
