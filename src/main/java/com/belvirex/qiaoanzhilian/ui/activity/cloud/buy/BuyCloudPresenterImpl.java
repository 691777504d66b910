package com.belvirex.qiaoanzhilian.ui.activity.cloud.buy;

import com.belvirex.basic.arch.mvp.BasePresenter;
import com.belvirex.biz_vas.callback.IBuyCloudPresenter;
import com.belvirex.biz_vas.callback.IBuyCloudView;

/**
 * Presenter of the buy-cloud screens: holds the screen (IBuyCloudView) between attach and detach;
 * the store page itself is opened through BuyCloudModelImpl.
 */
public class BuyCloudPresenterImpl extends BasePresenter<IBuyCloudView> implements IBuyCloudPresenter {
}
