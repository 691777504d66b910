package com.belvirex.qiaoanzhilian.ali.presenter.device_set;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The main host's call that hands a device over to another account.
 */
public interface TransferDeviceApi {

    /**
     * @param body header (V3, with the device), target_account
     */
    @POST("/api/am/device/v3/transfer")
    Observable<NewBaseHeader> transferDevice(@Body RequestBody body);
}
