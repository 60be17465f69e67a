/*
 * Encrypts and decrypts strings, byte arrays, streams and files with a cipher whose
 * transformation, keys and IVs are fetched from a native library when the class loads. The main
 * key pair serves base64 strings and files, the API pair uppercase hex strings, and the log pair
 * log ciphers and OBD files. Each key and IV is right-padded to 16 characters first, and the pad
 * must match on both sides: encrypt and decrypt pad with "0", the IOS, API, stream and file
 * methods with "\0". Most failures are logged and return null instead of throwing.
 */
package unnamed;

import android.util.Base64;

import com.lanrania.res.manager.DragyBleNativeLib;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 工具類
 */
public class CryptoUtil {

    /**
     * All of these static values come from native calls during class initialisation, so a failure
     * there makes the whole class unusable, not just one method.
     */
    public static final String iv = DragyBleNativeLib.INSTANCE.aesIV();//AES1:初始向量設定值

    /**
     * Every method passes this same transformation to Cipher.getInstance, whichever key pair it
     * uses.
     */
    public static final String transformation = DragyBleNativeLib.INSTANCE.aesModel();//AES2:安全模式設定值


    public static final String key = DragyBleNativeLib.INSTANCE.aesKey();//AES3:金鑰設定值

    /**
     * API pair, used only by encryptAPI and decryptAPI.
     */
    public static final String apiIv = DragyBleNativeLib.INSTANCE.aesApiIV();

    public static final String apiKey = DragyBleNativeLib.INSTANCE.aesApiKey();


    /**
     * Log pair, used by the log cipher factories and the OBD file methods.
     */
    public static final String logIv = DragyBleNativeLib.INSTANCE.aesLogIV();
    public static final String logKey = DragyBleNativeLib.INSTANCE.aesLogKey();

    /**
     * UTF-8 is used both for plain text bytes and for turning key and IV strings into bytes.
     */
    public static final Charset charset = StandardCharsets.UTF_8;

    /**
     * Android's Base64.decode throws IllegalArgumentException on malformed input; the decrypt
     * methods catch it and return null.
     */
    public static byte[] base64Decode(String source) {
        return Base64.decode(source, Base64.NO_WRAP);
    }

    /**
     * NO_WRAP keeps the encoded output on a single line with no line breaks.
     */
    public static String base64Encode(byte[] source) {
        return Base64.encodeToString(source, Base64.NO_WRAP);
    }

    /**
     * Looks a character up among uppercase hex digits to get 0–15; lowercase letters are not
     * found, so callers upper-case first, as hexStringToBytes does.
     */
    private static byte charToByte(char c) {
        return (byte) ("0123456789ABCDEF".indexOf(c));
    }

    /**
     * Turns each byte into two uppercase hex characters, high nibble first, so the result is twice
     * the array length. Example: byte 0x3C gives "3", then suiji[12 - 10] = 'C', i.e. "3C"; byte
     * -1 (0xFF) gives "FF" because the masks drop the sign bits.
     */
    public static String bcd2Str(byte[] bytes) {
        StringBuffer temp = new StringBuffer(bytes.length * 2);
        char[] suiji = {'A', 'B', 'C', 'D', 'E', 'F'};
        for (int i = 0; i < bytes.length; i++) {
            // Values 0–9 are appended as numbers, which StringBuffer prints as the decimal digit;
            // 10–15 index into suiji.
            if (((bytes[i] & 0xf0) >> 4) <= 9)
                temp.append((byte) ((bytes[i] & 0xf0) >> 4)); // 取高位元組位
            else
                temp.append(suiji[((bytes[i] & 0xf0) >> 4) - 10]);
            if ((bytes[i] & 0x0f) <= 9)
                temp.append((byte) (bytes[i] & 0x0f)); // 取低位元組位
            else
                temp.append(suiji[(bytes[i] & 0x0f) - 10]);
        }
        return temp.toString();
    }

    /**
     * Reverse of bcd2Str: null or empty input returns null, otherwise one byte is built per pair
     * of characters.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        hexString = hexString.toUpperCase();
        // Integer division drops a trailing odd character; for example "ABC" yields the single
        // byte 0xAB.
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            // Example: "3c" becomes "3C", so the byte is 3 << 4 | 12 = 0x3C (60).
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }

    /**
     * 將 AES 的 Key 補足到指定長度
     *
     * @param password 密碼
     * @param keyLen   密碼長度(key長度)
     * @param padStr   不足補位元
     */
    private static String toMakeKey(String password, int keyLen, String padStr) {
        // Pads by appending padStr once per missing character, so a one-character pad gives
        // exactly keyLen characters; a password already at or above keyLen is returned unchanged,
        // not truncated. Example: "abc" with keyLen 16 and pad "0" becomes "abc" followed by 13
        // zeros.
        String rtnStr = password;
        int strLen = password.length();
        if (strLen < keyLen) {
            StringBuilder psBuider = new StringBuilder(password);
            int addStrNum = keyLen - strLen;
            // 補位回傳
            for (int i = 0; i < addStrNum; i++) {
                psBuider.append(padStr);
            }
            rtnStr = psBuider.toString();
        }
        return rtnStr;
    }

    /**
     * Length is counted in characters before UTF-8 encoding, so the key is 16 bytes only when
     * every character encodes to a single byte.
     */
    public static SecretKeySpec getSecretKey(String key, String padStr) {
        String newKey = toMakeKey(key, 16, padStr);
        return new SecretKeySpec(newKey.getBytes(charset), "AES");
    }

    /**
     * Same 16-character padding as getSecretKey, applied to the IV.
     */
    public static IvParameterSpec getSecretIV(String iv, String padStr) {
        String newIv = toMakeKey(iv, 16, padStr);
        return new IvParameterSpec(newIv.getBytes(charset));
    }


    /**
     * Decrypt the Base64 string via AES
     */
    public static String decrypt(String encrypted) {
        byte[] crypted;
        // Malformed base64 returns null here without logging, unlike the cipher failures below.
        try {
            crypted = CryptoUtil.base64Decode(encrypted);
        } catch (Exception e) {
            return null;
        }

        // The "0" pad pairs this with encrypt(byte[]); text from encryptIOS, padded with "\0",
        // decrypts here only if the key and IV are already 16 characters long.
        IvParameterSpec iv = getSecretIV(CryptoUtil.iv, "0");
        SecretKeySpec skeySpec = getSecretKey(CryptoUtil.key, "0");
        Cipher cipher;

        try {
            // Each call builds and initialises a fresh Cipher, so no cipher state is shared
            // between calls or threads.
            cipher = Cipher.getInstance(CryptoUtil.transformation);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] decrypted = cipher.doFinal(crypted);
            // Any caught crypto failure, such as a wrong key or bad padding, is logged and falls
            // through to return null.
            return new String(decrypted, CryptoUtil.charset);
        } catch (NoSuchAlgorithmException e) {
            Logger2.error(e);
        } catch (NoSuchPaddingException e) {
            Logger2.error(e);
        } catch (BadPaddingException e) {
            Logger2.error(e);
        } catch (InvalidKeyException e) {
            Logger2.error(e);
        } catch (IllegalBlockSizeException e) {
            Logger2.error(e);
        } catch (InvalidAlgorithmParameterException e) {
            Logger2.error(e);
        }
        return null;
    }

    /**
     * Reads the uppercase hex produced by encryptAPI and decrypts it with the API pair padded with
     * "\0"; null or empty hex returns null.
     */
    public static String decryptAPI(String hexString) {
        byte[] crypted;
        try {
            crypted = CryptoUtil.hexStringToBytes(hexString);
            if (crypted == null) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        IvParameterSpec iv = CryptoUtil.getSecretIV(CryptoUtil.apiIv,"\0");
        SecretKeySpec skeySpec = CryptoUtil.getSecretKey(CryptoUtil.apiKey,"\0");
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(CryptoUtil.transformation);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] decrypted = cipher.doFinal(crypted);
            return new String(decrypted, CryptoUtil.charset);
        } catch (NoSuchAlgorithmException e) {
            Logger2.error(e);
        } catch (NoSuchPaddingException e) {
            Logger2.error(e);
        } catch (BadPaddingException e) {
            Logger2.error(e);
        } catch (InvalidKeyException e) {
            Logger2.error(e);
        } catch (IllegalBlockSizeException e) {
            Logger2.error(e);
        } catch (InvalidAlgorithmParameterException e) {
            Logger2.error(e);
        }
        return null;
    }

    public static String encryptFile(String inputFile, String outputFile) {
        return encryptFile(inputFile, outputFile, CryptoUtil.key, CryptoUtil.iv, null);
    }

    public static String decryptFile(String inputFile, String outputFile) {
        return decryptFile(inputFile, outputFile, CryptoUtil.key, CryptoUtil.iv, null);
    }

    /**
     * Decrypts everything read from inputStream into outputStream with the main pair; inputStream
     * is left open for the caller, read and write IOExceptions propagate, and crypto setup errors
     * are only logged.
     */
    public static void decryptStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        IvParameterSpec ivSpec = getSecretIV(CryptoUtil.iv, "\0");
        SecretKeySpec secretKeySpec = getSecretKey(CryptoUtil.key, "\0");
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(CryptoUtil.transformation);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);
            CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, cipher);
            byte[] bytes = new byte[1024];
            int r;
            while ((r = inputStream.read(bytes)) >= 0) {
                cipherOutputStream.write(bytes, 0, r);
            }
            // Closing the CipherOutputStream finishes the cipher and writes the last block; it
            // also closes outputStream.
            cipherOutputStream.close();
        } catch (NoSuchAlgorithmException e) {
            Logger2.error(e);
        } catch (NoSuchPaddingException e) {
            Logger2.error(e);
        } catch (InvalidKeyException e) {
            Logger2.error(e);
        } catch (InvalidAlgorithmParameterException e) {
            Logger2.error(e);
        }
    }


    /**
     * Receives the output path, and only after a file operation succeeds.
     */
    public interface ResultCallback {
        void onResult(String path);
    }

    /**
     * Encrypts inputFile into outputFile with the given key and IV, both padded with "\0"; returns
     * outputFile on success, or null after logging a failure, in which case the callback is not
     * called.
     */
    public static String encryptFile(String inputFile, String outputFile, String Key, String IV, ResultCallback resultCallback) {
        IvParameterSpec ivSpec = getSecretIV(IV, "\0");
        SecretKeySpec secretKeySpec = getSecretKey(Key, "\0");

        Cipher cipher;
        try {
            cipher = Cipher.getInstance(CryptoUtil.transformation);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec);
            try (FileInputStream inputStream = new FileInputStream(inputFile);
                 FileOutputStream outputStream = new FileOutputStream(outputFile);
                 CipherInputStream cipherInputStream = new CipherInputStream(inputStream, cipher)) {
                byte[] bytes = new byte[1024];
                int r;
                while ((r = cipherInputStream.read(bytes)) != -1) {
                    outputStream.write(bytes, 0, r);
                    outputStream.flush();
                }
            }

            // Runs after all streams are closed, so the callback sees a finished file.
            if (resultCallback != null) {
                resultCallback.onResult(outputFile);
            }
            return outputFile;
        } catch (NoSuchAlgorithmException e) {
            Logger2.error(e);
        } catch (NoSuchPaddingException e) {
            Logger2.error(e);
        } catch (InvalidKeyException e) {
            Logger2.error(e);
        } catch (InvalidAlgorithmParameterException e) {
            Logger2.error(e);
        } catch (FileNotFoundException e) {
            Logger2.error(e);
        } catch (IOException e) {
            Logger2.error(e);
        }
        return null;
    }

    /**
     * Mirrors encryptFile: on success it returns outputFile and calls the callback; on failure it
     * logs and returns null.
     */
    public static String decryptFile(String inputFile, String outputFile, String Key, String IV, ResultCallback resultCallback) {
        IvParameterSpec ivSpec = getSecretIV(IV, "\0");
        SecretKeySpec secretKeySpec = getSecretKey(Key, "\0");
        File file = new File(outputFile);

        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            Cipher cipher = Cipher.getInstance(CryptoUtil.transformation);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);
            try (FileInputStream inputStream = new FileInputStream(inputFile);
                 FileOutputStream outputStream = new FileOutputStream(outputFile);
                 CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, cipher)) {
                byte[] bytes = new byte[1024];
                int r;
                while ((r = inputStream.read(bytes)) >= 0) {
                    cipherOutputStream.write(bytes, 0, r);
                }
            }

            if (resultCallback != null) {
                resultCallback.onResult(outputFile);
            }
            return outputFile;
        } catch (NoSuchAlgorithmException e) {
            Logger2.error(e);
        } catch (NoSuchPaddingException e) {
            Logger2.error(e);
        } catch (InvalidKeyException e) {
            Logger2.error(e);
        } catch (InvalidAlgorithmParameterException e) {
            Logger2.error(e);
        } catch (IOException e) {
            Logger2.error(e);
        }
        return null;
    }


    // 加密
    public static String encrypt(String text) {
        // Text is encoded as UTF-8 and encrypted with the "0"-padded main pair; only decrypt
        // reverses it.
        byte[] data = text.getBytes(CryptoUtil.charset);
        return encrypt(data);
    }

    /**
     * Same as encrypt except that the key and IV are padded with "\0"; decryptIOS reverses it.
     */
    public static String encryptIOS(String text) {
        byte[] data = text.getBytes(CryptoUtil.charset);
        IvParameterSpec ivSpec = getSecretIV(CryptoUtil.iv, "\0");
        SecretKeySpec keySpec = getSecretKey(CryptoUtil.key, "\0");
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(CryptoUtil.transformation);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            byte[] crypted = cipher.doFinal(data);
            return CryptoUtil.base64Encode(crypted);
        } catch (NoSuchAlgorithmException e) {
            Logger2.error(e);
        } catch (NoSuchPaddingException e) {
            Logger2.error(e);
        } catch (BadPaddingException e) {
            Logger2.error(e);
        } catch (InvalidKeyException e) {
            Logger2.error(e);
        } catch (IllegalBlockSizeException e) {
            Logger2.error(e);
        } catch (InvalidAlgorithmParameterException e) {
            Logger2.error(e);
        }
        return null;
    }

    public static String decryptIOS(String encrypted) {
        byte[] crypted;
        try {
            crypted = CryptoUtil.base64Decode(encrypted);
        } catch (Exception e) {
            return null;
        }
        IvParameterSpec ivSpec = getSecretIV(CryptoUtil.iv, "\0");
        SecretKeySpec keySpec = getSecretKey(CryptoUtil.key, "\0");
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(CryptoUtil.transformation);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            byte[] decrypted = cipher.doFinal(crypted);
            return new String(decrypted, CryptoUtil.charset);
        } catch (NoSuchAlgorithmException e) {
            Logger2.error(e);
        } catch (NoSuchPaddingException e) {
            Logger2.error(e);
        } catch (BadPaddingException e) {
            Logger2.error(e);
        } catch (InvalidKeyException e) {
            Logger2.error(e);
        } catch (IllegalBlockSizeException e) {
            Logger2.error(e);
        } catch (InvalidAlgorithmParameterException e) {
            Logger2.error(e);
        }
        return null;
    }

    /**
     * Raw-byte form of decryptIOS with no base64 step; returns null after logging a failure.
     */
    public static byte[] decryptIOS(byte[] data) {
        IvParameterSpec ivSpec = getSecretIV(CryptoUtil.iv, "\0");
        SecretKeySpec keySpec = getSecretKey(CryptoUtil.key, "\0");
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(CryptoUtil.transformation);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            return cipher.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            Logger2.error(e);
        } catch (NoSuchPaddingException e) {
            Logger2.error(e);
        } catch (BadPaddingException e) {
            Logger2.error(e);
        } catch (InvalidKeyException e) {
            Logger2.error(e);
        } catch (IllegalBlockSizeException e) {
            Logger2.error(e);
        } catch (InvalidAlgorithmParameterException e) {
            Logger2.error(e);
        }
        return null;
    }

    /**
     * Encrypts with the API pair and returns uppercase hex from bcd2Str, which decryptAPI reads
     * back.
     */
    public static String encryptAPI(String text) {
        byte[] data = text.getBytes(CryptoUtil.charset);
        IvParameterSpec ivSpec = getSecretIV(CryptoUtil.apiIv, "\0");
        SecretKeySpec keySpec = getSecretKey(CryptoUtil.apiKey, "\0");
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(CryptoUtil.transformation);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            byte[] crypted = cipher.doFinal(data);
            return CryptoUtil.bcd2Str(crypted);
        } catch (NoSuchAlgorithmException e) {
            Logger2.error(e);
        } catch (NoSuchPaddingException e) {
            Logger2.error(e);
        } catch (BadPaddingException e) {
            Logger2.error(e);
        } catch (InvalidKeyException e) {
            Logger2.error(e);
        } catch (IllegalBlockSizeException e) {
            Logger2.error(e);
        } catch (InvalidAlgorithmParameterException e) {
            Logger2.error(e);
        }
        return null;
    }

    /**
     * Returns base64 on success, or null after logging any caught crypto failure.
     */
    public static String encrypt(byte[] data) {
        IvParameterSpec ivSpec = getSecretIV(CryptoUtil.iv, "0");
        SecretKeySpec keySpec = getSecretKey(CryptoUtil.key, "0");
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(CryptoUtil.transformation);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            byte[] crypted = cipher.doFinal(data);
            return CryptoUtil.base64Encode(crypted);
        } catch (NoSuchAlgorithmException e) {
            Logger2.error(e);
        } catch (NoSuchPaddingException e) {
            Logger2.error(e);
        } catch (BadPaddingException e) {
            Logger2.error(e);
        } catch (InvalidKeyException e) {
            Logger2.error(e);
        } catch (IllegalBlockSizeException e) {
            Logger2.error(e);
        } catch (InvalidAlgorithmParameterException e) {
            Logger2.error(e);
        }
        return null;
    }

    private static void handleException(Exception e) {
        e.printStackTrace();
    }


    /**
     * Returns a new cipher, owned by the caller and ready to encrypt with the log pair; any
     * Throwable is reported and yields null, so callers must check for null.
     */
    public static Cipher createLogEncryptCipher(){
        try {
            IvParameterSpec ivSpec = getSecretIV(logIv, "\0");
            SecretKeySpec secretKeySpec = getSecretKey(logKey, "\0");
            Cipher cipher = Cipher.getInstance(CryptoUtil.transformation);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec);
            return cipher;
        }catch (Throwable throwable){
            ErrorReporter.report("createLogEncryptCipher failed",throwable);
            return null;
        }
    }

    /**
     * Decrypting counterpart with the same pair and padding, so it reads what
     * createLogEncryptCipher's cipher wrote.
     */
    public static Cipher createLogDecryptCipher(){
        try {
            IvParameterSpec ivSpec = getSecretIV(logIv, "\0");
            SecretKeySpec secretKeySpec = getSecretKey(logKey, "\0");
            Cipher cipher = Cipher.getInstance(CryptoUtil.transformation);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);
            return cipher;
        }catch (Throwable throwable){
            ErrorReporter.report("createLogDecryptCipher failed",throwable);
            return null;
        }
    }

    /**
     * Encrypts a file with the log pair instead of the main pair; decryptObdFile reverses it.
     */
    public static String encryptObdFile(String inputFile,String outputFile,ResultCallback resultCallback){
        return encryptFile(inputFile,outputFile, logKey, logIv,resultCallback);
    }

    public static String decryptObdFile(String inputFile,String outputFile,ResultCallback resultCallback){
        return decryptFile(inputFile,outputFile, logKey, logIv,resultCallback);
    }
}
