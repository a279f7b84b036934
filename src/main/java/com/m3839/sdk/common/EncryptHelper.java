/*
 * Provides static text transforms used for signing and encryption: an MD5 hex digest, Base64 of
 * UTF-8 text, and AES-CBC or RSA encryption with Base64 output. All text is converted through
 * UTF-8. In md5, aesEncode and rsaEncode, checked failures from the crypto API are rethrown as
 * IllegalStateException, so callers get an unchecked exception instead of a result.
 */
package com.m3839.sdk.common;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptHelper {

    /** The MD5 of the UTF-8 text, in lower-case hex. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into a value from 0 to 255, so %02x always prints
                // two digits. For example, byte -1 prints as ff and byte 10 prints as 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** UTF-8 text in Base64; null or empty gives "". */
    public static String b64Encode(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // NO_WRAP keeps the output on one line with no line breaks, so it can be used directly as
        // a form value or a header.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Base64 back to UTF-8 text; null or empty gives "". */
    public static String b64Decode(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /** AES/CBC/PKCS5Padding with the UTF-8 key and iv; the cipher text in Base64. */
    public static String aesEncode(String key, String iv, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key's UTF-8 bytes must be 16, 24 or 32 long and the iv's must be 16. Otherwise
            // init throws, and this method rethrows as IllegalStateException.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** RSA/ECB/PKCS1Padding with a Base64 X.509 public key; the cipher text in Base64. */
    public static String rsaEncode(String text, String publicKey) {
        try {
            // publicKey is the Base64 of an X.509 SubjectPublicKeyInfo. PKCS1 padding limits the
            // text to the key size in bytes minus 11; for a 2048-bit key that is 256 - 11 = 245
            // bytes.
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
