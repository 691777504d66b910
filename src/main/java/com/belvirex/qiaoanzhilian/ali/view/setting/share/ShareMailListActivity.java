/*
 * Lists the phone's contacts so the user can pick one to share a device with, and sends the share
 * through ShareFunctionAdapter. parseIntent reads the device and its existing shares. readContacts
 * loads and sorts contacts, marks those already shared and builds both adapters. connectData links
 * the side letter bar to the list in both directions. A checked contact is shared at once for
 * Ali-platform devices, or first routed through ShareSettingActivity for a permission choice and
 * submitted on return in onActivityResult. Results come back through the ShareCallBack methods,
 * which close the waiting dialog and then finish, show a message, offer an invitation or retry.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.share;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.common.AccountManager;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.lib_common_ui.dialog.NewConfirmOrCancelDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.WrapContentLinearLayoutManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.function.ShareCallBack;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.function.ShareFunctionAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.helper.ShareDialogManager;
import com.belvirex.qiaoanzhilian.ui.activity.setting.share_setting.ShareSettingActivity;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceShareUsersResponse;
import com.lzj.sidebar.SideBarLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Acts as its own list click listener and as the callback handed to ShareFunctionAdapter, so every
 * share outcome lands in the methods below.
 */
public class ShareMailListActivity extends BelvirexBaseActivity implements ShareMailListRecyclerAdapter.OnListener, ShareCallBack {

    @BindView(R.id.title_tv)
    public TextView tv_title;

    @BindView(R.id.name_et)
    public EditText name_et;

    @BindView(R.id.recyList)
    public RecyclerView recyList;

    @BindView(R.id.sidebar)
    public SideBarLayout sidebarView;

    private ShareFunctionAdapter mShareFunctionAdapter;

    private String TAG = "ShareMailListActivity";

    public List<MailListResponse> contactsList = new ArrayList<>();

    /**
     * Phone numbers of existing shares, filled by parseIntent from whichever incoming list has
     * entries; readContacts uses them to mark contacts.
     */
    public List<String> addedList;//已经分享过的人

    public ShareMailListRecyclerAdapter shareMailListRecyclerAdapter;

    /**
     * Existing shares passed in by the caller; sharerIsAdd reads aliShareList for Ali-platform
     * devices and mSharesInfo for the other platform.
     */
    public List<ShareListResponse.ShareInfo> aliShareList;
    public List<QueryDeviceShareUsersResponse.DeviceShareInfo> mSharesInfo;

    /**
     * Returned to the caller by finish under the key isDncrypt; stays 0 unless
     * belvirexShareSuccesss sets it.
     */
    public int mIsDncrypt;

    /**
     * Holds the latest search result; a new list replaces it on each non-empty search.
     */
    private List<MailListResponse> mailListResponseList = new ArrayList<>();

    // The list the adapter currently shows, either contactsList or a search result.
    private List<MailListResponse> mShownList = contactsList;

    public NewConfirmOrCancelDialog increaseDialog;

    private WrapContentLinearLayoutManager mDeviceContentLinearLayoutManager;
    /**
     * RecyclerView.SCROLL_STATE_IDLE is 0, so -1 is a state no scroll event reports. It means no
     * scroll is in progress and makes onScrolled skip the side-bar update, for example during a
     * layout pass.
     */
    private int mScrollState = RecyclerView.SCROLL_STATE_IDLE - 1;

    public NewDeviceInfo mDevice;

    /**
     * Account from the last accepted click. onActivityResult and the retry dialog in
     * belvirexShareError submit this value, so it must be set before ShareSettingActivity is
     * opened.
     */
    private String lastCommitAccount = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_mail_list;
    }

    private Handler handler = new Handler();
    /**
     * Runs 800 ms after the last edit (see initView) and filters with whatever the field holds at
     * that moment, not the text of the edit that scheduled it.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            Log.e(TAG, "输入完成后：" + name_et.getText().toString());
            final String strSearch = name_et.getText().toString();

            itemSearchDevice(strSearch);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // parseIntent must come before readContacts, because readContacts marks contacts using
        // addedList and builds ShareFunctionAdapter from mDevice.
        parseIntent();
        initView();

        readContacts();

        mScrollState = RecyclerView.SCROLL_STATE_IDLE - 1;

        connectData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the pending search keeps delayRun from reading name_et after the activity is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacks(delayRun);
        }

    }

    private void connectData() {
        sidebarView.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
            @Override
            public void onSideBarScrollUpdateItem(String word) {
                // Scrolls to the first entry of the shown list whose index word equals the touched
                // letter; if none matches, the list does not move.
                for (int i = 0; i < mShownList.size(); i++) {
                    if (mShownList.get(i).getWord().equals(word)) {
                        recyList.smoothScrollToPosition(i);
                        break;
                    }
                }
            }
        });

        recyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recording the real state lets onScrolled run until the scroll settles.
                mScrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Ignores scroll callbacks that arrive without a preceding state change, such as
                // layout passes.
                if (mScrollState == RecyclerView.SCROLL_STATE_IDLE - 1)
                    return;

                int firstVisibleItem = 0;

                RecyclerView.LayoutManager rvLayoutManager = recyclerView.getLayoutManager();
                // If the layout manager is not a LinearLayoutManager, position 0 is used.
                if (rvLayoutManager instanceof LinearLayoutManager) {
                    firstVisibleItem = ((LinearLayoutManager) rvLayoutManager).findFirstVisibleItemPosition();
                }

                if (mShownList != null && mShownList.size() > 0) {
                    // Shows in the side bar the index word of the top visible entry of the list
                    // the adapter is currently showing.
                    sidebarView.OnItemScrollUpdateText(mShownList.get(firstVisibleItem).getWord());
                }
                if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once a scroll ends, go back to the sentinel so later layout-only callbacks
                    // are ignored again.
                    mScrollState = RecyclerView.SCROLL_STATE_IDLE - 1;
                }

            }

        });

    }

    @OnClick(R.id.ib_back)
    public void ReturnBack() {
        finish();
    }

    @Override
    public void onItemClick(MailListResponse info) {
        // The contact's number is the account to share to; an empty number is ignored without a
        // message.
        String sharer = info.getPhone();

        if (!TextUtils.isEmpty(sharer)) {
            if (ZhengZeUtil.isMobile(sharer) || ZhengZeUtil.isEmail(sharer)) {
                // Checks run in order: format, own account, already shared; only a contact passing
                // all three is submitted.
                if (sharer.equals(AccountManager.getPhone())) {
                    ToastUtil.showShort(R.string.can_not_share_to_yourself);
                } else if (sharerIsAdd(sharer)) {
                    ToastUtil.showShort(R.string.already_shared);
                } else {
                    // Saved because the non-Ali path submits it later in onActivityResult, and a
                    // retry in belvirexShareError reuses it.
                    lastCommitAccount = sharer;
                    // Ali-platform devices are shared at once without a permission step. Other
                    // platforms first open ShareSettingActivity, whose result comes back under
                    // request code 3.
                    if (mDevice.isPlatformAli()) {
                        NormalDialog.getInstance().showWaitingDialog(ShareMailListActivity.this, getString(R.string.adding_please_wait), true);

                        mShareFunctionAdapter.addShare(sharer, false);
                    } else {
                        gotoPositiveShareSetting(false);
                    }
                }

            } else {
                ToastUtil.showShort(getString(R.string.input_correct_mobile_number_or_email));
            }
        }
    }

    /**
     * Matching is exact and by platform. For isPlatformAli the account is compared with
     * getIdentityAlias; for isPlatformBelvirex it is compared with share_user_phone. For any other
     * platform the result is false.
     */
    private boolean sharerIsAdd(String account) {
        boolean sharerIsAdd = false;
        if (mDevice.isPlatformAli()) {
            for (int i = 0; i < aliShareList.size(); i++) {
                if (account.equals(aliShareList.get(i).getIdentityAlias())) {
                    sharerIsAdd = true;
                    break;
                }
            }
        } else if (mDevice.isPlatformBelvirex()) {
            for (int i = 0; i < mSharesInfo.size(); i++) {
                if (account.equals(mSharesInfo.get(i).getShare_user_phone())) {
                    sharerIsAdd = true;
                    break;
                }
            }
        }
        return sharerIsAdd;
    }

    @Override
    public void finish() {
        // Every way out of this screen passes back mIsDncrypt with RESULT_OK, whether or not a
        // share was made.
        Intent intent = new Intent();
        intent.putExtra("isDncrypt", mIsDncrypt);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    private void readContacts() {
        Cursor cursor = null;
        try {
            if (contactsList != null) {
                contactsList.clear();
            }
            //查询联系人数据
            cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
            while (cursor.moveToNext()) {
                //获取联系人姓名
                String displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                //获取联系人电话号码
                String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replace(" ", "");
                // One entry per phone-number row, so a contact with two numbers appears twice;
                // spaces were stripped from the number, e.g. 123 456 becomes 123456.
                contactsList.add(new MailListResponse(displayName, number));
            }
        } catch (Exception e) {
            // A failure while reading keeps the rows added so far; they are still sorted and shown
            // below.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // With nothing read the list stays empty, but the adapters are still built below.
        if (contactsList != null && contactsList.size() > 0) {
            Collections.sort(contactsList, new SortComparator());

            if (addedList != null && addedList.size() > 0) {
                for (int i = 0; i < contactsList.size(); i++) {

                    for (int j = 0; j < addedList.size(); j++) {
                        String addedPhone = addedList.get(j);
                        // Matching is by substring, so an added number 12345 marks a contact
                        // stored as +8612345.
                        if (!TextUtils.isEmpty(addedPhone) && contactsList.get(i).getPhone().contains(addedPhone)) {
                            contactsList.get(i).setIsAdd(1);
                        }
                    }
                }
            }
        }

        initMainDeviceRecycleView();
    }

    private void initMainDeviceRecycleView() {
        // ShareFunctionAdapter gets this activity as its callback, so its results come back
        // through the ShareCallBack methods.
        mShareFunctionAdapter = new ShareFunctionAdapter(mDevice, this);
        // The adapter starts with contactsList itself, the same list mShownList refers to, so the
        // side bar and the list index the same entries.
        shareMailListRecyclerAdapter = new ShareMailListRecyclerAdapter(this, contactsList);
        // When recyList is null no adapter or layout manager is attached, but the click listener
        // is still set below.
        if (recyList != null) {
            recyList.getRecycledViewPool().clear();
            recyList.setItemAnimator(new DefaultItemAnimator());
            recyList.setAdapter(shareMailListRecyclerAdapter);
            mDeviceContentLinearLayoutManager = new WrapContentLinearLayoutManager(ShareMailListActivity.this, RecyclerView.VERTICAL, false);
            recyList.setLayoutManager(mDeviceContentLinearLayoutManager);
        }

        shareMailListRecyclerAdapter.setOnListener(this);
    }

    private void parseIntent() {
        // Keys DEVICE_INFO, aliShareList and mSharesInfo must match what the caller put in the
        // intent; either list may be absent.
        mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        aliShareList = (List<ShareListResponse.ShareInfo>) getIntent().getSerializableExtra("aliShareList");
        mSharesInfo = (List<QueryDeviceShareUsersResponse.DeviceShareInfo>) getIntent().getSerializableExtra("mSharesInfo");

        addedList = new ArrayList<>();
        addedList.clear();

        // Only one list feeds addedList: aliShareList if it has entries, otherwise mSharesInfo.
        // Both contribute share_user_phone values.
        if (aliShareList != null && aliShareList.size() > 0) {
            for (int i = 0; i < aliShareList.size(); i++) {
                addedList.add(aliShareList.get(i).getShare_user_phone());
            }
        } else if (mSharesInfo != null && mSharesInfo.size() > 0) {
            for (int i = 0; i < mSharesInfo.size(); i++) {
                addedList.add(mSharesInfo.get(i).getShare_user_phone());
            }
        }
    }

    private void initView() {
        tv_title.setText(getString(R.string.mobile_contacts));

        name_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher only schedules; the filtering itself runs later in delayRun through
                // handler.
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }

                //延迟800ms，如果不再输入字符，则执行该线程的run方法
                handler.postDelayed(delayRun, 800);

            }
        });

    }

    private void itemSearchDevice(String strSearch) {
        // A non-empty query keeps contacts whose name contains it; an empty query restores the
        // full contactsList.
        if (!TextUtils.isEmpty(strSearch)) {
            if (mailListResponseList != null) {
                mailListResponseList = new ArrayList<>();
            }
            if (contactsList != null && contactsList.size() > 0) {
                for (int i = 0; i < contactsList.size(); i++) {
                    MailListResponse mailListResponse = contactsList.get(i);
                    String strName = mailListResponse.getName();
                    // String.contains is case-sensitive and matches anywhere, e.g. the query an
                    // matches Dan but not Anna.
                    if (strName.contains(strSearch)) {
                        mailListResponseList.add(mailListResponse);
                    }
                }
            }

            // With no match the adapter keeps its previous list, so a query that finds nothing
            // leaves the earlier result on screen.
            if (mailListResponseList != null && mailListResponseList.size() > 0) {
                // Each search builds a new mailListResponseList, so the list held by the adapter
                // is never changed by a later search.
                shareMailListRecyclerAdapter.setmList(mailListResponseList);
                // Kept in step with the adapter so side-bar jumps and the top-item letter use the
                // same positions as the screen.
                mShownList = mailListResponseList;
                shareMailListRecyclerAdapter.notifyDataSetChanged();
            }

        } else {
            if (contactsList != null && contactsList.size() > 0) {
                shareMailListRecyclerAdapter.setmList(contactsList);
                mShownList = contactsList;
                shareMailListRecyclerAdapter.notifyDataSetChanged();

            }
        }

    }

    @Override
    public void aliShareError(String errMsg) {
        // UI work is posted with runOnUiThread, so this callback may arrive on any thread; this
        // error always ends in the invitation dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                goToInvitation();
            }
        });
    }

    @Override
    public void aliShareSucess(List<ShareListResponse.ShareInfo> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Closes the wait dialog and leaves, passing the result back through finish.
                ToastUtil.showToast(getString(R.string.share_success));
                NormalDialog.getInstance().dismissWaitingDialog();
                finish();
            }
        });
    }

    @Override
    public void aliShareError(String errCode, String errMsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The wait dialog always closes, but an empty error code does nothing more.
                // E_000_003 goes to login, E_006_071 and E_006_076 show the server's message, and
                // any other code offers the invitation.
                NormalDialog.getInstance().dismissWaitingDialog();
                if (!TextUtils.isEmpty(errCode)) {
                    if ("E_000_003".equals(errCode)) {
                        tokenErrorToLogin();
                    } else if ("E_006_071".equals(errCode)) {
                        ToastUtil.showShort(errMsg);
                    } else if ("E_006_076".equals(errCode)) {
                        ToastUtil.showShort(errMsg);
                    } else {
                        goToInvitation();
                    }
                }

            }
        });
    }

    @Override
    public void aliGetShareListSuccess(List<ShareListResponse.ShareInfo> list) {
        // Unlike the other Ali callbacks, this one touches the UI directly, so the caller must
        // invoke it on the main thread.
        ToastUtil.showToast(getString(R.string.share_success));
        NormalDialog.getInstance().dismissWaitingDialog();
        finish();
    }

    @Override
    public void aliGetShareListFail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showToast(getString(R.string.request_fail));
            }
        });
    }

    @Override
    public void aliDeleteError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(R.string.delete_fail_try_again_later);
            }
        });
    }

    @Override
    public void belvirexShareSuccesss(List<QueryDeviceShareUsersResponse.DeviceShareInfo> shareInfoList, int isDncrypt, boolean isCorp) {
        // Stored before the dialog so that finish returns it to the caller.
        mIsDncrypt = isDncrypt;
        NormalDialog.getInstance().dismissWaitingDialog();

        // The screen closes once the dialog reports, whatever the reported value.
        ShareDialogManager.Companion.getInstance().showShareSuccessDialog(this, new ShareDialogManager.ShareMessage(), aBoolean -> {
            finish();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void belvirexShareError(String errMsg, String errCode) {
        NormalDialog.getInstance().dismissWaitingDialog();
        if ("E_009_003".equals(errCode)) {//再次分享
            // Only if the user confirms is lastCommitAccount checked again with the same rules as
            // onItemClick and, if it passes, sent with addShareAgain.
            ShareDialogManager.Companion.getInstance().showShareRemindDialog(this, new ShareDialogManager.ShareMessage(), aBoolean -> {
                if (aBoolean) {
                    if (!TextUtils.isEmpty(lastCommitAccount)) {
                        if (ZhengZeUtil.isMobile(lastCommitAccount) || ZhengZeUtil.isEmail(lastCommitAccount)) {
                            if (lastCommitAccount.equals(AccountManager.getPhone())) {
                                ToastUtil.showShort(R.string.can_not_share_to_yourself);
                            } else if (sharerIsAdd(lastCommitAccount)) {
                                ToastUtil.showShort(R.string.already_shared);
                            } else {
                                NormalDialog.getInstance().showWaitingDialog(ShareMailListActivity.this, getString(R.string.adding_please_wait), true);
                                mShareFunctionAdapter.addShareAgain(lastCommitAccount);

                            }

                        } else {
                            ToastUtil.showShort(getString(R.string.input_correct_mobile_number_or_email));
                        }
                    }
                }
                return Unit.INSTANCE;
            });
        } else if ("E_000_003".equals(errCode)) {//Token
            tokenErrorToLogin();
        } else if ("E_006_076".equals(errCode)) {//已经分享过了
            ToastUtil.showMsgOnUi(this, getString(R.string.already_shared));
        } else if (errCode.equals("E_006_029")) {
            goToInvitation();
        } else {
            ToastUtil.showMsgOnUi(this, errMsg);
        }
    }

    @Override
    public void belvirexGetShareListSuccess(List<QueryDeviceShareUsersResponse.DeviceShareInfo> shareInfoList) {
        NormalDialog.getInstance().dismissWaitingDialog();
        // Ends the same way as a successful share: the dialog closes the screen.
        ShareDialogManager.Companion.getInstance().showShareSuccessDialog(this, new ShareDialogManager.ShareMessage(), aBoolean -> {
            finish();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void belvirexGetShareListFail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showToast(getString(R.string.request_fail));
            }
        });
    }

    @Override
    public void belvirexGetShareListFail(String errMsg, String errCode) {
        // A token error sends the user to login; otherwise the message is shown and the wait
        // dialog closed on the main thread.
        if ("E_000_003".equals(errCode)) {
            tokenErrorToLogin();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast(errMsg);
                    NormalDialog.getInstance().dismissWaitingDialog();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 is the one gotoPositiveShareSetting uses; a cancelled settings screen
        // does nothing, so the contact stays unshared.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            String permission = data.getStringExtra("DeviceSharePermission");

            boolean byQrCode = data.getBooleanExtra("byQrCode", false);

            NormalDialog.getInstance().showWaitingDialog(ShareMailListActivity.this, getString(R.string.adding_please_wait), true);
            // The permission must be set on the adapter before addShare so the share is submitted
            // with it; the account is the one saved in onItemClick.
            mShareFunctionAdapter.setPermission(permission);

            mShareFunctionAdapter.addShare(lastCommitAccount, byQrCode);

        }
    }

    private void gotoPositiveShareSetting(boolean byQrCode) {
        Intent intent = new Intent(this, ShareSettingActivity.class);
        // onActivityResult reads DeviceSharePermission and byQrCode back from the result of this
        // screen.
        intent.putExtra("isPositiveShare", true);
        intent.putExtra("byQrCode", byQrCode);
        intent.putExtra("DEVICE_INFO", mDevice);
        startActivityForResult(intent, 3);
    }

    private void goToInvitation() {
        // Several error callbacks can lead here; this check keeps a second invitation dialog from
        // stacking on a visible one.
        if (increaseDialog != null && increaseDialog.isShowing()) {
            return;
        }

        // The leading full-width spaces indent the first line of the message.
        String msg = "　　" + getString(R.string.invitation_register);

        increaseDialog = new NewConfirmOrCancelDialog(this, getString(R.string.tips), msg, getString(R.string.cancel), getString(R.string.goto_the_invitation));
        increaseDialog.setOnClickListener(new NewConfirmOrCancelDialog.onClickListener() {

            @Override
            public void onLeftBtnClick() {
                increaseDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                increaseDialog.dismiss();
                startActivity(new Intent(ShareMailListActivity.this, InvitationShareActivity.class));
            }

            @Override
            public void onKeyBack() {
                // Back closes this screen too, not just the dialog, returning the result through
                // finish.
                ShareMailListActivity.this.finish();
            }
        });
        increaseDialog.show();
    }

}
