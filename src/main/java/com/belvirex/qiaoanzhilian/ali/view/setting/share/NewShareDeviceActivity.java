/*
 * Shows who a device is shared with and lets the user add a share by typed phone or email, by QR
 * scan or from the contacts screen, and remove a share. Two parallel lists are kept, aliShareList
 * when mDevice.isPlatformAli() is true and mSharesInfo otherwise, and almost every step branches
 * on that flag. Network work goes through ShareFunctionAdapter, which answers through the
 * ShareCallBack methods; these replace a list and then call shareDeviceCallback to redraw the list
 * and reset the input row. Child screens return through onActivityResult under request codes 1, 2,
 * 3 and 256. needUpdate and lastShareListSize record whether the share list changed, so that
 * leaving returns RESULT_OK with both lists.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.share;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.permission.PermissionUtil;
import com.belvirex.biz_am.AMApiV3;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.constant.CommonConstant;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.MainUtil;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.lib_common_ui.dialog.CommonDialog1;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.ClearEditText;
import com.belvirex.lib_common_ui.view.EnterItemView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.function.ShareCallBack;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.function.ShareFunctionAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.helper.ShareDialogManager;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;
import com.belvirex.qiaoanzhilian.ui.activity.setting.share_setting.ShareSettingActivity;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.BaseResponese;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceShareUsersResponse;
import com.raldatro.lib_qrcode.activity.CaptureActivity;
import com.raldatro.lib_qrcode.encoding.EncodingUtils;

import gdut.bsx.share2.FileUtil;
import gdut.bsx.share2.Share2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

public class NewShareDeviceActivity extends BelvirexBaseActivity implements View.OnClickListener
        , ShareCallBack {
    /**
     * Input row for the account to share to; the text watcher set in initLayout enables tv_ok and
     * switches its styling only while the trimmed text is non-empty.
     */
    @BindView(R.id.et_clear_edittext)
    public ClearEditText et_clear_edittext;
    @BindView(R.id.line2)
     public View line2;
    /**
     * Submit button for the typed account, handled in the tv_ok case of onClick;
     * shareDeviceCallback greys it and disables it again after each refresh of a non-empty list.
     */
    @BindView(R.id.tv_ok)
     public TextView tv_ok;
    @BindView(R.id.rl_input)
    public RelativeLayout rl_input;
    @BindView(R.id.enterItemViewQr)
    public EnterItemView enterItemViewQr;
    @BindView(R.id.enterItemViewMobile)
    public EnterItemView enterItemViewMobile;

    /**
     * Read from the "DEVICE_INFO" extra in parseIntent; initLayout and most handlers call
     * isPlatformAli() on it, so it has to be set before initLayout runs.
     */
    private NewDeviceInfo mDevice;

    /**
     * Invitation dialog built by inVitationDialog; onRestart dismisses it if it is still showing
     * when the user comes back to this screen.
     */
    private Dialog dialog;
    /**
     * Share list for devices where isPlatformAli() is false; callbacks swap in the list they
     * receive by reference instead of filling this one, and deleteShareUser removes entries from
     * it.
     */
    private List<QueryDeviceShareUsersResponse.DeviceShareInfo> mSharesInfo = new ArrayList<>();
    /**
     * Raw-typed adapter bound to one of the two lists in initLayout; later lists reach it only
     * through upDateAdapter in shareDeviceCallback or in handler message 1.
     */
    private ShareDeviceAdapter adapter;
    /**
     * Account input dialog from showAddDialog; cancelAdd, confirmAdd and qrcodeClick dismiss it,
     * and showAddDialog will not build a second one while it is showing.
     */
    private AlertDialog mAlertDialog = null;
    private ShareFunctionAdapter mShareFunctionAdapter;
    /**
     * Edit field inside the showAddDialog dialog; confirmAdd reads it, so it is null until that
     * dialog has been built once.
     */
    private EditText mEditText = null;
    private TextView tv_show_share_list_tip;
    private ListView listView;


    /**
     * Share list for devices where isPlatformAli() is true, replaced by aliShareSucess and
     * aliGetShareListSuccess and sent back in returnBackClick.
     */
    public List<ShareListResponse.ShareInfo> aliShareList = new ArrayList<>();

    /**
     * Built on the first showDecryptionDialog call and reused afterwards.
     */
    public CommonDialog1 decryptionDialog;
    /**
     * When true, returnBackClick sets RESULT_OK; it starts from the "SHARE_UPDATE" extra and is
     * set again when a received list changes size or deleteShareUser removes an entry.
     */
    private boolean needUpdate = false;
    /**
     * -1 means no list has been received yet. Example: the first list has 2 entries, so 2 is
     * stored without marking an update; the next has 3, so needUpdate becomes true and 3 is
     * stored.
     */
    private int lastShareListSize = -1;

    private boolean isAddAccount = false;
    /**
     * 保存上一次分享指定填写的phone或email
     */
    private String lastShareTargetAccount;
    /**
     * Root view of the invitation dialog, inflated anew on each inVitationDialog call.
     */
    private View view;
    /**
     * 邀请分享界面的二维码图片
     */
    public ImageView img_icon;


    /**
     * Built on the thread that constructs the activity, so messages sent from callback threads run
     * there. Codes: 1 shows the list and pushes mSharesInfo, 2 hides the list, 3 shows msg.obj as
     * a toast, 4 refreshes through shareDeviceCallback.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    listView.setVisibility(View.VISIBLE);
                    adapter.upDateAdapter(mSharesInfo);
                    break;
                case 2://无数据
                    listView.setVisibility(View.GONE);
                    break;
                case 3:
                    NormalDialog.getInstance().dismissWaitingDialog();
                    // msg.obj must be a String here, or the cast throws.
                    ToastUtil.showToast((String) msg.obj, Toast.LENGTH_SHORT);
                    break;
                case 4:
                    NormalDialog.getInstance().dismissWaitingDialog();
                    shareDeviceCallback();
                    break;
            }
            // Runs after every case, unknown codes included, so whatever sends a message also
            // closes the waiting dialog.
            NormalDialog.getInstance().dismissWaitingDialog();
        }
    };

     /**
      * Code 1 shares the invitation card as an image; inVitationDialog sends it after
      * dialog.show(), so the capture runs in a later message rather than inside that method.
      */
     public Handler mHandle = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if ( msg.what == 1){
                // rl_share stays null until inVitationDialog has run, so a message arriving
                // earlier is ignored.
                if (rl_share != null) {
                    sharePath(rl_share,"1");
                }
            }
        }
    };

    /**
     * onResume reloads the share list while this is true; goToInvitation clears it, and onRestart
     * and the end of onResume set it back to true.
     */
    private boolean isShareList = true;//是否需要刷新
    /**
     * Card view inside the invitation dialog whose drawing is saved or shared by sharePath.
     */
    public  RelativeLayout rl_share;


    @Override
    public int getLayoutId() {
        return R.layout.activity_share_device_list_belvirex;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseIntent must run first because initLayout reads mDevice to build
        // ShareFunctionAdapter and to choose the adapter's list.
        parseIntent();
        initLayout();
        rl_input.setVisibility(View.VISIBLE);
    }
    @Override
    public void onDestroy() {
      // Pending messages are removed and both handlers nulled; the list callbacks check handler
      // for null before sending, so list results that arrive after destruction are dropped.
      if (handler!=null){
          handler.removeCallbacksAndMessages(null);
          handler = null;
      }
          if (mHandle!=null){
              mHandle.removeCallbacksAndMessages(null);
              mHandle = null;
          }
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Returning from another screen closes a leftover invitation dialog and forces onResume to
        // load the list again.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        isShareList = true;
    }

    @Override
    public void onResume() {
        super.onResume();
            // Shows the waiting dialog and asks the adapter for the list; the get-share-list
            // callbacks dismiss it, through handler message 4 on success.
            if (isShareList) {
                NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading_please_wait), true);
                mShareFunctionAdapter.getShareList();
            }
            isShareList = true;

    }

    private void initLayout() {
        // The activity is passed as the ShareCallBack, so every share, delete and list result
        // comes back to the methods below.
        mShareFunctionAdapter = new ShareFunctionAdapter(mDevice, this);
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText(R.string.device_share);
        findViewById(R.id.return_back).setOnClickListener(this);

        tv_show_share_list_tip = findViewById(R.id.tv_show_share_list_tip);

        listView = findViewById(R.id.listview);
        // The adapter is tied to one list type for the device's whole lifetime on this screen; the
        // item click handler casts items to match.
        if (mDevice.isPlatformAli()) {
            adapter = new ShareDeviceAdapter<ShareListResponse.ShareInfo>(this, aliShareList,
                    mDevice.getSolution());
        } else {
            adapter = new ShareDeviceAdapter<QueryDeviceShareUsersResponse.DeviceShareInfo>(this,
                    mSharesInfo, mDevice.getSolution());
        }

        listView.setAdapter(adapter);
        adapter.setListener(new ShareDeviceAdapter.onItemClickListener() {
            @Override
            public void onItemClick(View v, Object item) {
                // Tapping an entry opens ShareSettingActivity under request code 2 with its
                // permission, display name and the entry itself; a removal reported back is
                // handled in onActivityResult.
                if (!mDevice.isPlatformAli()) {
                    QueryDeviceShareUsersResponse.DeviceShareInfo shareUserInfo = (QueryDeviceShareUsersResponse.DeviceShareInfo) item;
                    Intent intent = new Intent(NewShareDeviceActivity.this, ShareSettingActivity.class);
                    intent.putExtra("sharepermission", shareUserInfo.getShare_permissions());
                    intent.putExtra("username", shareUserInfo.getShare_user_phone());
                    intent.putExtra("DeviceShareInfo", shareUserInfo);
                    intent.putExtra("DEVICE_INFO", mDevice);
                    startActivityForResult(intent, 2);
                } else {
                    ShareListResponse.ShareInfo shareUserInfo = (ShareListResponse.ShareInfo) item;
                    Intent intent = new Intent(NewShareDeviceActivity.this, ShareSettingActivity.class);
                    intent.putExtra("sharepermission", shareUserInfo.getShare_permissions());
                    // Entries with no phone number are shown to the settings screen under their
                    // identity alias instead.
                    if (TextUtils.isEmpty(shareUserInfo.getShare_user_phone())){
                        intent.putExtra("username", shareUserInfo.getIdentityAlias());
                    }else {
                        intent.putExtra("username", shareUserInfo.getShare_user_phone());
                    }

                    intent.putExtra("ali_share_info", shareUserInfo);
                    intent.putExtra("DEVICE_INFO", mDevice);
                    startActivityForResult(intent, 2);
                }
            }

            @Override
            public void onItemLongClick(View v, Object item) {
                // Long press asks for confirmation before deleting.
                showDeleteDialog(item);
            }
        });
        // In one app flavour, selected by CommonManager, the scan-to-share entry is hidden.
        if (CommonManager.isLenovoApp()) {
            enterItemViewQr.setVisibility(View.GONE);
        }
        enterItemViewQr.setOnClickListener(this);
        enterItemViewMobile.setOnClickListener(this);

        tv_ok.setOnClickListener(this);
        et_clear_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input counts as empty: the button is greyed and disabled and the
                // underline line2 turns grey.
                if ("".equals(et_clear_edittext.getText().toString().trim())) {
                    tv_ok.setBackgroundResource(R.drawable.btn_ee_round);
                    tv_ok.setTextColor(getResources().getColor(R.color.C_BC_BC_BC));
                    line2.setBackgroundResource(R.color.grey_transfer);
                    tv_ok.setEnabled(false);
                } else {
                    tv_ok.setBackgroundResource(R.drawable.btn_f8_round);
                    tv_ok.setTextColor(getResources().getColor(R.color.mainThemeColor));
                    line2.setBackgroundResource(R.color.mainThemeColor);
                    tv_ok.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    private void showDeleteDialog(Object item) {
        // NormalDialog is used as a singleton; confirming shows the waiting dialog and calls
        // deleteShare, whose outcome comes back through the ShareCallBack methods.
        NormalDialog normalDialog = NormalDialog.getInstance();
        normalDialog.showFunctionDialog(this, getString(R.string.delete_share), getString(R.string.ensure_delete),
                getString(R.string.ok), getString(R.string.cancel), true);
        normalDialog.setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick() {
                NormalDialog.getInstance().showWaitingDialog(NewShareDeviceActivity.this, getString(R.string.loading_please_wait), true);
                mShareFunctionAdapter.deleteShare(item);
            }
        });
    }

    private void parseIntent() {
        Intent intent = getIntent();
        // Without an intent mDevice stays null and needUpdate keeps its default of false.
        if (null != intent) {
            mDevice = (NewDeviceInfo) intent.getSerializableExtra("DEVICE_INFO");
            needUpdate = intent.getBooleanExtra("SHARE_UPDATE", false);
        }
    }

    private void returnBackClick() {
        // Both lists go back to the caller as Serializable extras, but the intent is only set as
        // the result when needUpdate is true; otherwise the caller gets the default cancelled
        // result with no data.
        Intent intent = new Intent();
        intent.putExtra("aliShareList", (Serializable) aliShareList);
        intent.putExtra("mSharesInfo", (Serializable) mSharesInfo);

        if (needUpdate) {
            setResult(RESULT_OK, intent);
            LogUtil.i("onActivityResult, requestCode = RESULT_OK");
        }

        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 carries the scanned account in the "result" extra. It must be a mobile number
        // or email and not the user's own phone; the isPlatformAli() branch adds the share at
        // once, the other branch first checks registration through gotoPositiveShareSetting with
        // byQrCode true.
        if (requestCode == 1 && resultCode == RESULT_OK) {//扫一扫
            String account = data.getStringExtra("result");
            if (TextUtils.isEmpty(account)) {
                ToastUtil.showToast(R.string.please_scan_correct_account,
                        Toast.LENGTH_SHORT);
                return;
            } else {
                if(ZhengZeUtil.isMobile(account) || ZhengZeUtil.isEmail(account)){
                    if (!account.equals(AccountManager.getPhone())) {
                        rememberLastShareTargetAccount(account);
                        if (mDevice.isPlatformAli()) {
                            NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.adding_please_wait), true);
                            mShareFunctionAdapter.addShare(account, false);
                        } else {
                            gotoPositiveShareSetting(account, true);
                        }
                    } else {
                        ToastUtil.showShort(getString(R.string.can_not_share_to_yourself));
                    }
                }else{
                    ToastUtil.showShort(R.string.input_correct_mobile_number_or_email);
                }
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            if (mDevice.isPlatformAli()) {
                ShareListResponse.ShareInfo item = (ShareListResponse.ShareInfo) data.getSerializableExtra("DeviceShareInfo");
                if (null == item) {
                    return;
                }
                if (aliShareList != null){
                    aliShareList.remove(item);
                }

                shareDeviceCallback();
            } else {
                QueryDeviceShareUsersResponse.DeviceShareInfo item = (QueryDeviceShareUsersResponse.DeviceShareInfo) data.getSerializableExtra("DeviceShareInfo");
                if (null == item) {
                    return;
                }
                deleteShareUser(item.getShare_user_id());
                shareDeviceCallback();
            }
        } else if (requestCode == 256 && resultCode == RESULT_OK) {
            // Request 256 returns from the contacts screen started by startMobile; an "isDncrypt"
            // value of 1 brings up the decryption dialog.
            int isDncrypt = data.getIntExtra("isDncrypt", 0);
            if (isDncrypt == 1) {
                showDecryptionDialog();
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // Request 3 returns from the positive share settings screen; the chosen permission is
            // handed to the adapter and then the share to the returned account is added, with the
            // account remembered for a possible retry in belvirexShareError.
            String permission = data.getStringExtra("DeviceSharePermission");
            boolean byQrcode = data.getBooleanExtra("byQrCode", false);
            String account = data.getStringExtra("account");
            rememberLastShareTargetAccount(account);
            NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.adding_please_wait), true);
            mShareFunctionAdapter.setPermission(permission);
            mShareFunctionAdapter.addShare(account, false);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // System back takes the same path as the title bar back button, so the result is set the
        // same way.
        returnBackClick();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_back:
                returnBackClick();
                break;
            // qrcode_tv, sure_tv and cancel_tv live in the showAddDialog dialog, which routes its
            // clicks here; isFastClick drops rapid repeat taps.
            case R.id.qrcode_tv:
            case R.id.enterItemViewQr:
                if (!CommonUtil.isFastClick() ) {
                    MainEventClsLogger.reportEvent("2", "devices_setting_scan_codes_sharing", "devices_setting");
                    qrcodeClick();
                }
                break;

            case R.id.sure_tv:
                confirmAdd();
                break;
            case R.id.enterItemViewMobile:
                // Contacts sharing uses a separate debounce and goes ahead only once
                // hasReadContactsPermission reports the permission, passing the rationale and
                // settings texts it needs.
                if (!CommonUtil.isFastClick2()) {
                    if (hasReadContactsPermission(getString(R.string.str_readcontacts_description), getString(R.string.str_unopened_readcontacts), getString(R.string.str_readcontacts_set))) {
                        MainEventClsLogger.reportEvent("2", "devices_setting_address_book_sharing", "devices_setting");

                        startMobile();
                    }
                }
                break;
            case R.id.cancel_tv:
                cancelAdd();
                break;
            case R.id.tv_ok:
                MainEventClsLogger.reportEvent("2", "devices_setting_account_sharing", "devices_setting");

                    // The remembered target is cleared before validation, so a rejected input
                    // cannot leave an older account for the retry in belvirexShareError.
                    clearLastShareTargetAccount();//清除分享地址
                    String account = et_clear_edittext.getText().toString().trim();
                    if (!TextUtils.isEmpty(account)) {//判断分享地址
                        if(ZhengZeUtil.isMobile(account) || ZhengZeUtil.isEmail(account)){//判断地址是否正确
                            if (!account.equals(AccountManager.getPhone())){//判断是否是自己
                                // Already-listed accounts are refused here before any request; see
                                // sharerIsAdd for which field is compared.
                                if (!sharerIsAdd(account)){//判断账号是否已经被分享
                                    rememberLastShareTargetAccount(account);
                                    if (mDevice.isPlatformAli()) {
                                        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.adding_please_wait), true);
                                        mShareFunctionAdapter.addShare(account,false);
                                    } else {
                                        gotoPositiveShareSetting(account, false);
                                    }
                                }else {
                                    ToastUtil.showShort(R.string.already_shared);
                                }

                            }else{
                                ToastUtil.showShort(R.string.can_not_share_to_yourself);
                            }
                        }else{
                            ToastUtil.showShort(getString(R.string.input_correct_mobile_number_or_email));
                        }
                    }

                break;
            default:
        }
    }

    //关闭adddialog
    private void cancelAdd() {
        // Only the account input dialog is closed; the page input row is left alone.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    //获取分享用户对象
    private QueryDeviceShareUsersResponse.DeviceShareInfo getShareUserByUserAccount(String account) {
        // Linear search by share phone over mSharesInfo; returns the first match or null.
        if (mSharesInfo == null) {
            return null;
        }
        for (int i = 0; i < mSharesInfo.size(); i++) {
            if (mSharesInfo.get(i).getShare_user_phone().equals(account)) {
                return mSharesInfo.get(i);
            }
        }
        return null;
    }

    //删除分享列表的账号
    private void deleteShareUser(String userid) {
        // The entry is looked up by its share user id. needUpdate is set only when an
        // entry is actually removed, so a miss changes nothing.
        QueryDeviceShareUsersResponse.DeviceShareInfo item = null;
        if (mSharesInfo != null) {
            for (int i = 0; i < mSharesInfo.size(); i++) {
                // TextUtils.equals accepts nulls on both sides, so an entry with no id matches
                // only a null userid.
                if (TextUtils.equals(userid, mSharesInfo.get(i).getShare_user_id())) {
                    item = mSharesInfo.get(i);
                    break;
                }
            }
        }
        if (mSharesInfo != null && item != null) {
            mSharesInfo.remove(item);
            needUpdate = true;
        }
    }

    private void goToInvitation() {
        // This local dialog hides the mAlertDialog field, so cancelAdd and confirmAdd cannot
        // dismiss it.
        AlertDialog mAlertDialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_invitation_register_tip, null);
        try {
            mAlertDialog.setView(view);
            if (mAlertDialog.isShowing()) {
                mAlertDialog.dismiss();
            }
            if (!mAlertDialog.isShowing()) {
                mAlertDialog.show();
            }
            mAlertDialog.setCancelable(true);
            // The window exists once show() has run, and the transparent background lets the
            // layout's own shape show.
            mAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            mAlertDialog.setCanceledOnTouchOutside(true);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        view.findViewById(R.id.tv_goto_invitation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAlertDialog != null) {
                    mAlertDialog.dismiss();
                }
                // Going to invitation closes the tip and opens InvitationShareActivity.
                startActivity(new Intent(NewShareDeviceActivity.this, InvitationShareActivity.class));
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAlertDialog != null) {
                    mAlertDialog.dismiss();
                }
            }
        });
        isShareList = false;
    }

    @Override
    public void belvirexShareSuccesss(List<QueryDeviceShareUsersResponse.DeviceShareInfo> list, int code, boolean share) {
        clearLastShareTargetAccount();//清除分享地址
        LogUtil.d("belvirexShareSuccesss lastShareListSize size is : "+this.lastShareListSize+" list size is : "+list.size());
        // Same size baseline rule as belvirexGetShareListSuccess, on the shared lastShareListSize
        // field.
        if (lastShareListSize == -1) {
            this.lastShareListSize = list.size();
        } else if (lastShareListSize != list.size()) {
            needUpdate = true;
            lastShareListSize = list.size();
        }
        if (share) {
            mSharesInfo = list;
            NormalDialog.getInstance().dismissWaitingDialog();
            shareDeviceCallback();
            if (code == 1) {//解密
                showDecryptionDialog();
            }
        } else {
            NormalDialog.getInstance().dismissWaitingDialog();
            if (!list.isEmpty() && "0".equals(list.get(0).getOperation())) {
            ShareDialogManager.Companion.getInstance().showShareSuccessDialog(this, new ShareDialogManager.ShareMessage(), i->{
                return Unit.INSTANCE;
            });
            }
            shareDeviceCallback();
        }
    }

    @Override
    public void belvirexShareError(String message, String errorCode) {
        NormalDialog.getInstance().dismissWaitingDialog();
        // "E_009_003" opens a remind dialog; confirming re-sends the share through addShareAgain
        // after the same checks as the tv_ok path, while declining clears the remembered target.
        if ("E_009_003".equals(errorCode)) {
            //显示分享提醒对话框，确认后再次分享
            ShareDialogManager.Companion.getInstance().showShareRemindDialog(this, new ShareDialogManager.ShareMessage(), i->{
                       if (i) {
                            String shareTargetAcc;
                            // The remembered account is preferred because the scan and settings
                            // paths never put their account in the input row; the typed text is
                            // only the fallback.
                            if(!TextUtils.isEmpty(lastShareTargetAccount)){
                                shareTargetAcc = lastShareTargetAccount.trim();
                            }else{
                                shareTargetAcc = et_clear_edittext.getText().toString().trim();
                            }
                        if (!TextUtils.isEmpty(shareTargetAcc)){
                            if(ZhengZeUtil.isMobile(shareTargetAcc) || ZhengZeUtil.isEmail(shareTargetAcc)){
                                if (!shareTargetAcc.equals(AccountManager.getPhone())){
                                    if (!sharerIsAdd(shareTargetAcc)){
                                        NormalDialog.getInstance().showWaitingDialog(NewShareDeviceActivity.this, getString(R.string.adding_please_wait), true);
                                        mShareFunctionAdapter.addShareAgain(shareTargetAcc);
                                    }else {
                                        ToastUtil.showShort(R.string.already_shared);
                                    }
                                }else{
                                    ToastUtil.showShort(R.string.can_not_share_to_yourself);
                                }
                            }else{
                                ToastUtil.showShort(getString(R.string.input_correct_mobile_number_or_email));
                            }
                        }
                       }else{
                           clearLastShareTargetAccount();//清除分享地址
                       }
                        return Unit.INSTANCE;
            });
        }else {
            clearLastShareTargetAccount();//清除分享地址
            // "E_000_003" goes to tokenErrorToLogin, "E_006_029" to the invitation prompt,
            // "E_006_076" reloads the list and reports the user as already shared, and any other
            // code shows the server message.
            if("E_000_003".equals(errorCode)){
                tokenErrorToLogin();
            } else if (errorCode.equals("E_006_029")) {
                goToInvitation();
            } else if (errorCode.equals("E_006_076")) {
                mShareFunctionAdapter.getShareList();//如果已经分享，就刷新下界面
                ToastUtil.showMsgOnUi(this,getString(R.string.already_share_the_user));
            } else {
                ToastUtil.showMsgOnUi(this,message);
            }
        }

    }

    @Override
    public void aliShareError(String response) {
        // Posted to the UI thread because this callback may arrive on another thread; the waiting
        // dialog closes and the invitation prompt opens.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                goToInvitation();
            }
        });
    }

    @Override
    public void aliShareError(final String errorCode, final String error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                // An empty error code only closes the waiting dialog; two codes show the given
                // message, "E_000_003" goes to login, and any other code opens the invitation
                // prompt.
                if (!TextUtils.isEmpty(errorCode)) {
                    if ("E_000_003".equals(errorCode)) {
                        tokenErrorToLogin();
                    } else if ("E_006_071".equals(errorCode)) {
                        ToastUtil.showShort(error);
                    } else if ("E_006_076".equals(errorCode)) {
                        ToastUtil.showShort(error);
                    } else {
                        goToInvitation();
                    }
                }
            }
        });
    }

    @Override
    public void aliShareSucess(final List<ShareListResponse.ShareInfo> shareInfoList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The list is replaced on the UI thread before the refresh, so shareDeviceCallback
                // sees the new entries.
                aliShareList = shareInfoList;
                NormalDialog.getInstance().dismissWaitingDialog();
                shareDeviceCallback();
            }
        });

    }

    @Override
    public void belvirexGetShareListFail(final String message, String errorCode) {
        // A token error goes to login without closing the waiting dialog here; other failures
        // toast the message on the UI thread.
        if ("E_000_003".equals(errorCode)) {
            tokenErrorToLogin();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast(message);
                    NormalDialog.getInstance().dismissWaitingDialog();
                }
            });


        }
    }

    @Override
    public void belvirexGetShareListSuccess(List<QueryDeviceShareUsersResponse.DeviceShareInfo> list) {
        LogUtil.d("belvirexShareSuccesss lastShareListSize size is e : "+this.lastShareListSize+" list size is : "+list.size());
        // Same baseline rule as belvirexShareSuccesss: -1 means no list seen yet, and a later size
        // change marks the result as needing an update. Both callbacks share lastShareListSize, so
        // a change is counted whichever path delivers it.
        if (lastShareListSize == -1) {
            this.lastShareListSize = list.size();
        } else if (lastShareListSize != list.size()) {
            needUpdate = true;
            lastShareListSize = list.size();
        }
        // The list is assigned on the calling thread and the redraw is sent as message 4, which
        // closes the waiting dialog and runs shareDeviceCallback on the handler's thread.
        this.mSharesInfo = list;
        if (null != handler) {
            handler.sendEmptyMessage(4);
        }

    }

    @Override
    public void aliGetShareListSuccess(final List<ShareListResponse.ShareInfo> shareList) {
        // Unlike the other success path, lastShareListSize and needUpdate are left unchanged here.
        aliShareList = shareList;
        if (null != handler) {
            handler.sendEmptyMessage(4);
        }

    }

    @Override
    public void aliGetShareListFail() {
        // Posted to the UI thread; it only closes the waiting dialog and shows a generic failure
        // toast.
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
        // A failed delete leaves the list as it is and asks the user to retry later.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(R.string.delete_fail_try_again_later);
            }
        });
    }

    @Override
    public void belvirexGetShareListFail() {
        // Even on failure the view is redrawn from whatever list is currently held.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                shareDeviceCallback();
                ToastUtil.showToast(getString(R.string.request_fail));
            }
        });

    }

    /**
     * 分享完设备回调
     */
    private void shareDeviceCallback() {
        // Skipped once the activity is finishing, so late callbacks do not touch its views.
        if (isFinishing()){return;}
        if (!isShareListEmpty()) {
            if (mDevice.isPlatformAli()) {
                adapter.upDateAdapter(aliShareList);
            } else {

                adapter.upDateAdapter(mSharesInfo);
            }

            // The list and its tip are shown only if the adapter reports entries after the update.
            if (adapter.getCount() > 0) {
                listView.setVisibility(View.VISIBLE);
                tv_show_share_list_tip.setVisibility(View.VISIBLE);
            }
            // Clearing the text also fires the watcher, which applies the same disabled styling as
            // the lines below.
            et_clear_edittext.setText("");//清除分享地址
            tv_ok.setBackgroundResource(R.drawable.btn_ee_round);
            tv_ok.setTextColor(getResources().getColor(R.color.C_BC_BC_BC));
            line2.setBackgroundResource(R.color.grey_transfer);
            tv_ok.setEnabled(false);
        } else {
            tv_show_share_list_tip.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
        }


    }

    /**
     * A null list counts as empty, so the list and tip are hidden rather than read.
     */
    private boolean isShareListEmpty() {
        if (mDevice.isPlatformAli()) {
            return aliShareList == null || aliShareList.size() <= 0;
        } else {
            return mSharesInfo == null || mSharesInfo.size() <= 0;
        }
    }


    /**
     * PermissionUtil.PermissionHelper ties this method to request code 768. Both lists and the
     * device go to ShareMailListActivity, whose result comes back under request 256.
     */
    @PermissionUtil.PermissionHelper(permissionResult = true, requestCode = 768)
    private void startMobile() {
        Intent intent = new Intent(this, ShareMailListActivity.class);
        intent.putExtra("aliShareList", (Serializable) aliShareList);
        intent.putExtra("mSharesInfo", (Serializable) mSharesInfo);
        intent.putExtra("DEVICE_INFO", mDevice);
        startActivityForResult(intent, 256);
    }

    private void qrcodeClick() {
        // Any open account input dialog is closed before scanning; the scanner opens only once
        // hasCameraPermission reports the permission.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }

        if (hasCameraPermission(getString(R.string.str_camera_description), getString(R.string.str_unopened_camera), getString(R.string.str_camera_perssion_set))) {
            startQrCode();
        }
    }

    @PermissionUtil.PermissionHelper(permissionResult = true, requestCode = 512)
    private void startQrCode() {
        // Its result is handled by the request code 1 branch of onActivityResult, which reads the
        // "result" extra.
        CaptureActivity.shareDeviceByScanCode(this);
    }

    /**
     * 查询账号注册状态后进入分享设置
     *
     * @param account 帐号
     */
    private void gotoPositiveShareSetting(final String account, final boolean byQrCode) {
        // Repeat taps are dropped before any request or loading indicator is started.
        if (CommonUtil.isFastClick()) {
            return;
        }

        Map<String, Object> maps = new HashMap<>();
        maps.put("header", HeaderHelper.getV3Header1());
        showLoading();
        // A mobile number is sent as registerMode "0" under phoneNo; anything else, which callers
        // have already checked to be an email, goes as "1" under email, and only one of the two
        // keys is set.
        if (ZhengZeUtil.isMobile(account)) {
            maps.put("registerMode", "0");//注册方式  0手机号 1邮箱
            maps.put("phoneNo", account);//手机号，email 只有一个
        } else {
            maps.put("registerMode", "1");//注册方式  0手机号 1邮箱
            maps.put("email", account);//手机号，email 只有一个
        }
        RxRequestUtils.request(RequestUtils.createMainApi(AMApiV3.class)
                .checkAccountRegisterStatus(RequestUtils.createRequestBody(maps)), new DefaultRequestListener<BaseResponseV3<BaseResponese>>() {
            // Every path closes the loading indicator; a request error calls getUserStatusComplete
            // with enableAdd true, and a success calls it with enableAdd false.
            @Override
            public void onError(@NonNull String s, @Nullable String param, @Nullable Throwable throwable) {
                super.onError(s, param, throwable);
                disMissLoading();
                getUserStatusComplete(account, byQrCode, true);
            }

            @Override
            public void onSuccess(BaseResponseV3<BaseResponese> response) {
                disMissLoading();
                getUserStatusComplete(account, byQrCode, false);
            }
        });
    }

    /**
     * 查询账号的注册状态后响应回调
     *
     * @param account
     * @param byQrCode
     * @param enableAdd
     */
    public void getUserStatusComplete(String account, boolean byQrCode, boolean enableAdd) {
        // With enableAdd true, ShareSettingActivity opens in positive share mode and returns under
        // request 3; with false, the invitation prompt is shown.
        if (enableAdd) {
            Intent intent = new Intent(this, ShareSettingActivity.class);
            intent.putExtra("isPositiveShare", true);
            intent.putExtra("byQrCode", byQrCode);
            intent.putExtra("account", account);
            intent.putExtra("DEVICE_INFO", mDevice);
            startActivityForResult(intent, 3);
        } else {
            goToInvitation();
        }
    }

    private void getUserStatus(String account, boolean byQrCode) {

    }

    private void showAddDialog() {
        // A second call while the dialog is showing does nothing, so only one input dialog exists
        // at a time.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            return;
        }
        mAlertDialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.input_share_account_dialog, null);
        mEditText = view.findViewById(R.id.input_share_account_et);
        try {
            mAlertDialog.setView(view);
            mAlertDialog.show();
            mAlertDialog.setCancelable(true);
            mAlertDialog.setCanceledOnTouchOutside(true);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // The dialog buttons use the activity as listener, so their clicks go through onClick.
        view.findViewById(R.id.qrcode_tv).setOnClickListener(this);
        view.findViewById(R.id.cancel_tv).setOnClickListener(this);
        view.findViewById(R.id.sure_tv).setOnClickListener(this);

        showKeyboard(mEditText);

    }

    //点击addshare
    private void shareButtonClick() {
        // Five or more existing shares block the add dialog; see isExceedAddNumber.
        if (isExceedAddNumber()) {
            ToastUtil.showToast(getString(R.string.maximum_shares_cannot_exceed_5));
            return;
        }

        showAddDialog();
    }

    private void confirmAdd() {
        clearLastShareTargetAccount();//清除分享地址
        // Unlike the tv_ok path, the text is not trimmed before validation, and no waiting dialog
        // is shown before addShare.
        String account = mEditText.getText().toString();
        if (!TextUtils.isEmpty(account)) {
            if(ZhengZeUtil.isMobile(account) || ZhengZeUtil.isEmail(account)){
                if (account.equals(AccountManager.getPhone())){
                    ToastUtil.showShort(R.string.can_not_share_to_yourself);
                }else {
                    if(!sharerIsAdd(account)){
                        rememberLastShareTargetAccount(account);
                        mShareFunctionAdapter.addShare(account, false);
                    }else {
                        ToastUtil.showShort(R.string.already_shared);
                    }
                }
            }else{
                ToastUtil.showShort(getString(R.string.input_correct_mobile_number_or_email));
            }
        }

        // The dialog closes whatever the result of validation.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }


    private boolean isExceedAddNumber() {
        if (mDevice.isPlatformAli()) {
            // True once the list holds 5 or more; a null list counts as under the limit. Example:
            // 4 entries give false, 5 give true.
            return !(aliShareList == null || aliShareList.size() < 5);
        } else {
            return !(mSharesInfo == null || mSharesInfo.size() < 5);
        }
    }

    /**
     * 显示弹框
     */
    private void showDecryptionDialog() {
        // The first call builds the dialog through DialogHelper and keeps it; later calls only
        // show it again if hidden, and its button dismisses it.
        if (decryptionDialog == null) {
            decryptionDialog = DialogHelper.showCommonDialog1(this, getString(R.string.device_share_dialog_title)
                    , getString(R.string.device_share_dialog_content),
                    getString(R.string.ok),
                    new CommonDialog1.KnowListener() {
                        @Override
                        public void clickKnow() {
                            decryptionDialog.dismiss();
                        }
                    });
        } else {
            if (!decryptionDialog.isShowing()) {
                decryptionDialog.show();
            }
        }
    }

    /**
     * 显示键盘
     *
     * @param v
     */
    private void showKeyboard(final EditText v) {
        // A new Timer waits 200 ms and then hops to the UI thread, so the focus and keyboard
        // request happen after the dialog has been shown.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (v != null) {
                            v.setFocusable(true);
                            v.setFocusableInTouchMode(true);
                            v.requestFocus();
                            InputMethodManager imm = (InputMethodManager) v.getContext()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                            // toggleSoftInput flips the keyboard's visibility rather than forcing
                            // it to show.
                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                });
            }
        }, 200);
    }

    //是否是已经分享过的账号
    private boolean sharerIsAdd(String account){
        // Devices where isPlatformAli() is true compare the identity alias, devices where
        // isPlatformBelvirex() is true compare the share phone, and any other device counts as not
        // yet shared.
        if(mDevice.isPlatformAli()){
            for (int i = 0; i < aliShareList.size(); i++) {
                if(account.equals(aliShareList.get(i).getIdentityAlias())){
                    return true;
                }
            }
        }else if(mDevice.isPlatformBelvirex()) {
            for (int i = 0; i < mSharesInfo.size(); i++) {
                if (account.equals(mSharesInfo.get(i).getShare_user_phone())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 记录上一次分享指定填写的phone或email
     *
     * @param emailOrPhone
     */
    private void rememberLastShareTargetAccount(String emailOrPhone) {
        // Null or empty input keeps the previous value; a non-empty one is stored trimmed.
        if (!TextUtils.isEmpty(emailOrPhone)) {
            lastShareTargetAccount = emailOrPhone.trim();
        }
    }

    /**
     * 清除最后一次分享指定填写的phone或email
     */
    private void clearLastShareTargetAccount() {
        lastShareTargetAccount = null;
    }


    /**
     * 邀请分享
     */
    private void inVitationDialog() {
        // Builds a full-screen dialog, sliding from the bottom, holding the invitation text and a
        // QR code of the invitation address; the address is the constant whose PlatformConstant
        // package name matches, with a fixed fallback.
        dialog = new Dialog(this, R.style.DialogPlayBlackType);
        view = View.inflate(this, R.layout.dialog_invitation_uri, null);
        final ImageView imQrCode = view.findViewById(R.id.img_qrcode_url);
        TextView tv_in_tips = view.findViewById(R.id.tv_in_tips);//邀请提示文字
        img_icon = view.findViewById(R.id.img_icon);//邀请码的图标
        rl_share = view.findViewById(R.id.rl_share);//保存图片的view
        dialog.setContentView(view);
        RecyclerView.LayoutManager mlayoutmanager = new LinearLayoutManager(this);
        LinearLayoutManager ma = (LinearLayoutManager) mlayoutmanager;
        ma.setOrientation(LinearLayoutManager.VERTICAL);
        String codeURL;
        if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ZHI_LIAN)) {
            codeURL = CommonConstant.INVITE_SHARE_ZHILIAN_URL;
        } else if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_MAO_YAN)) {
            codeURL = CommonConstant.INVITE_SHARE_MAOYAN_URL;
        } else if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ESCANU)) {
            codeURL = CommonConstant.INVITE_SHARE_ESCANU_URL;
        } else if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_COWELF)) {
            codeURL = CommonConstant.INVITE_SHARE_COWELF_URL;
        } else if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ARMYSEECLOUD)) {
            codeURL = CommonConstant.INVITE_SHARE_ARMYSEECLOUD_URL;
        } else {
            codeURL = "https://sj.qq.com/appdetail/com.belvirex.smarteye.lenovo";
        }
        tv_in_tips.setText(getString(R.string.invitation_tips) + getString(R.string.app_name) + "App");
        if (!TextUtils.isEmpty(codeURL)) {
            // The QR bitmap is square, 150 dp converted to pixels for this screen.
            int size = (int) (MainUtil.dip2px(this, 150));
            imQrCode.setImageBitmap(EncodingUtils.createQRCode(codeURL,
                    size, size, null));
        }
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); //可设置dialog的位置
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画
        // -1 is MATCH_PARENT, so the dialog window fills the screen both ways.
        dialogWindow.setLayout(-1, -1);    //设置窗口的长和宽
        dialog.show();
        // Long-pressing the card saves it as an image (type "2") instead of sharing it.
        rl_share.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                sharePath(rl_share,"2");
                return false;
            }
        });

        // Message 1 makes mHandle share the card image (type "1") as soon as the dialog is up.
        mHandle.sendEmptyMessage(1);//发送msg
    }

    /**
     * 作用：保存图片
     */
    private void sharePath(RelativeLayout rl_share, String shareType){
        //1、首先获取bitmap
        String SharePath= PathConfig.getSharePath(); //图片路径
        // The same path is written each time, so a new capture replaces the previous file; missing
        // parent folders are created first.
        File sharefile= new File(SharePath);
        if(!sharefile.getParentFile().exists()){//不存在则创建路径
            sharefile.getParentFile().mkdirs();
        }
        try {
            //创建一个新文件
            sharefile.createNewFile();//不存在则创建
        }catch (IOException io){
            io.printStackTrace();
        }
        //一、保存图片
        //2、把临时bitmap保存到文件
        //开启图片缓存
        if(!rl_share.isDrawingCacheEnabled()){
            rl_share.setDrawingCacheEnabled(true);
        }
        //2、创建图片
        rl_share.buildDrawingCache();
        //3、将图片赋予到bitmap对象中
        Bitmap drawingCache = rl_share.getDrawingCache();
        String path = sharefile.getAbsolutePath();
        try {
            FileOutputStream outputStream= new FileOutputStream(path);
            //4、对图像进行压缩
            drawingCache.compress(Bitmap.CompressFormat.PNG,100,outputStream);
            outputStream.flush();//将缓冲区的内容刷新出去
            outputStream.close();//关闭流
        }catch (FileNotFoundException fe ){
            fe.printStackTrace();
        }catch (IOException ie){
            ie.printStackTrace();
        }
        rl_share.setDrawingCacheEnabled(false);//关闭缓存时要记得设置false
        File fileJpg = new File(path);
        // Type "1" shares the file through the system share sheet, type "2" saves it through
        // SnapshotHelper, and any other type only writes the file.
        if(shareType.equals("1")){//分享
            if(fileJpg.exists()){
                Uri shareUri;
                 // On Android Q and later the Uri comes from ShareUtil.getFileProvider; earlier
                 // versions use FileUtil.getFileUri.
                 if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                     shareUri = ShareUtil.getFileProvider(this, fileJpg);
                 } else {
                     shareUri = FileUtil.getFileUri(this, "image/*", fileJpg);
                 }
                if (ShareUtil.checkShareUriCanResolve(this, shareUri, "image/*")) {
                    ToastUtil.showShort(R.string.not_found_app_to_share);
                    return;
                }
                // The share sheet is launched with request code 10 for its result.
                new Share2.Builder(this)
                        .setContentType("image/*")
                        .setShareFileUri(shareUri)
                        .setTitle("Share Image")
                        .setOnActivityResult(10).build().shareBySystem();
            }
        }else if(shareType.equals("2")){//保存图片
           // The success toast appears only when SnapshotHelper reports the save worked.
           if(SnapshotHelper.handleMsgSnapshotPic(this,fileJpg)){
               ToastUtil.showLong(getString(R.string.picture_save_success));
           }
        }
    }
}
