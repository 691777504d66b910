// Stand-in for the M3U8 downloader library (com.hdl.m3u8, not served by any registry): a parsed
// media playlist, the segments in play order.
package com.hdl.m3u8.bean;

import java.util.ArrayList;
import java.util.List;

public class M3U8 {
    private final String basePath;
    private final List<M3U8Ts> tsList = new ArrayList<>();

    public M3U8(String basePath) {
        this.basePath = basePath;
    }

    public String getBasePath() {
        return basePath;
    }

    public List<M3U8Ts> getTsList() {
        return tsList;
    }

    public void addTs(M3U8Ts ts) {
        tsList.add(ts);
    }
}
