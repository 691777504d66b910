/*
 * Lets the user hand a device over to another account. The activity takes the device from the
 * launching intent and checks that the typed account is a mobile number or an email. It then asks
 * TransferDevicePresenterImpl to transfer the device, showing a waiting dialog until the callback
 * answers. A text watcher keeps the transfer button and the clear icon in step with whether the
 * field holds non-blank text. On success it routes to the main device list; on failure it shows
 * the server message or a generic network error.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.biz_am.login.JooTextWatcher;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.ToastFormat;
import com.belvirex.qiaoanzhilian.ali.presenter.device_set.TransferDevicePresenter;
import com.belvirex.qiaoanzhilian.ali.presenter.device_set.TransferDevicePresenterImpl;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * 转让设备Activity
 */
public class TransferDeviceActivity extends BelvirexBaseActivity {
    @BindView(R.id.title_tv)
    public TextView txTitle;
    @BindView(R.id.et_account)
    public EditText etAccount;
    @BindView(R.id.tx_transfer_device)
    public TextView tx_transfer_device;
    @BindView(R.id.im_delete)
    public ImageView im_delete;
    private NewDeviceInfo mDevice;
    private TransferDevicePresenter presenter;
    /**
     * Reads and trims the field itself rather than s, so whitespace-only input such as "   "
     * counts as empty. Empty input greys the text, hides the clear icon, and deselects and
     * disables the transfer button.
     */
    private TextWatcher mTextWatcher = new JooTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String account = etAccount.getText().toString().trim();
            if (account.isEmpty()) {
                etAccount.setTextColor(getResources().getColor(R.color.not_select));
                im_delete.setVisibility(View.GONE);
                tx_transfer_device.setSelected(false);
                tx_transfer_device.setEnabled(false);
                im_delete.setSelected(false);
            } else {
                etAccount.setTextColor(getResources().getColor(R.color.black_title1));
                im_delete.setVisibility(View.VISIBLE);
                tx_transfer_device.setSelected(true);
                tx_transfer_device.setEnabled(true);
                im_delete.setSelected(true);
            }
        }
    };

    /**
     * Dereferences the bound views, so they must be assigned before this runs. It also starts the
     * transfer button disabled, matching the empty field before any text change fires.
     */
    private void initView() {
        format = new ToastFormat(this);
        format.InitToast();

        presenter = new TransferDevicePresenterImpl();
        txTitle.setText(R.string.transfer_device);
        etAccount.setTextColor(getResources().getColor(R.color.not_select));
        etAccount.addTextChangedListener(mTextWatcher);
        tx_transfer_device.setSelected(false);
        tx_transfer_device.setEnabled(false);
    }

    @OnClick(R.id.return_back)
    public void back() {
        finish();
    }

    private void parseIntent() {
        // The device arrives in the DEVICE_INFO extra, and its UId is what transferDevice sends.
        mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent();
        initView();
    }

    private ToastFormat format;  //自定义的toast

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_device;
    }

    @OnClick(R.id.im_delete)
    public void imDelete() {
        etAccount.setText("");
    }

    @OnClick(R.id.tx_transfer_device)
    public void transferDevice() {
        // Empty input gets a plain toast. Non-blank input that is neither a mobile number nor an
        // email gets the custom ToastFormat message. Only a valid account reaches the presenter.
        String account = etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showShort(R.string.please_enter_the_other_partys_account);
            return;
        }
        if (!ZhengZeUtil.isMobile(account) && !ZhengZeUtil.isEmail(account)) {
            format.setText(getResources().getString(R.string.input_correct_mobile_number_or_email));
            format.setGravity(Gravity.NO_GRAVITY);
            format.show();
        } else {
            // isFastClick returns true when the click is allowed, so the waiting dialog and the
            // request start only once the throttle passes.
            if (isFastClick()) {
                NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.vsaas_txt_loading), false);
                presenter.transferDevice(account, mDevice.getUId(), callback);
            } else {
                ToastUtil.showShort(R.string.click_too_fast);
            }
        }

    }

    private final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime;

    /**
     * Returns true only when at least MIN_CLICK_DELAY_TIME (1000 ms) has passed since the previous
     * call, and records the time on every call, even a rejected one. For example, calls at T,
     * T+500 and T+1200 ms give true, false and false, because the rejected call at T+500 still
     * moved lastClickTime forward.
     */
    public boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick = false;
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            isAllowClick = true;
        }
        lastClickTime = currentTime;
        return isAllowClick;
    }

    /**
     * Each branch dismisses the waiting dialog shown in transferDevice. A token error does only
     * that and shows no message.
     */
    public TransferDevicePresenterImpl.TransferDeviceCallback callback = new TransferDevicePresenterImpl.TransferDeviceCallback() {
        @Override
        public void transferDeviceSuccess() {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(R.string.transfer_device_success);
            Router.toMainDeviceListActivity(TransferDeviceActivity.this);
        }

        @Override
        public void transferDeviceFail(String errorMsg) {
            NormalDialog.getInstance().dismissWaitingDialog();
            if (!TextUtils.isEmpty(errorMsg)) {
                ToastUtil.showShort(errorMsg);
            } else {
                ToastUtil.showShort(R.string.network_error_try_again_later);
            }
        }

        @Override
        public void transferDeviceTokenError() {
            NormalDialog.getInstance().dismissWaitingDialog();
        }
    };
}
