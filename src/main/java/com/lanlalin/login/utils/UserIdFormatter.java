package com.lanlalin.login.utils;

/** The user id as shown: "ID: " and the digits in groups of four; nothing before sign-in (0). */
public class UserIdFormatter {

    public static String format(long userId) {
        if (userId <= 0) return "";
        String digits = Long.toString(userId);
        StringBuilder out = new StringBuilder("ID: ");
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && (digits.length() - i) % 4 == 0) out.append(' ');
            out.append(digits.charAt(i));
        }
        return out.toString();
    }
}
