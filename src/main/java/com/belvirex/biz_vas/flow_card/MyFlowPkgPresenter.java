package com.belvirex.biz_vas.flow_card;

/**
 * The user's 4G data packages on the "my packages" screens: list them, and put one on a device's card.
 */
public interface MyFlowPkgPresenter {

    void getFcFlowPkg(MyFlowPkgPresenterImpl.GetFlowPkgCallBack callBack);

    void useFlowPkg(String deviceId, String pkgId, MyFlowPkgPresenterImpl.UseFlowPkgCallBack callBack);
}
