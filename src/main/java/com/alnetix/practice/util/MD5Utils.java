package com.alnetix.practice.util;

import java.security.MessageDigest;

/**
 * MD5 of a string as 32 lower-case hex digits; passwords are sent this way.
 */
public class MD5Utils {

    public static String stringToMD5(String plainText) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(plainText.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException("MD5 not available", e);
        }
    }
}
