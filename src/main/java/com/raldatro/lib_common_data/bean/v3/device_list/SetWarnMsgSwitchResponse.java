/*
 * Parsed reply to setting the warning-message switch: the common NewBaseHeader fields plus a data
 * block with two int flags and two push schedules of different types. Values are only stored and
 * returned; nothing here reads, checks or links them.
 */
package com.raldatro.lib_common_data.bean.v3.device_list;

import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.CommonScheduleBean;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;

public class SetWarnMsgSwitchResponse extends NewBaseHeader implements Serializable {
    /**
     * Null until setData is called; check it before reading the flags or schedules.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * Primitive int, so it reads 0 when never set.
         */
        private int needSendReportCommand;
        private int dlSubdividePushType;
        /**
         * The two schedules use different types and are held side by side; either may be null, and
         * Java serialisation of this reply needs any schedule that is present to be serializable
         * as well.
         */
        private ScheduleBean newmsg_push_schedule;
        private CommonScheduleBean msg_push_schedule;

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

        public ScheduleBean getNewmsg_push_schedule() {
            return newmsg_push_schedule;
        }

        public void setNewmsg_push_schedule(ScheduleBean newmsg_push_schedule) {
            this.newmsg_push_schedule = newmsg_push_schedule;
        }

        public CommonScheduleBean getMsg_push_schedule() {
            return msg_push_schedule;
        }

        public void setMsg_push_schedule(CommonScheduleBean msg_push_schedule) {
            this.msg_push_schedule = msg_push_schedule;
        }

    }
}
