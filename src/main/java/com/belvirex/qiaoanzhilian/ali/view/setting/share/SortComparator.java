/*
 * Sorts contacts by their index letter, with "#" after every letter, so the letter headers form
 * runs in that order.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.share;

import java.util.Comparator;

/**
 * Orders contacts for the side index: by letter, "#" last, then by name.
 */
public class SortComparator implements Comparator<MailListResponse> {

    @Override
    public int compare(MailListResponse a, MailListResponse b) {
        String la = a.getWord();
        String lb = b.getWord();
        // Different letters: "#" goes last, so "Z" comes before "#".
        if (!la.equals(lb)) {
            if ("#".equals(la)) {
                return 1;
            }
            if ("#".equals(lb)) {
                return -1;
            }
            return la.compareTo(lb);
        }
        // Same letter: null names count as empty, and names compare without case, so "Bill" comes
        // before "bob".
        String na = a.getName() == null ? "" : a.getName();
        String nb = b.getName() == null ? "" : b.getName();
        return na.compareToIgnoreCase(nb);
    }
}
