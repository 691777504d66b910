/*
 * Defines the contract between the algorithm settings screen and its presenter. The presenter
 * interface lists the requests, and the view interface lists the callbacks that receive their
 * answers; there is no logic here.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.Presenter;

import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean.AlgorithmInfoResponse;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean.AlgorithmInstallResponse;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean.AlgorithmRecommendResponse;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean.CheckUpgradeIntelligentResponse;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean.DeviceIsOnlineResponse;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean.ExtendValidityResponse;

public class AlgorithmSettingPresenterControl {

    /**
     * According to the method docs, answers arrive through AlgorithmSettingView callbacks rather
     * than as return values.
     */
    public interface AlgorithmSettingPresenter {
        void requestIntelligentSettingInfo(String deviceId, int algorithmId, String buzSn);

        void requestDeviceOnline(String deviceId);

        /**
         * The answer, success or not, goes to getRequestExtendValidity with its error code.
         */
        void requestExtendValidity(String deviceId, int algorithmId, String buzSn);

        /**
         * The answer, success or not, goes to getUpgradeIntelligentSuccess with its error code.
         */
        void requestUpgradeIntelligent(String deviceId, int algorithmId);

        /**
         * The error code ("0" success) goes to getDeleteIntelligent.
         */
        void deleteIntelligent(String deviceId, String buzSn, String algorithmId, String algorithmVersion, int status);
    }

    /**
     * Several results have separate success and fail methods. getRequestExtendValidity,
     * getUpgradeIntelligentSuccess and getDeleteIntelligent each receive both outcomes, so the
     * view must check the error code itself.
     */
    public interface AlgorithmSettingView {
        /**
         * The error code is "0" on success, and any other value means the uninstall did not go
         * through.
         */
        void getDeleteIntelligent(String error);

        void getDeviceIsOnlineFail();

        void getDeviceIsOnlineSuccess(DeviceIsOnlineResponse deviceIsOnlineResponse);

        void getInstallIntelligentFail();

        void getInstallIntelligentSuccess(AlgorithmInstallResponse algorithmInstallResponse);

        void getIntelligentSettingInfoFail(String errorCode);

        void getIntelligentSettingInfoSuccess(AlgorithmInfoResponse AIAlgorithmSetting);

        void getRequestExtendValidity(ExtendValidityResponse extendValidityResponse);

        void getRecommendIntelligentFail();

        void getRecommendIntelligentSuccess(AlgorithmRecommendResponse algorithmRecommendResponse);

        void getUpgradeIntelligentSuccess(CheckUpgradeIntelligentResponse checkUpgradeIntelligentResponse);
    }
}
