/*
 * Reply carrying the common NewBaseHeader fields and a list of the user's habit entries.
 */
package com.raldatro.lib_common_data.bean.v3.device_list;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.UserHabitInfoBean;

import java.io.Serializable;
import java.util.List;

public class UserHabitsResponse extends NewBaseHeader implements Serializable {
    /**
     * Kept by reference and not copied; it may be null or empty.
     */
    private List<UserHabitInfoBean> data;

    public List<UserHabitInfoBean> getData() {
        return data;
    }

    public void setData(List<UserHabitInfoBean> data) {
        this.data = data;
    }
}
