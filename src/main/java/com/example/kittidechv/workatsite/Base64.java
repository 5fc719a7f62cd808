/*
 * Thin static wrappers around Android's Base64 codec.
 */
package com.example.kittidechv.workatsite;

public class Base64 {

    public static String encode(final byte[] data) {
        // NO_WRAP keeps the output on one line with no trailing newline.
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(final String base64) {
        return android.util.Base64.decode(base64, android.util.Base64.DEFAULT);
    }
}
