/*
 * Checks TrippleDes against a fixed known answer both ways, expects exceptions for truncated
 * ciphertext and a short key, and verifies encryptText by independent JCE DESede decryption.
 */
package com.example.kittidechv.workatsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

public class TrippleDesTest {

    private static final String SAMPLE = "hello wörld";
    /**
     * 24 Base64 characters ending in == hold 16 bytes, two 8-byte DESede blocks.
     */
    private static final String SAMPLE_ENCODED = "g5vm72BXI1NQvi8m+VfZbA==";

    @Test
    public void encodeGivesKnownAnswer() throws Exception {
        assertEquals(SAMPLE_ENCODED, TrippleDes.encode(SAMPLE));
    }

    @Test
    public void decodeGivesTextBack() throws Exception {
        assertEquals(SAMPLE, TrippleDes.decode(SAMPLE_ENCODED));
    }

    @Test
    public void decodeRefusesPartialBlock() {
        // This input carries 4 bytes, shorter than one 8-byte block, so decryption must fail.
        assertThrows(Exception.class, () -> TrippleDes.decode("c2l0ZQ=="));
    }

    @Test
    public void encryptTextDecryptsUnderCallersKey() throws Exception {
        // 24 ASCII bytes form a three-key DESede key; the IV matches the 8-byte block.
        String key = "abcdefghijklmnopqrstuvwx";
        String iv = "87654321";
        String encrypted = TrippleDes.encryptText("site report", key, iv);
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(), "DESede"),
                new IvParameterSpec(iv.getBytes()));
        // The MIME decoder tolerates any line breaks in the Base64 output.
        byte[] plain = cipher.doFinal(java.util.Base64.getMimeDecoder().decode(encrypted));
        assertEquals("site report", new String(plain));
    }

    @Test
    public void encryptTextRefusesShortKey() {
        assertThrows(Exception.class, () -> TrippleDes.encryptText("site report", "too short", "87654321"));
    }
}
