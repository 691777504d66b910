package com.belvirex.qiaoanzhilian.ali.user_info.presenter;

import com.belvirex.qiaoanzhilian.ali.user_info.bean.UserInfoResponse;

public interface UserInfoPresenterControl {

    void requestUserInfo();

    interface UserInfoView {
        void getUserInfoSuccess(UserInfoResponse response);
    }
}
