/*
 * Computes a file's CRC-32 checksum by reading it in 8 KB chunks, and also provides the same value
 * as a hex string.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.utils;

import com.belvirex.basic.log.LogUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.CRC32;

public class FileUtil {
    private static final String TAG = "FileUtil";
    public static long crc32(String fileName) {
        CRC32 crc = new CRC32();
        try (FileInputStream fis = new FileInputStream(fileName)) {
            byte[] buffer = new byte[8192];
            int bytesRead;
            while ((bytesRead = fis.read(buffer)) != -1) {
                crc.update(buffer, 0, bytesRead);
            }
            long crc32Value = crc.getValue();
            LogUtil.d(TAG, "crc32: " + crc32Value);
            return crc32Value;
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException, such as a missing file, is logged and gives 0 instead of being
            // thrown.
            return 0;
        }
    }

    public static String crc32Hex(String fileName) {
        // Long.toHexString writes lowercase digits with no leading zeros, so a failed read gives
        // "0".
        String s = Long.toHexString(crc32(fileName));
        LogUtil.d(TAG, "crc32Hex: " + s);
        return s;
    }
}
