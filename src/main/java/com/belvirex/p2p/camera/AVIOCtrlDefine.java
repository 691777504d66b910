package com.belvirex.p2p.camera;

/**
 * 旧播放页发给设备的云台命令（IO 类型 69633）的数据格式：
 * 8 字节 {control, speed, point, limit, aux, channel, reserve[2]}
 */
public class AVIOCtrlDefine {

    /**
     * 镜头变焦（放大到指定倍数）的 control 值
     */
    public static final int AVIOCTRL_LENS_ZOOM_IN = 23;

    public static class SMsgAVIoctrlPtzCmd {

        /**
         * @param control 方向：1 上 2 下 3 左 6 右，0 停止
         * @param speed   速度
         */
        public static byte[] parseContent(int control, int speed) {
            byte[] result = new byte[8];
            result[0] = (byte) control;
            result[1] = (byte) speed;
            return result;
        }
    }

    public static class SMsgAVIoctrlPtzZoomCmd {

        /**
         * @param zoom 光学变焦倍数，放在 point 字节
         */
        public static byte[] parseContent(int zoom) {
            byte[] result = new byte[8];
            result[0] = (byte) AVIOCTRL_LENS_ZOOM_IN;
            result[1] = 1;
            result[2] = (byte) zoom;
            return result;
        }
    }
}
