// Stand-in for the M3U8 downloader library (com.hdl.m3u8, not served by any registry): one media
// segment of a playlist, its address and its duration.
package com.hdl.m3u8.bean;

public class M3U8Ts {
    private final String file;
    private final float seconds;

    public M3U8Ts(String file, float seconds) {
        this.file = file;
        this.seconds = seconds;
    }

    /** The segment's full address. */
    public String getFile() {
        return file;
    }

    /** The last path part of the address, without a query. */
    public String getFileName() {
        String f = file;
        int q = f.indexOf('?');
        if (q >= 0) {
            f = f.substring(0, q);
        }
        return f.substring(f.lastIndexOf('/') + 1);
    }

    public float getSeconds() {
        return seconds;
    }
}
