/*
 * Decrypts a file in place with AES in CTR mode, and separately hex-encodes MD5 digests of
 * strings. decryptData is the public entry point: it reads the whole file into memory, decrypts it
 * with the given key and IV strings, and overwrites the same path with the result. Any failure
 * along that path is printed and swallowed, so callers get no signal of success or failure.
 */
package com.belvirex.common.util;

import com.belvirex.basic.log.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DecryptUtil {
    private static String TAG = "DecryptUtil";

    /**
     * Key and IV are the raw bytes of the strings in the platform default charset. AES accepts
     * only 16, 24 or 32-byte keys, and CTR needs a 16-byte IV, so other lengths make init throw,
     * which decryptData catches.
     */
    private byte[] decrypt(byte[] data, String strkey, String ivstr) throws Exception {
        byte[] iv = ivstr.getBytes();
        IvParameterSpec ivspec = new IvParameterSpec(iv);
        byte[] key = strkey.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        // CTR with no padding gives output exactly as long as the input, so the rewritten file
        // keeps the original size.
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivspec);
        return cipher.doFinal(data);
    }

    private byte[] readFile(String decodeFilePath) throws IOException {
        File file = new File(decodeFilePath);
        byte[] data = new byte[(int) file.length()];
        FileInputStream in = new FileInputStream(file);
        int len = in.read(data);
        in.close();
        if (len < 0) {
            throw new IOException("无法读取文件");
        }
        return data;
    }

    private void writeFile(String decodeFilePath, byte[] data) throws IOException {
        FileOutputStream out = new FileOutputStream(decodeFilePath);
        out.write(data);
        out.close();
    }

    public void decryptData(String decodeFilePath, String key, String iv) {
        try {
            byte[] data = readFile(decodeFilePath);
            data = decrypt(data, key, iv);
            // The result overwrites the source path, so the encrypted form is gone once this write
            // succeeds.
            writeFile(decodeFilePath, data);
            LogUtil.i(TAG, "文件写入完毕");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String md5(String string) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] hash = md.digest(string.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // Bytes below 0x10 get a leading zero so every byte yields two hex digits, e.g.
                // 0x0a becomes "0a" and the digest is always 32 characters.
                if ((b & 0xFF) < 0x10) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
