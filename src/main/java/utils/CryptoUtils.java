/*
 * Encrypts UTF-8 text to Base64 and decrypts it back, both through an AES/CBC cipher set up afresh
 * on each call. Key and IV are cut or padded to 16 bytes, so AES-128 is used and any key bytes
 * past the sixteenth are ignored.
 */
package utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with Base64 text, the envelope the server speaks. Key and IV are the UTF-8
 * bytes of the given strings, zero-padded or cut to 16 bytes.
 */
public class CryptoUtils {

    public static String encrypt(String text, String key, String iv) {
        byte[] out = run(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8), key, iv);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String text, String key, String iv) {
        // Input that is not valid Base64 makes decode throw before the cipher runs.
        byte[] out = run(Cipher.DECRYPT_MODE, Base64.decode(text, Base64.NO_WRAP), key, iv);
        return new String(out, StandardCharsets.UTF_8);
    }

    private static byte[] run(int mode, byte[] input, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(bytes16(key), "AES"), new IvParameterSpec(bytes16(iv)));
            return cipher.doFinal(input);
        } catch (Exception e) {
            // A wrong key, IV or padding all surface as one unchecked exception carrying the
            // cause.
            throw new IllegalStateException("AES failed", e);
        }
    }

    private static byte[] bytes16(String s) {
        // copyOf pads with zero bytes; e.g. a 10-byte key gets six zeros appended.
        return Arrays.copyOf(s.getBytes(StandardCharsets.UTF_8), 16);
    }
}
