/*
 * Encrypts and decrypts strings with AES and exchanges them as Base64 text. The encrypt/decrypt
 * pair builds a 256-bit key from a password with PBKDF2 and uses CBC mode with a random IV placed
 * in front of the ciphertext, so the output of encrypt is the input of decrypt with the same
 * password. decrypt2 is a separate path: it uses the key string's ASCII bytes directly with ECB
 * mode and no padding, then trims the result. The public methods print any exception and return
 * null instead of throwing.
 */
package com.ixteto.common.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.ixteto.log.IxtetoLog;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    public static String content = "ADOOEFp5Oh5korqkXVCJCw==";

    private static final String TAG = "AESUtils";
    private static final String AES = "AES";
    private static final String PADDING = AES + "/CBC/PKCS7Padding";
    private static byte[] salt;

    public static final String KEY_ALGORITHM = "AES_KEY_PLACEHOLDER";

    //extract the secret key from a password
    private static SecretKeySpec getRawKey(String password)throws Exception{
        // The salt is the SHA-256 digest of the password itself, so one password always gives the
        // same key, which lets decrypt rebuild the key encrypt used; 1000 iterations with a
        // 256-bit output give a 32-byte key.
        byte[] salt = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(),salt,1000,256);
        SecretKeyFactory skf = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        byte[] raw = skf.generateSecret(spec).getEncoded();
        return new SecretKeySpec(raw,AES);
    }

    public static String encrypt(String key,String content){
        // Null or empty input is returned unchanged, without encryption.
        if(TextUtils.isEmpty(content)){
            return content;
        }

        try {
            byte[] encryptedBytes = encrypt(key,content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encryptedBytes,Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static byte[] encrypt(String key,byte[]contentBytes)throws Exception{
        SecretKeySpec keySpec = getRawKey(key);
        Cipher cipher = Cipher.getInstance(PADDING);
        // AES has a 16-byte block, so the IV is 16 random bytes, and a fresh IV on each call makes
        // equal plaintexts encrypt differently.
        byte[] iv = new byte[cipher.getBlockSize()];
        new SecureRandom().nextBytes(iv);
        cipher.init(Cipher.ENCRYPT_MODE,keySpec,new IvParameterSpec(iv));
        byte[] cipherBytes = cipher.doFinal(contentBytes);
        // The layout is IV then ciphertext. For example, a 5-byte plaintext pads to 16 bytes,
        // giving 32 bytes in all, which decrypt splits at blockSize.
        byte[] result = new byte[iv.length + cipherBytes.length];
        System.arraycopy(iv, 0, result, 0, iv.length);
        System.arraycopy(cipherBytes, 0, result, iv.length, cipherBytes.length);
        return result;
    }

    // Decryption
    public static String decrypt(String key, String encryptText) {
        // Null or empty input is returned unchanged, mirroring encrypt.
        if(TextUtils.isEmpty(encryptText)){
            return encryptText;
        }

        try {
            byte[] cryptedBytes = encryptText.getBytes(StandardCharsets.UTF_8);
            byte[] encryptedBytes = Base64.decode(cryptedBytes, Base64.DEFAULT);
            byte[] decrypt = decrypt(key, encryptedBytes);
            // Uses the platform default charset, which is UTF-8 on Android and matches the UTF-8
            // bytes that encrypt took.
            return new String(decrypt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static byte[] decrypt(String key, byte[] encryptedBytes) throws Exception {
        SecretKeySpec skcKeySpec = getRawKey(key);
        Cipher cipher = Cipher.getInstance(PADDING);
        int blockSize = cipher.getBlockSize();
        // Input shorter than one block cannot hold the IV; the public decrypt catches this
        // exception and returns null.
        if (encryptedBytes.length < blockSize) {
            throw new IllegalArgumentException("encrypted data too short");
        }
        // The first blockSize bytes are the IV, and the rest is the ciphertext.
        cipher.init(Cipher.DECRYPT_MODE, skcKeySpec, new IvParameterSpec(encryptedBytes, 0, blockSize));
        return cipher.doFinal(encryptedBytes, blockSize, encryptedBytes.length - blockSize);
    }

    public static String decrypt2(String encData, String key) {
        try {
            byte[] encryptedBytes = Base64.decode(encData, Base64.DEFAULT);
            // The key bytes are used raw, so AES accepts only 16, 24 or 32 ASCII characters; other
            // lengths throw and lead to null.
            byte[] decodeKey = key.getBytes(StandardCharsets.US_ASCII);
            SecretKeySpec skcKeySpec = new SecretKeySpec(decodeKey, AES);
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, skcKeySpec);
            String string = new String(cipher.doFinal(encryptedBytes));
            // With NoPadding the decoded data must be a whole number of 16-byte blocks, and trim
            // strips trailing control and zero characters left in the last block.
            return string.trim();
        } catch (Exception e) {
            // Logs the failing input before returning null.
            IxtetoLog.i(TAG,"decrypt2 -> encData="+encData);
            e.printStackTrace();
        }
        return null;
    }
}
