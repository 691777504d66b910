// Stand-in for the TUTK AV SDK's IOCTRL payload structs: each parseContent packs one request the
// way the stand-in camera (standin.camera.StandInCamera) reads it, little-endian.
package com.tutk.IOTC;

import java.util.List;

public class AVIOCTRLDEFs {

    private static byte[] ints(int... values) {
        byte[] b = new byte[values.length * 4];
        for (int i = 0; i < values.length; i++) {
            System.arraycopy(Packet.intToByteArray_Little(values[i]), 0, b, i * 4, 4);
        }
        return b;
    }

    public static class SMsgAVIoctrlDeviceInfoReq {
        public static byte[] parseContent() {
            return new byte[4];
        }
    }

    public static class SMsgAVIoctrlTimeZone {
        /** 268 bytes: size, isSupportTimeZone, gmtDiff, then a 256-byte zone name; all zero asks for the current one. */
        public static byte[] parseContent() {
            return new byte[268];
        }
    }

    public static class SMsgAVIoctrlListWifiApReq {
        public static byte[] parseContent() {
            return new byte[4];
        }
    }

    public static class SMsgAVIoctrlGetStreamCtrlReq {
        public static byte[] parseContent(int channel) {
            return new byte[]{(byte) channel, 0, 0, 0, 0, 0, 0, 0};
        }
    }

    public static class SMsgAVIoctrlSetStreamCtrlReq {
        /** channel (int) then the quality byte at offset 4. */
        public static byte[] parseContent(int channel, byte quality) {
            byte[] b = new byte[8];
            System.arraycopy(Packet.intToByteArray_Little(channel), 0, b, 0, 4);
            b[4] = quality;
            return b;
        }
    }

    public static class SMsgAVIoctrlGetIDRFrameReq {
        public static byte[] parseContent(int channel) {
            return ints(channel, 0);
        }
    }

    public static class SMsgAVIoctrlFormatExtStorageReq {
        public static byte[] parseContent(int storage) {
            return ints(storage, 0);
        }
    }

    public static class SMsgAVIoctrlSetZoomReq {
        public static byte[] parseContent(int zoom) {
            return ints(zoom);
        }
    }

    public static class SMsgAVIoctrlSetMotionDetectReq {
        public static byte[] parseContent(int channel, int sensitivity) {
            return ints(channel, sensitivity);
        }
    }

    public static class SMsgAVIoctrlGetLinkageCorrectionModeReq {
        /** point count, then x and y of each point. */
        public static byte[] parseContent(List<LinkagePoint> points) {
            // A null list packs as a count of 0 alone; three points give 7 ints, 28 bytes.
            int n = points == null ? 0 : points.size();
            int[] v = new int[1 + n * 2];
            v[0] = n;
            for (int i = 0; i < n; i++) {
                v[1 + i * 2] = points.get(i).x;
                v[2 + i * 2] = points.get(i).y;
            }
            return ints(v);
        }
    }

    public static class SWifiAp {
        public byte[] ssid;
        public byte mode;
        public byte enctype;
        public byte signal;
        public byte status;

        public SWifiAp(byte[] ssid, byte mode, byte enctype, byte signal, byte status) {
            this.ssid = ssid;
            this.mode = mode;
            this.enctype = enctype;
            this.signal = signal;
            this.status = status;
        }
    }
}
