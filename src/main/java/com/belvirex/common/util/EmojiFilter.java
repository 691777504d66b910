/*
 * Android calls filter on each edit; it drops surrogate halves and chars in the listed symbol
 * ranges from the inserted text, then cuts what is left to fit maxLength.
 */
package com.belvirex.common.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * An input filter for names: drops emoji and other symbols outside the basic plane, and keeps
 * the text within maxLength characters.
 */
public class EmojiFilter implements InputFilter {

    private final int maxLength;

    public EmojiFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isSurrogate(c) || isEmojiSymbol(c)) {
                continue;
            }
            kept.append(c);
        }
        // Room is maxLength minus the text that stays once the replaced range goes: dest of 8
        // chars, 2 replaced, maxLength 10 gives 10 - 6 = 4.
        int room = maxLength - (dest.length() - (dend - dstart));
        if (room <= 0) {
            return "";
        }
        if (kept.length() > room) {
            kept.setLength(room);
        }
        // Null tells Android to keep the source as typed; it is returned only when nothing was
        // dropped or cut.
        if (kept.length() == end - start) {
            return null;
        }
        return kept.toString();
    }

    private static boolean isEmojiSymbol(char c) {
        return (c >= 0x2600 && c <= 0x27BF) || (c >= 0x2B00 && c <= 0x2BFF) || c == 0xFE0F || c == 0x200D;
    }
}
