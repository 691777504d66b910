package com.belvirex.qiaoanzhilian.ali.view.main_page.request;

import java.io.Serializable;

/**
 * The "page" object of the V5 list requests: how many rows to answer, and the key the previous page
 * ended at (empty for the first page).
 */
public class PageRequestInfo implements Serializable {

    private String nextStartRowKey;
    private int size;

    public String getNextStartRowKey() {
        return nextStartRowKey;
    }

    public void setNextStartRowKey(String nextStartRowKey) {
        this.nextStartRowKey = nextStartRowKey;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
