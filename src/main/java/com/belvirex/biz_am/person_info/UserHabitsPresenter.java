package com.belvirex.biz_am.person_info;

import com.raldatro.lib_common_data.bean.UserHabitInfoBean;

public interface UserHabitsPresenter {

    /**
     * Saves one habit of the user (e.g. a player setting of a device) on the server.
     */
    void uploadUserHabits(UserHabitInfoBean userHabitInfoBean);
}
