/*
 * Declares the HTTP POST endpoints that the lock network model calls. Each takes a prebuilt
 * request body and returns an RxJava Observable of the parsed reply. Calls whose reply carries
 * nothing beyond a status use NewBaseHeader, while the rest map onto lock response beans, several
 * of them sharing LockDoorResponse.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.network;

import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockAddNewTempPwdResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockBindDeviceResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockDoorResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockTempPwdListResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockUserInfoResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockUserListResponse;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceOwnerResponse;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface of the smart-lock calls of the main host.
 */
public interface LockDoorApi {

    /**
     * Bind is the only call answered by LockBindDeviceResponse. LockDoorModelImpl reads its body
     * info and routes two bind error codes apart from other failures.
     */
    @POST("/api/dm/smartLock/v1/bindDevice")
    Observable<LockBindDeviceResponse> bindDevice(@Body RequestBody body);

    @POST("/api/dm/smartLock/v1/unbindDevice")
    Observable<NewBaseHeader> unbindDevice(@Body RequestBody body);

    @POST("/api/dm/smartLock/v1/queryDeviceOwner")
    Observable<QueryDeviceOwnerResponse> queryDeviceOwner(@Body RequestBody body);

    @POST("/api/dm/smartLock/v1/user/list")
    Observable<LockUserListResponse> getLockUserList(@Body RequestBody body);

    @POST("/api/dm/smartLock/v1/user/info")
    Observable<LockUserInfoResponse> getLockUserInfo(@Body RequestBody body);

    @POST("/api/dm/smartLock/v1/user/add")
    Observable<LockDoorResponse> addLockUser(@Body RequestBody body);

    @POST("/api/dm/smartLock/v1/user/update")
    Observable<NewBaseHeader> updateLockUser(@Body RequestBody body);

    @POST("/api/dm/smartLock/v1/user/delete")
    Observable<NewBaseHeader> deleteLockUser(@Body RequestBody body);

    /**
     * pwd/add and pwd/delete carry a pwd_id for a smart_lock_user_id. The model exposes the delete
     * call as deleteSmartLockFingerprint.
     */
    @POST("/api/dm/smartLock/v1/pwd/add")
    Observable<LockDoorResponse> addLockPwdId(@Body RequestBody body);

    @POST("/api/dm/smartLock/v1/pwd/delete")
    Observable<NewBaseHeader> deleteLockPwdId(@Body RequestBody body);

    @POST("/api/dm/smartLock/v1/pwd/sync")
    Observable<NewBaseHeader> syncLockPwdInfo(@Body RequestBody body);

    @POST("/api/dm/smartLock/v1/tempPwd/list")
    Observable<LockTempPwdListResponse> getTempPwdList(@Body RequestBody body);

    @POST("/api/dm/smartLock/v1/tempPwd/add")
    Observable<LockAddNewTempPwdResponse> addTempPwd(@Body RequestBody body);

    @POST("/api/dm/smartLock/v1/tempPwd/delete")
    Observable<NewBaseHeader> deleteTempPwd(@Body RequestBody body);

    /**
     * effectCount, shareUrl and time/query share LockDoorResponse, and each is read for a
     * different field: count, share URL and server time.
     */
    @POST("/api/dm/smartLock/v1/tempPwd/effectCount")
    Observable<LockDoorResponse> queryEffectTempPwdCount(@Body RequestBody body);

    @POST("/api/dm/smartLock/v1/tempPwd/shareUrl")
    Observable<LockDoorResponse> getShareUrl(@Body RequestBody body);

    @POST("/api/dm/smartLock/v1/time/query")
    Observable<LockDoorResponse> queryServerTime(@Body RequestBody body);

    /**
     * Sends a server_time value back; the model forwards whatever the caller passes in.
     */
    @POST("/api/dm/smartLock/v1/time/confirm")
    Observable<NewBaseHeader> confirmServerTime(@Body RequestBody body);

    @POST("/api/dm/smartLock/v1/setting/report")
    Observable<NewBaseHeader> deviceSetting(@Body RequestBody body);
}
