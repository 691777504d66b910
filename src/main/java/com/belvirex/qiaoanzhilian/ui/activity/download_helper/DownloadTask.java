package com.belvirex.qiaoanzhilian.ui.activity.download_helper;

/**
 * One video to download: the address of its m3u8 playlist and the name it is kept under while
 * downloading (the task's segments go to a folder of that name).
 */
public class DownloadTask {

    private final String url;
    private final String name;

    public DownloadTask(String url, String name) {
        this.url = url;
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}
