package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import com.raldatro.lib_common_data.bean.BaseResponseV2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of a device's alarm messages (/api/event/warnMsg/v2/list and listNew): error_code as in
 * NewBaseHeader, and the messages in body_info.warn_msg_list.
 */
public class MsgResponseData extends BaseResponseV2<MsgResponseData.BodyInfo> implements Serializable {

    public static class BodyInfo implements Serializable {
        private List<DeviceWarnMsg> warn_msg_list = new ArrayList<>();

        public List<DeviceWarnMsg> getWarn_msg_list() {
            return warn_msg_list;
        }

        public void setWarn_msg_list(List<DeviceWarnMsg> warn_msg_list) {
            this.warn_msg_list = warn_msg_list;
        }
    }
}
