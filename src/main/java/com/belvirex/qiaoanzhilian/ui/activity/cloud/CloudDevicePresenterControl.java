/*
 * Pairs a presenter that queries devices bound to a value-added package with a view that receives
 * the loaded data.
 */
package com.belvirex.qiaoanzhilian.ui.activity.cloud;

import com.belvirex.biz_dm.view.LoadDataView;
import com.belvirex.biz_vas.bean.CloudComboResponse;

public class CloudDevicePresenterControl {

    public interface CloudDevicePresenter {
        void queryPkgBindDeviceList(String vasType, boolean isFree, boolean isMifi, String token,
                                    String nextStartRowKey, String subscribeId);
    }

    public interface CloudDeviceView extends LoadDataView {
        /**
         * Called with the response's data once the query succeeds.
         */
        void getBindDeviceListSuccess(CloudComboResponse.DataBean data);
    }

}
