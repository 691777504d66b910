/*
 * Carries the queryUserVideoDevice answer: the inherited response header plus a list of devices,
 * each with an id and a nickname.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.video_call;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of queryUserVideoDevice: the user's devices that can make video calls.
 */
public class VideoDeviceResponse extends NewBaseHeader implements Serializable {

    /**
     * May be null; VideoCallActivity checks for that and shows only each entry's nickName.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One device; deviceId is parsed but not read by VideoCallActivity.
     */
    public static class DataBean implements Serializable {
        private String deviceId;
        private String nickName;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
