package com.raldatro.lib_common_data.bean.v3.device_list;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;

public class SetWarnMsgSwitchResponse extends NewBaseHeader implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private int needSendReportCommand;
        private int dlSubdividePushType;

        public int getNeedSendReportCommand() {
            return needSendReportCommand;
        }

        public void setNeedSendReportCommand(int needSendReportCommand) {
            this.needSendReportCommand = needSendReportCommand;
        }

        public int getDlSubdividePushType() {
            return dlSubdividePushType;
        }

        public void setDlSubdividePushType(int dlSubdividePushType) {
            this.dlSubdividePushType = dlSubdividePushType;
        }

    }
}
