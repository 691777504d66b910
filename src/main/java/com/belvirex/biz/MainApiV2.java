package com.belvirex.biz;

import com.belvirex.biz.app_update.AppUpdateResponse;
import com.belvirex.biz.app_update.PrivacyPolicyUrlResponse;
import com.belvirex.common.bean.FirmwareUpdateResponse;
import com.belvirex.common.bean.v2.pay.VasPageRespone;
import com.raldatro.lib_common_data.bean.BaseResponseV2;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface of the main host's v2 app calls: app and firmware versions, value-added
 * service pages and the agreement links. Bodies carry the v2/v3 header built by HeaderHelper.
 */
public interface MainApiV2 {

    /**
     * 检查 App 新版本
     */
    @POST("/api/app/version/v2/checkAppUpdate")
    Observable<BaseResponseV2<AppUpdateResponse>> checkAppUpdate(@Body RequestBody body);

    /**
     * 检查设备固件新版本
     */
    @POST("/api/da/firmware/v2/checkDeviceUpdate")
    Observable<BaseResponseV2<FirmwareUpdateResponse>> checkDeviceUpdate(@Body RequestBody body);

    /**
     * 增值服务 H5 页面地址
     */
    @POST("/api/vas/page/v2/checkVasPage")
    Observable<BaseResponseV2<VasPageRespone>> checkVasPage(@Body RequestBody body);

    /**
     * 用户协议和隐私政策地址
     */
    @POST("/api/app/agreement/v2/getPrivacyPolicyUrl")
    Observable<PrivacyPolicyUrlResponse> getPrivacyPolicyurl(@Body RequestBody body);
}
