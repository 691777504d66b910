/*
 * Computes a file's SHA-256 as a lowercase hex string, or returns null when the path is not a
 * regular file or reading fails; filePath itself must not be null.
 */
package com.belvirex.androidmysdk.util;

import com.belvirex.sdk.logger.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileHasher {
    public static String getFileSHA256(String filePath) {

        File file = new File(filePath);

        // 检查文件是否存在和是否为文件而非目录
        if (!file.exists() || !file.isFile()) {
            LogUtils.e("FileHashUtil","文件不存在或不是文件");
            return null;
        }

        try (FileInputStream fis = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");

            byte[] byteArray = new byte[1024];
            int bytesCount;

            // Reading in 1024-byte chunks keeps memory use fixed for any file size, and
            // try-with-resources closes the stream on every path.
            while ((bytesCount = fis.read(byteArray)) != -1) {
                digest.update(byteArray, 0, bytesCount);
            }

            byte[] bytes = digest.digest();

            StringBuilder sb = new StringBuilder();
            for (byte aByte : bytes) {
                // Masking with 0xff turns a negative byte such as -1 into 255, which gives "ff". A
                // single-digit result such as "a" gets a leading zero, so the string is always 64
                // characters long.
                String hex = Integer.toHexString(0xff & aByte);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }

            return sb.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            LogUtils.e("FileHashUtil","计算文件哈希值时出错");
            return null;
        }
    }
}
