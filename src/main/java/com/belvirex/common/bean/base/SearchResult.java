package com.belvirex.common.bean.base;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;

import java.io.Serializable;
import java.util.Objects;

/**
 * A camera found on the local network: its id (UID, or the device name for an Ali device), its
 * address and port, its platform (0 own platform, 1 Ali), for Ali devices the discovery record,
 * and whether someone already owns it (isOwner 1, with the owner's phone) or it may be bound (0).
 * Two results are the same camera when id and platform match.
 */
public class SearchResult implements Serializable {

    public String UID;
    public String IP;
    public int port;
    public int platform;
    public int isOwner;
    public String owner;
    public DeviceInfo mInfo;

    public SearchResult(String uid, String ip, int port, int platform) {
        this.UID = uid;
        this.IP = ip;
        this.port = port;
        this.platform = platform;
    }

    public void setDeviceInfo(DeviceInfo info) {
        this.mInfo = info;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchResult)) {
            return false;
        }
        SearchResult that = (SearchResult) o;
        return platform == that.platform && Objects.equals(UID, that.UID);
    }

    @Override
    public int hashCode() {
        return Objects.hash(UID, platform);
    }
}
