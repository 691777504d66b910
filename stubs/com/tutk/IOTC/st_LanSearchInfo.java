// Stand-in for the TUTK IOTC SDK: one device found by a LAN search.
package com.tutk.IOTC;

public class st_LanSearchInfo {
    public byte[] UID;
    public byte[] IP;
    public int port;

    public st_LanSearchInfo(byte[] uid, byte[] ip, int port) {
        this.UID = uid;
        this.IP = ip;
        this.port = port;
    }
}
