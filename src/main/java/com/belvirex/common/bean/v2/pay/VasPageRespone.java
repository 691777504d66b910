package com.belvirex.common.bean.v2.pay;

import java.io.Serializable;

/**
 * body_info of the value-added page query: the H5 page to open and its title.
 */
public class VasPageRespone implements Serializable {

    private String page_url;
    private String title;

    public String getPage_url() {
        return page_url;
    }

    public void setPage_url(String page_url) {
        this.page_url = page_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
