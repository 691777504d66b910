package com.belvirex.qiaoanzhilian;

/**
 * Byte helpers for the binary records devices send (time lists, SEI data). Multi-byte values are
 * little-endian, as the devices write them.
 */
public class HexUtil {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * length bytes from start; bytes past the end of src are left 0.
     */
    public static byte[] subBytes(byte[] src, int start, int length) {
        byte[] out = new byte[length];
        if (src == null || start < 0) {
            return out;
        }
        int n = Math.max(0, Math.min(length, src.length - start));
        System.arraycopy(src, start, out, 0, n);
        return out;
    }

    /**
     * The int of the first four bytes.
     */
    public static int byteToInt(byte[] b) {
        int value = 0;
        for (int i = 0; i < 4 && b != null && i < b.length; i++) {
            value |= (b[i] & 0xFF) << (8 * i);
        }
        return value;
    }

    /**
     * The short of the two bytes from index.
     */
    public static short byte2short(byte[] b, int index) {
        return (short) ((b[index] & 0xFF) | ((b[index + 1] & 0xFF) << 8));
    }

    public static String byteToHex(byte b) {
        return new String(new char[]{HEX[(b >> 4) & 0x0F], HEX[b & 0x0F]});
    }

    /**
     * Upper-case hex, two digits a byte; "" for null.
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return sb.toString();
    }

    /**
     * Lower-case hex, two digits a byte; null for null or empty input.
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return bytesToHex(bytes).toLowerCase();
    }
}
