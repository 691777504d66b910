package com.belvirex.common.util;

/**
 * Numbers in text.
 */
public class StringUtil {

    /**
     * Whether the text is a whole number (digits, with an optional leading minus).
     */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("-?\\d+");
    }

    /**
     * The whole number in the value (a number, or text holding one), 0 when there is none.
     */
    public static int convert2Int(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        String text = String.valueOf(value).trim();
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(text);
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }
}
