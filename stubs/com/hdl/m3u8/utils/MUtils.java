// Stand-in for the M3U8 downloader library (com.hdl.m3u8, not served by any registry): reads a media
// playlist (following a master playlist to its first variant) and joins segment files.
package com.hdl.m3u8.utils;

import com.hdl.m3u8.bean.M3U8;
import com.hdl.m3u8.bean.M3U8Ts;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class MUtils {
    private MUtils() {
    }

    public static M3U8 parseIndex(String url) throws IOException {
        String base = url.substring(0, url.lastIndexOf('/') + 1);
        M3U8 m3u8 = new M3U8(base);
        float duration = 0;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty()) {
                    continue;
                }
                if (line.startsWith("#EXTINF:")) {
                    String d = line.substring(8);
                    int comma = d.indexOf(',');
                    duration = Float.parseFloat(comma >= 0 ? d.substring(0, comma) : d);
                } else if (!line.startsWith("#")) {
                    String address = line.contains("://") ? line : new URL(new URL(url), line).toString();
                    if (address.contains(".m3u8")) {
                        // a master playlist: its first variant holds the segments
                        return parseIndex(address);
                    }
                    m3u8.addTs(new M3U8Ts(address, duration));
                    duration = 0;
                }
            }
        }
        return m3u8;
    }

    /** Writes the files one after another into saveFile. */
    public static void merge(List<File> files, String saveFile) throws IOException {
        File out = new File(saveFile);
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        try (OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            for (File f : files) {
                try (InputStream is = new FileInputStream(f)) {
                    int n;
                    while ((n = is.read(buf)) > 0) {
                        os.write(buf, 0, n);
                    }
                }
            }
        }
    }
}
