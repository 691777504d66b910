/*
 * Shows the temporary passwords of the lock passed in the intent as a paged, pull-to-refresh list
 * and lets the user add, delete or share them. getTempList fetches one page through
 * LockDoorModelImpl, merges it into mTempPwdList, moves status-1 entries to the end and hands the
 * list to the adapter. Adapter row callbacks open either a delete confirmation or a share sheet.
 * Both delete paths record the row position in mCurDeleteIndex before the asynchronous call, and
 * the reply removes that row. The share sheet copies the share link or sends it as a WeChat web
 * page message.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvirex.androidmysdk.setting.bean.doorlock.DeleteLockUserPwdIdResp;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.lib_common_ui.dialog.CommonDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.lock.adapters.LockTempPwdAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.lock.callback.LockTempPwdListener;
import com.belvirex.qiaoanzhilian.ui.activity.lock.dialog.ShareBottomDialog;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModel;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockTempPwdListResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.m7.imkfsdk.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class LockTempPwdListActivity extends LockBaseActivity {

    @BindView(R.id.lock_add_temp_pwd_img)
    public AppCompatImageView addPwdImg;
    /**
     * Shown whenever mTempPwdList is empty after a load, a failed load or a delete, and hidden
     * otherwise.
     */
    private ConstraintLayout mNoDataLayout;
    /**
     * The one list that loading, reordering and deleting all change in place; the adapter is
     * handed this same instance through setList after each change.
     */
    private List<LockTempPwdListResponse.LockTempPwdInfo> mTempPwdList = new ArrayList<>();

    private RecyclerView mRv;
    private LockTempPwdAdapter mAdapter;

    /**
     * Position of the row a delete request is for, set before the request and read in its
     * asynchronous reply; -1 means no delete has started yet.
     */
    private int mCurDeleteIndex = -1;

    private NewDeviceInfo mDeviceInfo;

    //下拉刷新和上拉加载
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * 1-based page number sent with the next request; page 1 replaces the list and later pages are
     * appended to it.
     */
    private int index = 1;
    /**
     * Page size; a reply with fewer items than this marks the list as having no more data.
     */
    private int size = 10;
    /**
     * Taken from each successful load, lowered by one on a successful deleteValidTempPwd, and
     * passed to the add-password screen.
     */
    private int mEffectTempPwdCount; // 有效的临时密码个数

    private ShareBottomDialog mDialog;

    private LockTempPwdListener pwdListener = new LockTempPwdListener() {
        @Override
        public void deletePwd(LockTempPwdListResponse.LockTempPwdInfo pwdInfo, int position) {
            showDeleteDialog(pwdInfo, position);
        }

        @Override
        public void sharePwd(LockTempPwdListResponse.LockTempPwdInfo pwdInfo) {
            showShareDialog(pwdInfo);
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_temp_pwd_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The device must arrive as the serializable extra "DEVICE_INFO". Without it the activity
        // closes before initView or getTempList, both of which dereference mDeviceInfo.
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        if (mDeviceInfo == null) {
            finish();
            return;
        }
        mSettingHelp = new SettingHelp(mDeviceInfo);
        initView();
        initData();
    }

    private void initView() {
        findViewById(R.id.lock_temp_pwd_back_img).setOnClickListener(v -> finish());
        mNoDataLayout = findViewById(R.id.lock_no_data_layout);
        mSmartRefreshLayout = findViewById(R.id.lock_pwd_list_layout);
        mRv = findViewById(R.id.lock_pwd_lv);
        // The add button is visible only when selfDevice() is true, and the click handler checks
        // again and shows a no-permission toast instead.
        if (!mDeviceInfo.selfDevice()) {
            addPwdImg.setVisibility(View.GONE);
        } else {
            addPwdImg.setVisibility(View.VISIBLE);
        }

        addPwdImg.setOnClickListener(v -> {
            if (!mDeviceInfo.selfDevice()) {
                ToastUtil.showToast(getString(R.string.lock_account_no_permission));
                return;
            }
            // 添加密码
            IntentUtil.enterAddNewTempPwdActivity(LockTempPwdListActivity.this, mDeviceInfo, mEffectTempPwdCount);

        });
        mAdapter = new LockTempPwdAdapter(this, mDeviceInfo, pwdListener);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves on to the page after the last one requested, so rows removed locally do
                // not make an already loaded page be requested again.
                index++;
                getTempList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefreshData();
            }
        });
    }

    private void initData() {
        // The waiting dialog appears only for the first load; both success and failure of
        // getTempList dismiss it.
        NormalDialog.getInstance().showWaitingDialog(this, getResources().getString(R.string.dialog_loading), true);
        getTempList();
    }

    public void deleteLockUserPwdIdResponse(DeleteLockUserPwdIdResp response) {
        handleResponse(response);
    }

    private void getTempList() {
        LockDoorModelImpl.getInstance().getLockTempPwdList(0, mDeviceInfo.getUId(), index, size, new LockDoorModel.LockTempPwdListListener() {
            @Override
            public void dataFailed(String msg) {
                // A failed load keeps whatever is already listed, steps a load-more page number
                // back so the same page is asked for again, and updates the empty-state view.
                if (index > 1) {
                    index--;
                }
                if (mTempPwdList.isEmpty()) {
                    mNoDataLayout.setVisibility(View.VISIBLE);
                } else {
                    mNoDataLayout.setVisibility(View.GONE);
                }
                finishRefreshOrLoadMoreLayout();
                NormalDialog.getInstance().dismissWaitingDialog();
                // Only this exact error string sends the user to tokenErrorToLogin; every other
                // failure is silent apart from the empty-state update.
                if (!TextUtils.isEmpty(msg) && "E_000_003".equals(msg)) {
                    tokenErrorToLogin();
                }
            }

            @Override
            public void dataSuccess(List<LockTempPwdListResponse.LockTempPwdInfo> tempList, int effectCount) {
                mEffectTempPwdCount = effectCount;

                finishRefreshOrLoadMoreLayout();
                // Clearing on page 1 is what makes a pull-to-refresh replace the list instead of
                // duplicating it.
                if (index == 1) {
                    mTempPwdList.clear();
                }
                if (tempList != null && !tempList.isEmpty()) {
                    mTempPwdList.addAll(tempList);
                    LogUtil.d("xsh", " mUserList==> " + mTempPwdList.size());
                }

                // Reordering runs after every merge, so status-1 entries stay at the end even when
                // they arrive on an earlier page than other entries.
                reOrderList(mTempPwdList);

                mAdapter.setList(mTempPwdList);
                // A null or short page stops further load-more; only onRefreshData clears this
                // flag.
                if (tempList == null || tempList.size() < size) {
                    mSmartRefreshLayout.setNoMoreData(true);
                }
                if (mTempPwdList.isEmpty()) {
                    mNoDataLayout.setVisibility(View.VISIBLE);
                } else {
                    mNoDataLayout.setVisibility(View.GONE);
                }
                NormalDialog.getInstance().dismissWaitingDialog();
            }
        });
    }

    /**
     * Both indicators are stopped whichever gesture started the request, so one helper serves
     * refresh and load-more.
     */
    private void finishRefreshOrLoadMoreLayout() {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }

    /**
     * Stable split that keeps the relative order inside each group: statuses [1,0,1,2] become
     * [0,2,1,1]. The result is always written into mTempPwdList. Passing mTempPwdList itself works
     * because finalList is filled before the clear. A null or empty list returns early and leaves
     * mTempPwdList unchanged.
     */
    private void reOrderList(List<LockTempPwdListResponse.LockTempPwdInfo> tempPwdInfoList) {
        List<LockTempPwdListResponse.LockTempPwdInfo> finalList = new ArrayList<>();
        if (tempPwdInfoList == null || tempPwdInfoList.isEmpty()) {
            return;
        }
        List<LockTempPwdListResponse.LockTempPwdInfo> normalList = new ArrayList<>();
        List<LockTempPwdListResponse.LockTempPwdInfo> unValidList = new ArrayList<>();
        for (int i = 0; i < tempPwdInfoList.size(); i++) {
            if (tempPwdInfoList.get(i).getStatus() == 1) {
                unValidList.add(tempPwdInfoList.get(i));
            } else {
                normalList.add(tempPwdInfoList.get(i));
            }
        }
        if (!normalList.isEmpty()) {
            finalList.addAll(normalList);
        }
        if (!unValidList.isEmpty()) {
            finalList.addAll(unValidList);
        }
        mTempPwdList.clear();
        mTempPwdList.addAll(finalList);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (mDeviceInfo != null) {
            onRefreshData();
        }
    }

    private void onRefreshData() {
        // Clears the no-more-data flag set after a short page, so load-more works again after the
        // refresh.
        mSmartRefreshLayout.setNoMoreData(false);
        index = 1;
        getTempList();
    }

    private void showShareDialog(LockTempPwdListResponse.LockTempPwdInfo pwdInfo) {
        // A second tap while the sheet is open is ignored, and entries without a share URL open no
        // sheet.
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        if (TextUtils.isEmpty(pwdInfo.getShareUrl())) {
            return;
        }
        mDialog = new ShareBottomDialog(this, R.style.ShareBottomSheetDialog, new ShareBottomDialog.ShareClickListener() {
            @Override
            public void onCopyUrl() {
                if (!TextUtils.isEmpty(pwdInfo.getShareUrl())) {
                    copyClick(pwdInfo.getShareUrl());
                    ToastUtil.showToast(LockTempPwdListActivity.this.getString(R.string.lock_copy_pwd_success));
                }
            }

            @Override
            public void onWechatShare() {
                shareLinkToFriend(pwdInfo.getShareUrl());
            }
        });
        mDialog.show();
    }


    private void showDeleteDialog(LockTempPwdListResponse.LockTempPwdInfo pwdInfo, int position) {
        String title = getString(R.string.lock_delete_tip_title);
        String content = getString(R.string.lock_delete_tip_content);
        String ok = getString(R.string.ok);
        String cancel = getString(R.string.cancel);
        // The first callback does nothing; the second starts the delete.
        new CommonDialog(this, title, content, ok, cancel, true, () -> {
        }, () -> {
            // Status-1 entries, and every entry on a lock for which DeviceConfig.isLockDoorMBQ is
            // true, are deleted through LockDoorModelImpl.deleteTempPwd. All other entries go
            // through mSettingHelp.deleteLockUserPwdId.
            if(pwdInfo.getStatus()==1 || DeviceConfig.isLockDoorMBQ(mDeviceInfo)){
                deleteValidTempPwd(pwdInfo, position);
            }else{
                deletePwdRequest(pwdInfo, position);
            }
        }).show();
    }

    private void deletePwdRequest(LockTempPwdListResponse.LockTempPwdInfo pwdInfo, int position) {
        mCurDeleteIndex = position;
        // A one-element array holding the lock-side id. handleResponse acts only on buz_type 3,
        // which is the same value passed here.
        int[] lockIds = new int[1];
        lockIds[0] = pwdInfo.getTempwdLockId();
        mSettingHelp.deleteLockUserPwdId(1, lockIds, pwdInfo.getSmartLockTempwdId(), 3,
                 this::deleteLockUserPwdIdResponse);
    }

    private void deleteValidTempPwd(LockTempPwdListResponse.LockTempPwdInfo pwdInfo, int position) {
        mCurDeleteIndex = position;
        LockDoorModelImpl.getInstance().deleteTempPwd(pwdInfo.getSmartLockTempwdId(), mDeviceInfo.getUId(), new LockDoorModel.LockDeleteTempPwdListener() {
            @Override
            public void dataFailed() {
                ToastUtils.showShort(LockTempPwdListActivity.this, getResources().getString(R.string.lock_delete_failed));
            }

            @Override
            public void dataSuccess() {
                // The bounds check keeps a refresh or earlier removal that shrank the list from
                // causing an out-of-range remove.
                if (mCurDeleteIndex >= 0 && mCurDeleteIndex < mTempPwdList.size()) {
                    // Only this path lowers the effective count; a delete through handleResponse
                    // leaves it as it is.
                    mEffectTempPwdCount -= 1;
                    mTempPwdList.remove(mCurDeleteIndex);
                    mAdapter.setList(mTempPwdList);
                    ToastUtils.showShort(LockTempPwdListActivity.this, getResources().getString(R.string.lock_delete_pwd_success));
                    if (mTempPwdList.isEmpty()) {
                        mNoDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        mNoDataLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void copyClick(String searchWords) {
        // Puts the link on the system clipboard as plain text under the fixed label "label".
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", searchWords);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Decodes the icon on every call and PNG-encodes it. The bytes become the WeChat message
     * thumbnail, and PNG encoding is lossless, so the quality value of 100 has no effect.
     */
    private byte[] getBitmapData() {
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.lock_share_pwd_icon);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void shareLinkToFriend(String link) {
        // The WeChat app must be installed; otherwise a toast is shown and nothing is sent.
        if (!ComponentManager.api.isWXAppInstalled()) {
            ToastUtil.showLong(getString(R.string.install_wechat_tip));
            return;
        }
        if (ComponentManager.api != null) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = link;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = getString(R.string.lock_receive_share_msg);
            msg.description= getString(R.string.lock_temp_pwd_valid_tip);
            msg.thumbData = getBitmapData();

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // WXSceneSession sends the page to a single chat instead of a shared feed.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            ComponentManager.api.sendReq(req);
        }
    }

    /**
     * Builds a transaction id from the type and the current millisecond count, such as "webpage"
     * followed by the millis; a null type yields the millis alone.
     */
    private String buildTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : (type + System.currentTimeMillis());
    }

    private void handleResponse(DeleteLockUserPwdIdResp response) {
        // Returns at once unless CommonUiHelper.interruptOverClick(false) returns true, and a null
        // response is also ignored.
        if (!CommonUiHelper.interruptOverClick(false)) {
            return;
        }
        if (response == null) {
            return;
        }
        // Status -1 and any status other than 0 show a failure toast. Status 0 removes the row
        // only for buz_type 3; other types are ignored.
        if (response.status == -1) {
            ToastUtil.showToast(getString(R.string.lock_delete_failed));
        } else if (response.status == 0) {
            switch (response.getBuz_type()) {
                case 3: {
                    if (!mTempPwdList.isEmpty() && mCurDeleteIndex >= 0 && mCurDeleteIndex < mTempPwdList.size()) {
                        mTempPwdList.remove(mCurDeleteIndex);
                        mAdapter.setList(mTempPwdList);
                        ToastUtils.showShort(LockTempPwdListActivity.this, getResources().getString(R.string.lock_delete_pwd_success));
                        if (mTempPwdList.isEmpty()) {
                            mNoDataLayout.setVisibility(View.VISIBLE);
                        } else {
                            mNoDataLayout.setVisibility(View.GONE);
                        }
                    }
                    break;
                }
            }
        } else {
            ToastUtil.showToast(getString(R.string.lock_delete_failed));
        }

    }
}
