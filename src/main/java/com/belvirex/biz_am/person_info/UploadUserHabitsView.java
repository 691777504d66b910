/*
 * Callbacks of a habit upload: success gets the uploaded bean back, failure gets nothing.
 */
package com.belvirex.biz_am.person_info;

import com.raldatro.lib_common_data.bean.UserHabitInfoBean;

public interface UploadUserHabitsView {

    void uploadUserHabitsSuccess(UserHabitInfoBean userHabitInfoBean);

    void uploadUserHabitsFail();
}
