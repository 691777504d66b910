package com.belvirex.common.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 正则: account, password and masking rules of the login and device screens.
 */
public class ZhengZeUtil {

    /** Mainland mobile numbers: 11 digits starting with 1 and 3-9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /** 6 to 20 letters, digits or ASCII symbols, no spaces. */
    private static final Pattern PASSWORD_20 = Pattern.compile("^[\\x21-\\x7E]{6,20}$");
    private static final Pattern NUMBER_LETTER_6_20 = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,20}$");

    public static boolean isMobile(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    public static boolean isPassword20(String password) {
        return password != null && PASSWORD_20.matcher(password).matches();
    }

    /**
     * 6 to 20 characters of letters and digits, with at least one of each.
     */
    public static boolean isNumberLetterPassword6_20(String password) {
        return password != null && NUMBER_LETTER_6_20.matcher(password).matches();
    }

    /**
     * Password strength of a valid password of at least 8 characters, by how many kinds it mixes
     * (lower case, upper case, digits, symbols): 1 strong (three or more kinds), 2 medium (two),
     * 3 weak (one). 0 for a password that is shorter or not valid.
     */
    public static int checkStrength(String password) {
        if (!isPassword20(password) || password.length() < 8) {
            return 0;
        }
        boolean lower = false, upper = false, digit = false, symbol = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c >= 'a' && c <= 'z') {
                lower = true;
            } else if (c >= 'A' && c <= 'Z') {
                upper = true;
            } else if (c >= '0' && c <= '9') {
                digit = true;
            } else {
                symbol = true;
            }
        }
        int kinds = (lower ? 1 : 0) + (upper ? 1 : 0) + (digit ? 1 : 0) + (symbol ? 1 : 0);
        if (kinds >= 3) {
            return 1;
        }
        return kinds == 2 ? 2 : 3;
    }

    /**
     * The account a device is bound to, masked for display: a mobile number keeps its first three
     * and last four digits ("138****5678"), an e-mail its first two characters and its domain;
     * any other text is returned as it is.
     */
    public static String deviceBeenBound(String account) {
        if (TextUtils.isEmpty(account)) {
            return "";
        }
        if (isMobile(account)) {
            return account.substring(0, 3) + "****" + account.substring(7);
        }
        if (isEmail(account)) {
            int at = account.indexOf('@');
            String name = account.substring(0, at);
            String shown = name.length() <= 2 ? name.substring(0, 1) : name.substring(0, 2);
            return shown + "***" + account.substring(at);
        }
        return account;
    }
}
