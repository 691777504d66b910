package com.belvirex.qiaoanzhilian.ali.view.main_page.mine.presenter;

import android.content.Context;

import com.belvirex.qiaoanzhilian.ali.presenter.cloud.DeviceSupportVas;

import java.util.List;

/**
 * 我的: what the Me tab asks of its presenter and is told back.
 */
public interface MinePresenterControl {

    interface MineFragmentView {
        void getAllDeviceSuccess(List<String> list);

        void getAllDeviceFail();

        void getDeviceSupportVasSuccess(List<DeviceSupportVas.Vas> list);
    }

    interface MinePresenter {
        void queryUserAllDeviceId();

        void getUserDeviceSupportVas();

        void getUrl(Context context, String type, String vasType);
    }
}
