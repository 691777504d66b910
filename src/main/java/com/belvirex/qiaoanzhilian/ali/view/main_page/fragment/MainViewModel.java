/*
 * Holds state shared by the main-screen pages. Fragments that obtain it from the activity's
 * ViewModelProvider, as IntelligentFragment does, all get one instance. Most flags are
 * MutableLiveData set with setValue, so their setters must run on the main thread. A new observer
 * also receives the latest stored value when it becomes active. showAboutUsDot and bindDeviceId
 * are plain fields that are read on demand and notify no one.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.fragment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 主界面各页面共享的ViewModel
 */
public class MainViewModel extends ViewModel {
    /**
     * Holds no value until a setter runs, so an observer gets no callback before then.
     */
    private MutableLiveData<Boolean> updateIntelligentData = new MutableLiveData<>();
    private boolean showAboutUsDot;
    private final MutableLiveData<Boolean> showAnnouncement = new MutableLiveData<>();
    private MutableLiveData<Boolean> showImgSearch = new MutableLiveData<>();
    private MutableLiveData<Boolean> mGetAllListDataFinish = new MutableLiveData<>();
    private MutableLiveData<Boolean> updateGroupData = new MutableLiveData<>();
    private MutableLiveData<Boolean> refreshList = new MutableLiveData<>();
    private String bindDeviceId;
    public MutableLiveData<Boolean> getUpdateIntelligentData() {
        return updateIntelligentData;
    }

    public void setUpdateIntelligentData(boolean data) {
        // The flag is never reset after a reload, so an observer registered later still receives
        // the stored true once.
        updateIntelligentData.setValue(data);
    }

    public boolean isShowAboutUsDot() {
        return showAboutUsDot;
    }

    public void setShowAboutUsDot(boolean showAboutUsDot) {
        this.showAboutUsDot = showAboutUsDot;
    }

    public MutableLiveData<Boolean> getShowAnnouncement() {
        return showAnnouncement;
    }

    public void setShowAnnouncement(boolean showAnnouncement) {
        this.showAnnouncement.setValue(showAnnouncement);
    }

    public MutableLiveData<Boolean> getShowImgSearch() {
        return showImgSearch;
    }

    public void setShowImgSearch(boolean showImgSearch) {
        this.showImgSearch.setValue(showImgSearch);
    }

    /**
     * 全部列表数据是否加载完成
     */
    public MutableLiveData<Boolean> getAllListDataFinish() {
        return mGetAllListDataFinish;
    }

    public void setAllListDataFinish(boolean allListDataFinish) {
        mGetAllListDataFinish.setValue(allListDataFinish);
    }

    public MutableLiveData<Boolean> getGroupData() {
        return updateGroupData;
    }

    public void setUpdateGroupData(boolean updateGroupData) {
        this.updateGroupData.setValue(updateGroupData);
    }

    /**
     * 设备刷新列表
     */
    public MutableLiveData<Boolean> getRefreshList() {
        return refreshList;
    }

    public void setRefreshList(boolean refreshList) {
        this.refreshList.setValue(refreshList);
    }

    /**
     * A plain field, so readers must fetch it themselves; it lives as long as this ViewModel,
     * across configuration changes.
     */
    public void setBindDeviceId(String bindDeviceId) {
        this.bindDeviceId = bindDeviceId;
    }

    public String getBindDeviceId() {
        return bindDeviceId;
    }
}
