package com.belvirex.biz_dm.nick_name;

/**
 * 修改设备昵称
 */
public interface NicknameChangedPresenter {
    /**
     * @param token    设备 uid
     * @param nickName 新昵称
     */
    void notifyNicknameChanged(String token, String nickName, NicknameChangedPresenterImpl.NicknameChangedCallback callback);
}
