/*
 * Answers a request for an event's recording, on top of NewBaseHeader, with one play address or a
 * list with one entry per lens, plus the backup flag. index_info and video_info are each null when
 * the answer leaves them out, so readers test both. backup_flag reads 0 when it is missing.
 */
package com.belvirex.biz_vas.bean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;
import java.util.List;

/**
 * 事件录像地址: 单目为 index_info，多目为 video_info（每个镜头一个）
 */
public class EventVideoRsp extends NewBaseHeader implements Serializable {
    private EventVideoIndexInfo index_info;
    private List<EventGunVideoIndexInfo> video_info;
    /** 1 已备份 */
    private int backup_flag;

    public EventVideoIndexInfo getIndex_info() {
        return index_info;
    }

    public void setIndex_info(EventVideoIndexInfo index_info) {
        this.index_info = index_info;
    }

    public List<EventGunVideoIndexInfo> getVideo_info() {
        return video_info;
    }

    public void setVideo_info(List<EventGunVideoIndexInfo> video_info) {
        this.video_info = video_info;
    }

    public int getBackup_flag() {
        return backup_flag;
    }

    public void setBackup_flag(int backup_flag) {
        this.backup_flag = backup_flag;
    }
}
