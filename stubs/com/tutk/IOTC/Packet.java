// Stand-in for the TUTK IOTC SDK's Packet byte helpers (little-endian packing of IOCTRL payloads).
package com.tutk.IOTC;

public class Packet {

    public static int byteArrayToInt_Little(byte[] b, int from) {
        return (b[from] & 0xff) | (b[from + 1] & 0xff) << 8 | (b[from + 2] & 0xff) << 16 | (b[from + 3] & 0xff) << 24;
    }

    public static int byteArrayToInt_Little(byte[] b) {
        return byteArrayToInt_Little(b, 0);
    }

    public static byte[] intToByteArray_Little(int value) {
        return new byte[]{(byte) value, (byte) (value >>> 8), (byte) (value >>> 16), (byte) (value >>> 24)};
    }

    public static byte[] longToByteArray_Little(long value) {
        byte[] b = new byte[8];
        for (int i = 0; i < 8; i++) {
            b[i] = (byte) (value >>> (8 * i));
        }
        return b;
    }

    public static long bytes2Long(byte[] b, int from) {
        long v = 0;
        for (int i = 7; i >= 0; i--) {
            v = (v << 8) | (b[from + i] & 0xffL);
        }
        return v;
    }
}
