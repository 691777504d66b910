/*
 * Uploads one user habit to the server and tells an UploadUserHabitsView how it went. The bean's
 * four values are copied into a request map whose header comes from HeaderHelper.getV3Header2. The
 * view may be null, and it is called back only when present.
 */
package com.belvirex.biz_am.person_info;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.biz_am.AMApiV3;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.UserHabitInfoBean;
import com.raldatro.lib_common_data.bean.v3.BaseResponese;

import java.util.HashMap;
import java.util.Map;

public class UserHabitsPresenterImpl implements UserHabitsPresenter {

    /**
     * May be null; both callbacks check it before use, and it only serves as lifecycle owner if it
     * implements LifecycleOwner.
     */
    private final UploadUserHabitsView mView;

    public UserHabitsPresenterImpl(UploadUserHabitsView view) {
        this.mView = view;
    }

    @Override
    public void uploadUserHabits(final UserHabitInfoBean userHabitInfoBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        params.put("device_id", userHabitInfoBean.getDevice_id());
        params.put("habit_name", userHabitInfoBean.getHabit_name());
        params.put("habit_value", userHabitInfoBean.getHabit_value());
        params.put("habit_level", userHabitInfoBean.getHabit_level());
        LifecycleOwner owner = mView instanceof LifecycleOwner ? (LifecycleOwner) mView : null;
        RxRequestUtils.request(owner, RequestUtils.createMainApi(AMApiV3.class).uploadUserHabits(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<BaseResponseV3<BaseResponese>>() {
                    @Override
                    public void onSuccess(BaseResponseV3<BaseResponese> response) {
                        if (mView != null) {
                            // The view gets the same bean object that was uploaded, captured as a
                            // final parameter, not data taken from the response.
                            mView.uploadUserHabitsSuccess(userHabitInfoBean);
                        }
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        if (mView != null) {
                            mView.uploadUserHabitsFail();
                        }
                    }
                });
    }
}
