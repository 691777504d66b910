package com.belvirex.qiaoanzhilian.ali.data.bean;

import com.belvirex.lib_common_ui.bean.BottomListBean;

import java.io.Serializable;

/**
 * One event type of the playback filter: its name, its icon and the event code it selects, as a row
 * of the bottom list the filter is picked from.
 */
public class RingTypeBean extends BottomListBean implements Serializable {

    public RingTypeBean(String name, int img, int id) {
        super(id, name, false, img);
    }

    public int getImg() {
        return getIconRes();
    }
}
