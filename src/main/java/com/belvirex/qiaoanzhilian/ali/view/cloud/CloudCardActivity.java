/*
 * Screen where the user types or scans a card password and redeems it for the device passed in the
 * launching intent, as either a cloud-storage card or a flow card depending on the card_type
 * extra. onViewCreated copies the intent extras into fields, then initView picks the image, texts
 * and visible links for the card type and adds the button-colour watcher. The confirm button sends
 * flow cards through flowCardPresenter, whose flowCardValidateSuccess and flowCardValidateFail
 * callbacks either hand off to CardTicketExchangeModelImpl or show an error. Cloud-storage cards
 * go through a new CloudCardPresenterImpl, whose onCardSuccess opens ProbationActivity. Both paths
 * show a waiting dialog that the result callbacks dismiss.
 */
package com.belvirex.qiaoanzhilian.ali.view.cloud;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.basic.permission.PermissionUtil;
import com.belvirex.biz_vas.callback.CloudCardView;
import com.belvirex.biz_vas.flow_card.FlowCardSecretExchangePresenter;
import com.belvirex.biz_vas.flow_card.FlowCardSecretExchangePresenterImpl;
import com.belvirex.biz_vas.flow_card.FlowCardSecretView;
import com.belvirex.common.CommonManager;
import com.belvirex.common.bean.cloud.CloudCardData;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.ClearEditText;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.CloudCardPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.buy.CloudServerUrlHelp;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.CloudCauseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.ProbationActivity;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.card_ticket_exchange.CardTicketExchangeModelImpl;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_qrcode.activity.CaptureActivity;

/**
 * 云存 流量卡密码界面
 */
public class CloudCardActivity extends BelvirexBaseActivity implements CloudCardView, FlowCardSecretView {

    /**
     * Taken from the page_type extra and passed on unchanged by sendBundle, together with page_url
     * and page_name.
     */
    private String mPage_type;
    /**
     * These fields are set by CloudCardActivity_ViewBinding, which assigns them directly (hence
     * public), and are nulled again by its unbind.
     */
    @BindView(R.id.title_tv) public TextView mTitle;
    @BindView(R.id.et_cloud_card_password) public ClearEditText mShowEditText;
    @BindView(R.id.card_sample) public ImageView mIvCard;
    @BindView(R.id.tv_card_subtitle) public TextView mTxCard;
    @BindView(R.id.tv_agree_cloud) public TextView tv_agree_cloud;
    @BindView(R.id.tv_cloud_cause) public TextView tv_cloud_cause;
    @BindView(R.id.tv_cloud_card_password_confirm) public TextView tv_cloud_card_password_confirm;
    /**
     * cardType is only ever tested against FLOW_CARD_ACTIVITY_TYPE, so any card_type other than 1
     * takes the cloud-storage layout and path.
     */
    public static final int CLOUD_STORAGE_CARD_ACTIVITY_TYPE = 0;//云存卡兑换
    public static final int FLOW_CARD_ACTIVITY_TYPE = 1;//流量卡兑换

    /**
     * Created in initView; its results come back through the FlowCardSecretView callbacks on this
     * activity.
     */
    private FlowCardSecretExchangePresenter flowCardPresenter;
    private NewDeviceInfo mDeviceInfo;
    private String page_name;
    private String page_url;
    /**
     * Bundle.getInt returns 0 when card_type is absent, so a missing extra selects cloud-storage
     * mode.
     */
    private int cardType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_card;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();

        // The extras must be read before initView, because initView branches on cardType.
        Bundle extras = getIntent().getExtras();
        mDeviceInfo = (NewDeviceInfo) extras.getSerializable("DEVICE_INFO");
        page_url = extras.getString("page_url");
        page_name = extras.getString("page_name");
        mPage_type = extras.getString("page_type");
        cardType = extras.getInt("card_type");
        initView();
        //获取后台配置的云存服务url
        CloudServerUrlHelp.getCloudServerUrl(this);
    }

    private void initView() {
        flowCardPresenter = new FlowCardSecretExchangePresenterImpl(this);

        mTitle.setText(getResources().getString(R.string.use_cloud_card_keys));
        // Flow cards hide the agreement and terms links, so onCloudStorageClause can only be
        // reached in cloud-storage mode.
        if(cardType == FLOW_CARD_ACTIVITY_TYPE){
            mIvCard.setImageResource(R.drawable.icon_flow_card);
            mTxCard.setText(R.string.input_flow_card_keys);
            mShowEditText.setHint(R.string.please_enter_flow_card_pwd);
            tv_agree_cloud.setVisibility(View.GONE);
            tv_cloud_cause.setVisibility(View.GONE);
        }else{
            mIvCard.setImageResource(R.drawable.card);
            mTxCard.setText(R.string.input_card_keys);
            mShowEditText.setHint(R.string.input_cloud_card_keys);
            tv_agree_cloud.setVisibility(View.VISIBLE);
            tv_cloud_cause.setVisibility(View.VISIBLE);
        }


        //根据编辑框输入的实时结果设置按钮的背景色
        mShowEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character, even a space, switches the button to the highlighted background;
                // onJoinContent trims the text, so whitespace-only input still ends in the
                // empty-input toast.
                if (s.length() > 0) {
                    tv_cloud_card_password_confirm.setBackgroundResource(R.drawable.bg_r30_0099ff);
                } else {
                    tv_cloud_card_password_confirm.setBackgroundResource(R.drawable.bg_e5_30);
                }
            }
        });
    }

    /**
     * Builds the extras for the next step: the three page values given, plus the current
     * mDeviceInfo under DEVICE_INFO. Both redemption paths call it with this activity's own page
     * fields.
     */
    private Bundle sendBundle(String page_url, String page_name, String page_type) {
        Bundle bd = new Bundle();
        bd.putString("page_url", page_url);
        bd.putString("page_name", page_name);
        bd.putString("page_type", page_type);
        bd.putSerializable("DEVICE_INFO", mDeviceInfo);

        return bd;
    }

    /**
     * 页面关闭
     */
    @OnClick(R.id.return_back)
    public void onClickBack() {
        finish();
    }

    /**
     * 云存服务条款
     */
    @OnClick(R.id.tv_cloud_cause)
    public void onCloudStorageClause() {
        //联想版包名
        if (CommonManager.isLenovoApp(getPackageName())) {
            // The package-name check in CommonManager selects the local terms activity; in every
            // other build the URL held in CloudServerUrlHelp.url is opened as an H5 page.
            startActivity(new Intent(this, CloudCauseActivity.class));
        } else {
            CloudServerUrlHelp.toH5Page(CloudServerUrlHelp.url, this);
        }
    }


    /**
     * 二维码扫描
     */
    @OnClick(R.id.tv_cloud_card_qr_code)
    public void onOpenQr() {
        startQrCode();
    }

    /**
     * token 过期
     */
    @Override
    public void onTokenError() {
        tokenErrorToLogin();
    }

    /**
     * 获取服务卡信息失败
     */
    @Override
    public void onCardFailed() {
        // runOnUiThread moves the dialog dismissal and the toast onto the main thread, whatever
        // thread the callback arrives on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(getResources().getString(R.string.toast_get_data_failed));
            }
        });
    }

    /**
     * Opens the scanner with request code 5, which onActivityResult matches, and only when
     * hasCameraPermission returns true; otherwise nothing starts here.
     */
    @PermissionUtil.PermissionHelper(permissionResult = true, requestCode = 1280)
    private void startQrCode() {
        //检查相机权限
        if (hasCameraPermission(getString(R.string.str_camera_description), getString(R.string.str_unopened_camera), getString(R.string.str_camera_perssion_set))) {
            Intent intent = new Intent(this, CaptureActivity.class);
            startActivityForResult(intent, 5);
        }
    }

    /**
     * 二维码扫描回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with request code 5 fills the field, replacing any typed text.
        // The cursor then goes to the end, so a 16-character result leaves it at position 16.
        // setText also fires the watcher, so the button colour updates.
        if (requestCode == 5 && resultCode == RESULT_OK) {
            String result = data.getStringExtra("result");
            mShowEditText.setText(result);
            //设置编辑框光标在末尾
            mShowEditText.setSelection(result.length());
        }
    }

    /**
     * 跳到下一个页面
     */
    @OnClick(R.id.tv_cloud_card_password_confirm)
    public void onJoinContent() {
        // The trimmed password and cardType pick the path. Flow cards are validated with the
        // device UId, while cloud-storage cards are checked with the device CSType and a
        // forwarding bundle.
        String card_password = mShowEditText.getText().toString().trim();
        if(cardType == FLOW_CARD_ACTIVITY_TYPE){
            if (!TextUtils.isEmpty(card_password)) {
                NormalDialog.getInstance().showWaitingDialog(this, getResources().getString(R.string.dialog_loading), true);
                // The waiting dialog shown just above is dismissed in flowCardValidateSuccess or
                // flowCardValidateFail.
                flowCardPresenter.validateCardTicket(mDeviceInfo.getUId(),card_password);
            } else {
                ToastUtil.showShort(getResources().getString(R.string.please_enter_flow_card_pwd));
            }
        }else{
            if (!TextUtils.isEmpty(card_password)) {
                Bundle bundle = sendBundle(page_url, page_name, mPage_type);
                //获取云存服务卡信息
                new CloudCardPresenterImpl(this).onCheckCardPassword(this, mDeviceInfo.getCSType(), card_password, bundle);
                // The dialog is shown after the check has been started; the result callbacks on
                // this activity dismiss it.
                NormalDialog.getInstance().showWaitingDialog(this, getResources().getString(R.string.dialog_loading), true);
            } else {
                ToastUtil.showShort(getResources().getString(R.string.input_cloud_card_keys));
            }
        }

    }

    /**
     * Closes the waiting dialog and shows the message it was given as a short toast, on the main
     * thread.
     */
    @Override
    public void onResultString(final String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(result);
                NormalDialog.getInstance().dismissWaitingDialog();
            }
        });
    }

    /**
     * 返回获取服务卡信息结果
     *
     * @param cloudCardData 服务卡数据
     */
    @Override
    public void onCardSuccess(final CloudCardData cloudCardData) {
        // Passes the device and the redeemed service's code, name, expiry time and expiry day
        // count to ProbationActivity; this activity is not finished and stays behind it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                Intent intent = new Intent(CloudCardActivity.this, ProbationActivity.class);
                intent.putExtra("DEVICE_INFO", mDeviceInfo);
                intent.putExtra("service_code", cloudCardData.getBody_info().getService_code());
                intent.putExtra("service_name", cloudCardData.getBody_info().getService_name());
                intent.putExtra("service_expire_time", cloudCardData.getBody_info().getService_expire_time());
                // The day count is sent as a String, so 30 becomes "30" and has to be read back
                // with getStringExtra.
                intent.putExtra("service_expire_day", String.valueOf(cloudCardData.getBody_info().getService_expire_day()));
                startActivity(intent);
            }
        });
    }

    /**
     * For request code 1, a granted first permission opens the scanner with the same request code
     * 5 that startQrCode uses, so either way the scan result arrives in onActivityResult. An empty
     * result array (a cancelled request) does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //权限请求返回
        if (requestCode == 1) {
            // 如果请求被取消，则结果数组为空。
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //您已获取拍照权限
                Intent intent = new Intent(this, CaptureActivity.class);
                startActivityForResult(intent, 5);
            }
        }
    }

    /**
     * Code "1" means the password was accepted; message is then handed to checkCardPassword along
     * with the forwarding bundle and cardType. Any other code shows the not-a-flow-card toast.
     */
    @Override
    public void flowCardValidateSuccess(String code,String message) {
        NormalDialog.getInstance().dismissWaitingDialog();
        if("1".equals(code)){
            Bundle bundle = sendBundle(page_url, page_name, mPage_type);
            CardTicketExchangeModelImpl.getInstance().checkCardPassword(this,message,bundle,cardType);
        }else{
            ToastUtil.showShort(R.string.not_traffic_card_secret);
        }
    }

    /**
     * Code E_000_003 leads to the login screen through tokenErrorToLogin, the same path as
     * onTokenError; any other code shows the server's message.
     */
    @Override
    public void flowCardValidateFail(String code,String message) {
        NormalDialog.getInstance().dismissWaitingDialog();
        if("E_000_003".equals(code)){
            tokenErrorToLogin();
        }else{
            ToastUtil.showShort(message);
        }
    }
}
