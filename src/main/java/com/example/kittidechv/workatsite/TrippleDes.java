/*
 * Encrypts and decrypts strings with Triple DES in CBC mode with PKCS5 padding, carrying
 * ciphertext as Base64 text. encode and decode share the class's fixed key and IV, so decode
 * reverses encode: UTF-8 bytes are encrypted and then Base64 encoded, and decode undoes those
 * steps in reverse order. encryptText instead takes caller-supplied key and IV strings and uses
 * Android's Base64 with DEFAULT flags.
 */
package com.example.kittidechv.workatsite;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class TrippleDes {


    private final static String secretKey = "REPLACE_WITH_24_BYTE_KEY"; // 24 bytes
    /**
     * CBC with DESede needs an IV of exactly its 8-byte block size, otherwise init throws.
     */
    private final static String iv = "01234567";
    private final static String encoding = "utf-8";

    public static String encode(final String text) throws Exception{

        byte[] plainTextBytes = new byte[0];
        byte[] buf = null;
        String base64 = null;
        // DESedeKeySpec uses the first 24 key bytes and throws if fewer are supplied.
        DESedeKeySpec keySpec = new DESedeKeySpec(secretKey.getBytes());
        SecretKeyFactory factory = SecretKeyFactory.getInstance("desede");
        SecretKey key = factory.generateSecret(keySpec);
        Cipher c;
        c = Cipher.getInstance("desede/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv.getBytes()));

        plainTextBytes = text.getBytes(encoding);
        // PKCS5 padding always rounds up to a full block; for example, 5 input bytes give 8 and 8
        // give 16.
        buf = c.doFinal(plainTextBytes);

        base64 = Base64.encode(buf);


        return base64;
    }

    public static String decode(final String base64EncodedString) throws Exception
    {
        String text = null;

        byte[] decrypted = null;

        final byte[] keyBytes = secretKey.getBytes();

        final DESedeKeySpec keySpec = new DESedeKeySpec(keyBytes);

        final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");

        final SecretKey key = keyFactory.generateSecret(keySpec);

        final Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");

        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv.getBytes()));

        // Throws if the decoded length isn't a multiple of 8 or the padding check fails, as with a
        // mismatched key.
        decrypted = cipher.doFinal(Base64.decode(base64EncodedString));

        text = new String(decrypted, encoding);

        return text;
    }
    public static String encryptText(String txt, String keyString, String ivString) throws Exception {
        // Uses the platform default charset rather than the encoding constant.
        byte[] src = txt.getBytes();
        byte[] key = keyString.getBytes();
        byte[] iv = ivString.getBytes();
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        // The key length is only checked when the cipher is initialized.
        SecretKeySpec keySpec = new SecretKeySpec(key, "DESede");
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        return android.util.Base64.encodeToString(cipher.doFinal(src),
                android.util.Base64.DEFAULT);
    }
}
