/*
 * Singleton that turns each LockDoorModel call into a request. It builds a map whose header entry
 * comes from the uid or deviceId argument, adds the call's fields under snake_case keys, wraps the
 * map as a request body and sends it through RxRequestUtils with a Callback subclass. onSuccess
 * pulls the wanted field out of the reply. Each Callback logs failures under the call's name and
 * then maps the error code onto the caller's listener. The instance has no fields, so concurrent
 * calls share nothing but the singleton reference.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockAddNewTempPwdResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockBindDeviceResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockDoorResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockTempPwdListResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockUserInfoResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockUserListResponse;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceOwnerResponse;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * 门锁云端请求的实现: 每个请求带 V3 头（用户、token、设备 id），应答在主线程交给调用方的监听。
 */
public class LockDoorModelImpl implements LockDoorModel {

    /**
     * Log tag shared by every Callback failure line.
     */
    private static final String TAG = "LockDoorModelImpl";
    /**
     * Server error code for an expired login. Only bind and the owner check compare against it;
     * every other call treats it like any other code.
     */
    private static final String TOKEN_ERROR = "E_000_003";

    /**
     * volatile makes the instance written inside the lock visible to threads that take the
     * unlocked first check.
     */
    private static volatile LockDoorModelImpl instance;

    /**
     * Double-checked creation: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from creating two instances.
     */
    public static LockDoorModelImpl getInstance() {
        if (instance == null) {
            synchronized (LockDoorModelImpl.class) {
                if (instance == null) {
                    instance = new LockDoorModelImpl();
                }
            }
        }
        return instance;
    }

    private LockDoorModelImpl() {
    }

    /**
     * A LockDoorApi implementation is requested from RequestUtils on every call rather than kept
     * in a field.
     */
    private static LockDoorApi api() {
        return RequestUtils.createMainApi(LockDoorApi.class);
    }

    /**
     * Every request body starts here with a header entry. The argument is a uid in some calls and
     * a deviceId in others, and both reach HeaderHelper.getV3Header3 the same way.
     */
    private static Map<String, Object> params(String deviceId) {
        Map<String, Object> map = new HashMap<>();
        map.put("header", HeaderHelper.getV3Header3(deviceId));
        return map;
    }

    private static RequestBody body(Map<String, Object> map) {
        return RequestUtils.createRequestBody(map);
    }

    /** 监听里的成功/失败，失败时记下错误码 */
    private abstract static class Callback<T> extends DefaultRequestListener<T> {
        /**
         * Call name, used only in the failure log line.
         */
        private final String name;

        Callback(String name) {
            this.name = name;
        }

        /**
         * Logs first, so every failure is recorded even when the subclass ignores the code, then
         * delegates to failed.
         */
        @Override
        public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
            LogUtil.e(TAG, name + " failed, code=" + errorCode + " msg=" + errorMsg);
            failed(errorCode, errorMsg);
        }

        /**
         * Each request's own mapping from error code to listener method.
         */
        abstract void failed(String errorCode, String errorMsg);
    }

    /**
     * Single path for sending, so every request goes through RxRequestUtils with its Callback.
     */
    private static <T> void request(Observable<T> observable, DefaultRequestListener<T> listener) {
        RxRequestUtils.request(observable, listener);
    }

    @Override
    public void bindDevice(String uid, String mac, String deviceName, int firmwareVer, String model, int binocularLensType,
                           String pairCode, int volume, int pickProof, int battery, boolean devReset, LockBindDeviceListener listener) {
        // Ten bind fields are added beside the header. devReset becomes 1 for true and 0 for
        // false, so the body carries it as an int.
        Map<String, Object> map = params(uid);
        map.put("mac", mac);
        map.put("device_name", deviceName);
        map.put("firmware_ver", firmwareVer);
        map.put("model", model);
        map.put("binocular_lens_type", binocularLensType);
        map.put("pair_code", pairCode);
        map.put("volume", volume);
        map.put("pick_proof", pickProof);
        map.put("battery", battery);
        map.put("dev_reset", devReset ? 1 : 0);
        request(api().bindDevice(body(map)), new Callback<LockBindDeviceResponse>("bindDevice") {
            @Override
            public void onSuccess(LockBindDeviceResponse data) {
                // Only the reply's body info reaches the listener.
                listener.dataSuccess(data.getBody_info());
            }

            @Override
            void failed(String errorCode, String errorMsg) {
                // 已被绑定（自己或他人）交给调用方区分，其余为绑定失败
                if ("E_006_021".equalsIgnoreCase(errorCode) || "E_006_116".equalsIgnoreCase(errorCode)) {
                    listener.dataError(errorCode, errorMsg);
                } else if (TOKEN_ERROR.equals(errorCode)) {
                    listener.onTokenError();
                } else {
                    listener.dataFailed();
                }
            }
        });
    }

    @Override
    public void unBindDevice(String deviceId, LockUnbindDeviceListener listener) {
        // Unbind sends only the header, and any failure, an expired login included, becomes
        // unbindDeviceFail.
        request(api().unbindDevice(body(params(deviceId))), new Callback<NewBaseHeader>("unBindDevice") {
            @Override
            public void onSuccess(NewBaseHeader data) {
                listener.unbindDeviceSuccess();
            }

            @Override
            void failed(String errorCode, String errorMsg) {
                listener.unbindDeviceFail();
            }
        });
    }

    @Override
    public void checkBelvirexDeviceOwner(String deviceId, LockcheckBelvirexDeviceOwnerListener listener) {
        request(api().queryDeviceOwner(body(params(deviceId))), new Callback<QueryDeviceOwnerResponse>("checkBelvirexDeviceOwner") {
            @Override
            public void onSuccess(QueryDeviceOwnerResponse data) {
                // The owner list is taken from the reply's belvirex_devices field.
                listener.checkBelvirexDeviceOwnerSuccess(data.getBelvirex_devices());
            }

            @Override
            void failed(String errorCode, String errorMsg) {
                // Order matters: the token code is tested first, then an empty or null code. Only
                // a real code other than the token code reaches checkBelvirexDeviceOwnerFail.
                if (TOKEN_ERROR.equals(errorCode)) {
                    listener.checkDeviceOwnerTokenError();
                } else if (errorCode == null || errorCode.isEmpty()) {
                    // 没有错误码: 网络或解析失败
                    listener.checkDeviceOwnerError();
                } else {
                    listener.checkBelvirexDeviceOwnerFail(errorCode);
                }
            }
        });
    }

    @Override
    public void getLockUserList(int type, String uid, int index, int size, LockUserListListener listener) {
        Map<String, Object> map = params(uid);
        map.put("type", type);
        map.put("page_index", index);
        map.put("page_size", size);
        request(api().getLockUserList(body(map)), new Callback<LockUserListResponse>("getLockUserList") {
            @Override
            public void onSuccess(LockUserListResponse data) {
                listener.dataSuccess(data.getData());
            }

            @Override
            void failed(String errorCode, String errorMsg) {
                // The raw error code is passed on, so the caller can tell an expired login from
                // other failures itself.
                listener.dataFailed(errorCode);
            }
        });
    }

    @Override
    public void getLockUserInfo(String uid, long smartLockUserId, LockGetUserInfoListener listener) {
        Map<String, Object> map = params(uid);
        // One user is addressed by smart_lock_user_id, the same key used by update, delete and the
        // pwd calls.
        map.put("smart_lock_user_id", smartLockUserId);
        request(api().getLockUserInfo(body(map)), new Callback<LockUserInfoResponse>("getLockUserInfo") {
            @Override
            public void onSuccess(LockUserInfoResponse data) {
                listener.dataSuccess(data.getData());
            }

            @Override
            void failed(String errorCode, String errorMsg) {
                listener.dataFailed();
            }
        });
    }

    @Override
    public void addLockUser(int type, String userName, String uid, AddLockUserListener listener) {
        Map<String, Object> map = params(uid);
        map.put("type", type);
        map.put("user_name", userName);
        request(api().addLockUser(body(map)), new Callback<LockDoorResponse>("addLockUser") {
            @Override
            public void onSuccess(LockDoorResponse data) {
                // The new user's id and number are read from the shared LockDoorResponse reply.
                listener.dataSuccess(data.getSmartLockUserId(), data.getUserNumber());
            }

            @Override
            void failed(String errorCode, String errorMsg) {
                listener.dataFailed();
            }
        });
    }

    @Override
    public void updateLockUserInfo(long smartLockUserId, String uid, String userName, LockUpdateUserInfoListener listener) {
        // Update sends the new name for one user id. A success carries no data back to the
        // listener.
        Map<String, Object> map = params(uid);
        map.put("smart_lock_user_id", smartLockUserId);
        map.put("user_name", userName);
        request(api().updateLockUser(body(map)), new Callback<NewBaseHeader>("updateLockUserInfo") {
            @Override
            public void onSuccess(NewBaseHeader data) {
                listener.dataSuccess();
            }

            @Override
            void failed(String errorCode, String errorMsg) {
                listener.dataFailed();
            }
        });
    }

    @Override
    public void deleteLockUser(String uid, long smartLockUserId, LockDeleteLockUserListener listener) {
        Map<String, Object> map = params(uid);
        map.put("smart_lock_user_id", smartLockUserId);
        request(api().deleteLockUser(body(map)), new Callback<NewBaseHeader>("deleteLockUser") {
            @Override
            public void onSuccess(NewBaseHeader data) {
                listener.dataSuccess();
            }

            @Override
            void failed(String errorCode, String errorMsg) {
                listener.dataFailed();
            }
        });
    }

    @Override
    public void addLockPwdId(String uid, long smartLockUserId, int type, int pwdId, int fingerType, LockAddLockPwdIdListener listener) {
        Map<String, Object> map = params(uid);
        map.put("smart_lock_user_id", smartLockUserId);
        map.put("type", type);
        map.put("pwd_id", pwdId);
        map.put("finger_type", fingerType);
        request(api().addLockPwdId(body(map)), new Callback<LockDoorResponse>("addLockPwdId") {
            @Override
            public void onSuccess(LockDoorResponse data) {
                // Echoes the type and pwdId from the call's arguments; the reply content is not
                // read.
                listener.dataSuccess(type, pwdId);
            }

            @Override
            void failed(String errorCode, String errorMsg) {
                listener.dataFailed();
            }
        });
    }

    @Override
    public void deleteSmartLockFingerprint(String deviceId, int pwdId, long smartLockUserId, LockDelFingerprintListener listener) {
        // Sends pwd_id and smart_lock_user_id to the pwd delete endpoint, with no field specific
        // to fingerprints.
        Map<String, Object> map = params(deviceId);
        map.put("smart_lock_user_id", smartLockUserId);
        map.put("pwd_id", pwdId);
        request(api().deleteLockPwdId(body(map)), new Callback<NewBaseHeader>("deleteSmartLockFingerprint") {
            @Override
            public void onSuccess(NewBaseHeader data) {
                listener.dataSuccess();
            }

            @Override
            void failed(String errorCode, String errorMsg) {
                listener.dataFailed();
            }
        });
    }

    @Override
    public void syncSmartLockPwdInfo(String deviceId, String pwdContent, int pwdIdNum, LockSyncSmartLockPwdInfoListener listener) {
        Map<String, Object> map = params(deviceId);
        // pwd_content is sent as the caller gives it, together with the count pwd_id_num.
        map.put("pwd_content", pwdContent);
        map.put("pwd_id_num", pwdIdNum);
        request(api().syncLockPwdInfo(body(map)), new Callback<NewBaseHeader>("syncSmartLockPwdInfo") {
            @Override
            public void onSuccess(NewBaseHeader data) {
                listener.dataSuccess();
            }

            @Override
            void failed(String errorCode, String errorMsg) {
                listener.dataFailed();
            }
        });
    }

    @Override
    public void getLockTempPwdList(int type, String uid, int index, int size, LockTempPwdListListener listener) {
        Map<String, Object> map = params(uid);
        map.put("type", type);
        map.put("page_index", index);
        map.put("page_size", size);
        request(api().getTempPwdList(body(map)), new Callback<LockTempPwdListResponse>("getLockTempPwdList") {
            @Override
            public void onSuccess(LockTempPwdListResponse data) {
                // The page and the effective count arrive together from one reply.
                listener.dataSuccess(data.getData(), data.getEffectCount());
            }

            @Override
            void failed(String errorCode, String errorMsg) {
                listener.dataFailed(errorCode);
            }
        });
    }

    @Override
    public void addNewTempPwd(HashMap<String, Object> params, String uid, LockAddNewTempPwdListener listener) {
        Map<String, Object> map = params(uid);
        // The header goes in first and the caller's entries after, so an entry keyed header would
        // overwrite it. A null map sends the header alone.
        if (params != null) {
            map.putAll(params);
        }
        request(api().addTempPwd(body(map)), new Callback<LockAddNewTempPwdResponse>("addNewTempPwd") {
            @Override
            public void onSuccess(LockAddNewTempPwdResponse data) {
                // Only the reply's data object is handed on.
                listener.dataSuccess(data.getData());
            }

            @Override
            void failed(String errorCode, String errorMsg) {
                listener.dataFailed();
            }
        });
    }

    @Override
    public void deleteTempPwd(long smartLockTempwdId, String uid, LockDeleteTempPwdListener listener) {
        Map<String, Object> map = params(uid);
        map.put("smart_lock_tempwd_id", smartLockTempwdId);
        request(api().deleteTempPwd(body(map)), new Callback<NewBaseHeader>("deleteTempPwd") {
            @Override
            public void onSuccess(NewBaseHeader data) {
                listener.dataSuccess();
            }

            @Override
            void failed(String errorCode, String errorMsg) {
                listener.dataFailed();
            }
        });
    }

    @Override
    public void queryEffectTempPwdCount(String deviceId, LockQueryPwdCountListener listener) {
        // Like unbind and the server-time query, the count query sends just the header.
        request(api().queryEffectTempPwdCount(body(params(deviceId))), new Callback<LockDoorResponse>("queryEffectTempPwdCount") {
            @Override
            public void onSuccess(LockDoorResponse data) {
                listener.dataSuccess(data.getCount());
            }

            @Override
            void failed(String errorCode, String errorMsg) {
                listener.dataFailed();
            }
        });
    }

    @Override
    public void getUserShareUrl(String uid, String buzSn, LockGetShareUrlListener listener) {
        Map<String, Object> map = params(uid);
        // buzSn is sent as buz_sn, and the reply's share URL is passed on as is.
        map.put("buz_sn", buzSn);
        request(api().getShareUrl(body(map)), new Callback<LockDoorResponse>("getUserShareUrl") {
            @Override
            public void onSuccess(LockDoorResponse data) {
                listener.dataSuccess(data.getShareUrl());
            }

            @Override
            void failed(String errorCode, String errorMsg) {
                listener.dataFailed();
            }
        });
    }

    @Override
    public void queryServerTime(String deviceId, LockQueryServerTimeListener listener) {
        request(api().queryServerTime(body(params(deviceId))), new Callback<LockDoorResponse>("queryServerTime") {
            @Override
            public void onSuccess(LockDoorResponse data) {
                // The server time is passed on as received; confirmServerTime sends a value back
                // under server_time.
                listener.dataSuccess(data.getServerTime());
            }

            @Override
            void failed(String errorCode, String errorMsg) {
                listener.dataFailed();
            }
        });
    }

    @Override
    public void confirmServerTime(String deviceId, long serverTime, LockConfirmServerTimeListener listener) {
        Map<String, Object> map = params(deviceId);
        // serverTime goes out under server_time exactly as the caller passes it.
        map.put("server_time", serverTime);
        request(api().confirmServerTime(body(map)), new Callback<NewBaseHeader>("confirmServerTime") {
            @Override
            public void onSuccess(NewBaseHeader data) {
                listener.dataSuccess();
            }

            @Override
            void failed(String errorCode, String errorMsg) {
                listener.dataFailed();
            }
        });
    }

    @Override
    public void deviceSetting(String deviceId, int firmwareVersion, String volume, String pickProof, String eleQuantity,
                              LockDeviceSettingListener listener) {
        Map<String, Object> map = params(deviceId);
        // Volume, pick proof and battery level go out as the strings the caller gives, while
        // bindDevice sends volume and pick proof as ints.
        map.put("firmware_ver", firmwareVersion);
        map.put("volume", volume);
        map.put("pick_proof", pickProof);
        map.put("ele_quantity", eleQuantity);
        request(api().deviceSetting(body(map)), new Callback<NewBaseHeader>("deviceSetting") {
            @Override
            public void onSuccess(NewBaseHeader data) {
                listener.dataSuccess();
            }

            @Override
            void failed(String errorCode, String errorMsg) {
                // As in most calls here, every error code, the token code included, ends in the
                // same dataFailed.
                listener.dataFailed();
            }
        });
    }
}
