/*
 * Computes an MD5 hex string from a file or a stream. Each of the first two overloads feeds into
 * the next, ending in the one that does the reading.
 */
package com.lanlalin.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Lower-case hex MD5 of a file or stream. The stream is read to its end and closed.
 */
public class MD5Util {

    public static String getFileMD5String(File file) throws IOException {
        // The stream opened here is closed by the overload that reads it.
        return getFileMD5String(new FileInputStream(file));
    }

    public static String getFileMD5String(InputStream in) throws IOException {
        try {
            return getFileMD5String(in, MessageDigest.getInstance("MD5"));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    public static String getFileMD5String(InputStream in, MessageDigest digest) throws IOException {
        // Clears any earlier state, so a reused digest gives the hash of this stream alone.
        digest.reset();
        try (InputStream stream = in) {
            byte[] buffer = new byte[8192];
            // Reading stops when read returns -1 at end of stream.
            for (int n; (n = stream.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            // %02x pads to two digits. For example, byte 10 gives "0a" and byte -1 gives "ff", so
            // 16 bytes always give 32 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
