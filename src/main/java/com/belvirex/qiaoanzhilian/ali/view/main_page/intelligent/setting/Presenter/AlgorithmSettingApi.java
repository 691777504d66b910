package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.Presenter;

import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean.AlgorithmInfoResponse;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean.CheckUpgradeIntelligentResponse;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean.DeviceIsOnlineResponse;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean.ExtendValidityResponse;
import com.raldatro.lib_common_data.bean.NewBaseHeader;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The calls of an installed algorithm's settings page (same host and envelope as the AI store's).
 */
public interface AlgorithmSettingApi {

    /**
     * 算法设置信息: the algorithm's settings on the device and its package
     */
    @POST("/v4/vas/alg/model/queryAlgSetting")
    Observable<AlgorithmInfoResponse> queryAlgSetting(@Body RequestBody body);

    /**
     * 设备是否在线
     */
    @POST("/v4/vas/alg/model/queryDeviceOnline")
    Observable<DeviceIsOnlineResponse> queryDeviceOnline(@Body RequestBody body);

    /**
     * 延长有效期: an unused package of the same algorithm extends the installed one
     */
    @POST("/v4/vas/alg/model/extendValidity")
    Observable<ExtendValidityResponse> extendValidity(@Body RequestBody body);

    /**
     * 检查算法升级
     */
    @POST("/v4/vas/alg/model/checkAlgUpgrade")
    Observable<CheckUpgradeIntelligentResponse> checkAlgUpgrade(@Body RequestBody body);

    /**
     * 卸载算法
     */
    @POST("/v4/vas/alg/model/uninstallAlg")
    Observable<NewBaseHeader> uninstallAlg(@Body RequestBody body);
}
