/*
 * Decrypts the first half of a file in place with AES-CTR and also copies a stream into a new file
 * and computes MD5 hex digests. decryptData reads the first half via readFile16KB, decrypts it,
 * and writes the plaintext back from offset 0 with writeFile16Kb. Because CTR without padding
 * keeps the length, the write covers exactly the bytes read and the rest of the file is kept.
 */
package com.belvirex.qiaoanzhilian.ui.activity.m3u8;

import android.util.Log;

import com.raldatro.lib_common_data.OtherUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DecryptInputStream {
    private static Cipher mCipher;
    private static String TAG = "DecryptInputStream";

    private byte[] decrypt(byte[] encryptedData, String password, String secretKey) throws Exception {

        // Key and IV bytes come from getBytes() in the platform default charset. AES needs a 16-,
        // 24- or 32-byte key and CTR a 16-byte IV, or init throws.
        IvParameterSpec iv = new IvParameterSpec(secretKey.getBytes());
        SecretKeySpec key = new SecretKeySpec(password.getBytes(), "AES");
        Cipher cipherCTR = Cipher.getInstance("AES/CTR/NoPadding");

        cipherCTR.init(Cipher.DECRYPT_MODE, key, iv);
        return cipherCTR.doFinal(encryptedData);
    }

    // 读取整个文件的方法
    private byte[] readFile(String filePath) throws IOException {
        File file = new File(filePath);
        // Buffer sized to the file length cast to int and filled by a single read call.
        byte[] content = new byte[(int) file.length()];

        FileInputStream fis = new FileInputStream(file);
        int bytesRead = fis.read(content);
        fis.close();
        if (bytesRead<0)throw  new IOException("无法读取文件");
        return content;
    }
    // 读取文件前一半
    private byte[] readFile16KB(String filePath) throws IOException {
        File file = new File(filePath);
        FileInputStream fis = new FileInputStream(file);
        // Half the length, rounded down, so a 33-byte file reads 16 bytes. The copy then keeps
        // only the bytes actually read.
        byte[] content = new byte[(int) file.length()/2];
        int bytesRead = fis.read(content);
        fis.close();
        //切割尾巴，只保留实际读到的字节
        return content = Arrays.copyOf(content,bytesRead);
    }
    // 写入文件方法
    private void writeFile(String filePath, byte[] data) throws IOException {
        FileOutputStream fos = new FileOutputStream(filePath);
        fos.write(data);
        fos.close();
    }
    // 从文件开头覆盖写入部分
    private void writeFile16Kb(String filePath, byte[] data) throws IOException {
        // "rw" opens without truncating, so bytes past data.length stay untouched.
        RandomAccessFile raf = new RandomAccessFile(filePath, "rw");//打开准备写入的文件
        raf.seek(0);
        // 写入内容
        raf.write(data);
        // 关闭资源
        raf.close();

    }


    public File createFile(String relativePath,InputStream inputStream) {
        try {
            final File file = OtherUtil.createNewFile(relativePath);
            final FileOutputStream outputStream = new FileOutputStream(file);
            try {
                final byte[] block = new byte[1024];
                int readLength = -1;
                while ((readLength = inputStream.read(block)) != -1) {
                    outputStream.write(block, 0, readLength);
                }
            } finally {
                try {
                    inputStream.close();
                } finally {
                    outputStream.close();
                }
            }
            return file;
        } catch (IOException e) {
            // Any IOException surfaces unchecked.
            throw new RuntimeException(e);
        }
    }

    public void decryptData(String relativePath,String secretKey,String secretKeyiv) {
        try {

            byte[] encryptedData = readFile16KB(relativePath);
            byte[] decryptedData = decrypt(encryptedData, secretKey, secretKeyiv);

            // Any failure is only printed, so the caller cannot tell whether the file was changed.
            Log.i(TAG, "decryptedData1 = " + decryptedData.length);
            writeFile16Kb(relativePath, decryptedData);
            Log.i(TAG, "文件写入完毕");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public String md5(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] messageDigest = md.digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder hexString = new StringBuilder();
            for (byte b : messageDigest) {
                // 0xff & b maps a signed byte to 0..255, and single digits get a leading '0' (0x0A
                // gives "0a"), so MD5's 16 bytes give 32 characters.
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

}
