/*
 * Contract between the lock screens and the cloud. Each method takes plain arguments plus a
 * listener and returns nothing, and the result arrives later through that listener. Every listener
 * has a success method and at least one failure method. Most failure methods take no arguments,
 * but the bind, owner-check and both list listeners receive the server's error code, and only bind
 * and the owner check split failures into rejected, login-expired and other cases.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.network;

import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockAddNewTempPwdResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockBindDeviceResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockTempPwdListResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockUserInfoResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockUserListResponse;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceOwnerResponse;

import java.util.HashMap;
import java.util.List;

/**
 * 门锁的云端请求: 绑定/解绑、归属查询、门锁用户与开锁方式、临时密码、门锁时间与设置上报。
 */
public interface LockDoorModel {

    /**
     * Every method's uid or deviceId argument becomes the argument of the V3 header built for the
     * request. bindDevice also sends the mac and pair code in the body, and devReset is sent as 1
     * or 0.
     */
    void bindDevice(String uid, String mac, String deviceName, int firmwareVer, String model, int binocularLensType,
                    String pairCode, int volume, int pickProof, int battery, boolean devReset, LockBindDeviceListener listener);

    void unBindDevice(String deviceId, LockUnbindDeviceListener listener);

    void checkBelvirexDeviceOwner(String deviceId, LockcheckBelvirexDeviceOwnerListener listener);

    /**
     * type, index and size go out unchanged as type, page_index and page_size, and the page
     * arrives as a list in dataSuccess.
     */
    void getLockUserList(int type, String uid, int index, int size, LockUserListListener listener);

    void getLockUserInfo(String uid, long smartLockUserId, LockGetUserInfoListener listener);

    void addLockUser(int type, String userName, String uid, AddLockUserListener listener);

    void updateLockUserInfo(long smartLockUserId, String uid, String userName, LockUpdateUserInfoListener listener);

    void deleteLockUser(String uid, long smartLockUserId, LockDeleteLockUserListener listener);

    /**
     * On success the listener gets back the type and pwdId given here, not values read from the
     * reply.
     */
    void addLockPwdId(String uid, long smartLockUserId, int type, int pwdId, int fingerType, LockAddLockPwdIdListener listener);

    void deleteSmartLockFingerprint(String deviceId, int pwdId, long smartLockUserId, LockDelFingerprintListener listener);

    void syncSmartLockPwdInfo(String deviceId, String pwdContent, int pwdIdNum, LockSyncSmartLockPwdInfoListener listener);

    void getLockTempPwdList(int type, String uid, int index, int size, LockTempPwdListListener listener);

    /**
     * The entries of params are merged into a body that already holds the header, so a caller
     * entry named header replaces it. A null params sends the header alone.
     */
    void addNewTempPwd(HashMap<String, Object> params, String uid, LockAddNewTempPwdListener listener);

    void deleteTempPwd(long smartLockTempwdId, String uid, LockDeleteTempPwdListener listener);

    void queryEffectTempPwdCount(String deviceId, LockQueryPwdCountListener listener);

    void getUserShareUrl(String uid, String buzSn, LockGetShareUrlListener listener);

    void queryServerTime(String deviceId, LockQueryServerTimeListener listener);

    void confirmServerTime(String deviceId, long serverTime, LockConfirmServerTimeListener listener);

    /**
     * volume, pickProof and eleQuantity are strings here, whereas bindDevice takes volume and
     * pickProof as ints.
     */
    void deviceSetting(String deviceId, int firmwareVersion, String volume, String pickProof, String eleQuantity,
                       LockDeviceSettingListener listener);

    /**
     * Failures split by code: E_006_021 and E_006_116 go to dataError with the server message, the
     * token code E_000_003 goes to onTokenError, and anything else goes to dataFailed.
     */
    interface LockBindDeviceListener {
        void dataSuccess(LockBindDeviceResponse.BodyInfo bodyInfo);

        void dataFailed();

        /** 绑定被拒: E_006_021 已被他人绑定（msg 为绑定者账号），E_006_116 已在自己的列表中 */
        void dataError(String code, String msg);

        /** 登录失效 */
        void onTokenError();
    }

    interface LockUnbindDeviceListener {
        void unbindDeviceSuccess();

        void unbindDeviceFail();
    }

    /**
     * Owner-check outcomes: success with the owner list, login expired, an empty or null error
     * code reported as checkDeviceOwnerError, and any other code passed to
     * checkBelvirexDeviceOwnerFail.
     */
    interface LockcheckBelvirexDeviceOwnerListener {
        void checkBelvirexDeviceOwnerSuccess(List<QueryDeviceOwnerResponse.DeviceOwnerInfo> deviceOwnerList);

        void checkBelvirexDeviceOwnerFail(String error);

        void checkDeviceOwnerError();

        void checkDeviceOwnerTokenError();
    }

    interface LockUserListListener {
        void dataSuccess(List<LockUserListResponse.LockUserInfo> list);

        void dataFailed(String errorCode);
    }

    interface LockGetUserInfoListener {
        void dataSuccess(LockUserInfoResponse.DeviceSmartLockUserDTO lockUser);

        void dataFailed();
    }

    interface AddLockUserListener {
        void dataSuccess(long userId, String number);

        void dataFailed();
    }

    interface LockUpdateUserInfoListener {
        void dataSuccess();

        void dataFailed();
    }

    interface LockDeleteLockUserListener {
        void dataSuccess();

        void dataFailed();
    }

    interface LockAddLockPwdIdListener {
        void dataSuccess(int type, int pwdId);

        void dataFailed();
    }

    interface LockDelFingerprintListener {
        void dataSuccess();

        void dataFailed();
    }

    interface LockSyncSmartLockPwdInfoListener {
        void dataSuccess();

        void dataFailed();
    }

    /**
     * Along with the page of temporary passwords, dataSuccess carries the count of effective ones
     * from the same reply. dataFailed receives the server error code.
     */
    interface LockTempPwdListListener {
        void dataSuccess(List<LockTempPwdListResponse.LockTempPwdInfo> tempList, int effectCount);

        void dataFailed(String msg);
    }

    interface LockAddNewTempPwdListener {
        void dataSuccess(LockAddNewTempPwdResponse.AddNewTempPwdInfo addNewTempPwdInfo);

        void dataFailed();
    }

    interface LockDeleteTempPwdListener {
        void dataSuccess();

        void dataFailed();
    }

    interface LockQueryPwdCountListener {
        void dataSuccess(int count);

        void dataFailed();
    }

    interface LockGetShareUrlListener {
        void dataSuccess(String shareUrl);

        void dataFailed();
    }

    /**
     * serverTime is the reply's long value, handed over without conversion.
     */
    interface LockQueryServerTimeListener {
        void dataSuccess(long serverTime);

        void dataFailed();
    }

    interface LockConfirmServerTimeListener {
        void dataSuccess();

        void dataFailed();
    }

    interface LockDeviceSettingListener {
        void dataSuccess();

        void dataFailed();
    }
}
