/*
 * Shows and edits up to two phone-reminder numbers for one device, in two fixed rows. Each row
 * shows either a number with a delete button or an add button. The device comes in through the
 * arguments set by newInstance, and initView lays out the rows from its number list. To add a
 * number, the user opens a dialog and must pass a captcha web view before the verification-code
 * presenter sends a code. The number, the code and the full new list then go to the reminder
 * presenter. Add and delete results come back through the two callback fields, which copy the
 * server's list into the device and update only the row that changed.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.phone_reminder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvirex.biz_am.person_info.GetVerificationCodePresenter;
import com.belvirex.biz_am.person_info.GetVerificationCodePresenterImpl;
import com.belvirex.biz_am.person_info.GetVerificationCodeView;
import com.belvirex.common.util.VerificationCodeUtils;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.lib_common_ui.callback.VerificationCodeListener;
import com.belvirex.lib_common_ui.dialog.AnsweringNumberDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.VerificationCodeView;
import com.belvirex.qiaoanzhilian.R;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.PhoneReminderSetResponse;

public class PhoneReminderContactFragment extends Fragment implements GetVerificationCodeView, PhoneReminderPresenterImpl.PhoneReminderSetCallBack {

    /**
     * Kept so that a second add tap while the dialog is open is ignored, and so the verification
     * callbacks can reach the open dialog.
     */
    public AnsweringNumberDialog phoneNumberDialog;
    @BindView(R.id.tx_phone1)
    public TextView tx_phone1;
    @BindView(R.id.tx_phone2)
    public TextView tx_phone2;
    @BindView(R.id.tx_add1)
    public TextView tx_add1;
    @BindView(R.id.tx_add2)
    public TextView tx_add2;
    @BindView(R.id.tx_delete1)
    public TextView tx_delete1;
    @BindView(R.id.tx_delete2)
    public TextView tx_delete2;
    public Unbinder unbinder;
    public GetVerificationCodePresenter getVerCodePresenter;
    private Activity mActivity;
    /**
     * Captcha web view taken from the open add dialog when a code is requested;
     * verificationCodeListener shows and hides it.
     */
    private VerificationCodeView mVerificationCodeView;
    /**
     * Number typed when the code was requested; after the captcha passes, the code is sent for
     * this number, not for whatever the dialog holds at submit time.
     */
    private String mPhone;
    /**
     * Device whose number list drives the rows. queryCallInfoSuccess replaces it, and its
     * telephone info is overwritten after each successful add or delete.
     */
    private NewDeviceInfo mDevice;
    private boolean isInitView = false;
    private PhoneReminderPresenterImpl phoneReminderPresenter;

    public PhoneReminderContactFragment() {
    }

    /**
     * Create the fragment through this method so onAttach finds the device under "DEVICE_INFO"; a
     * fragment built with the bare constructor has no arguments for onAttach to read.
     */
    public static PhoneReminderContactFragment newInstance(NewDeviceInfo device) {
        PhoneReminderContactFragment fragment = new PhoneReminderContactFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DEVICE_INFO", device);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; it is used for the dialogs and for string
        // lookups.
        mActivity = (Activity) context;
        mDevice = (NewDeviceInfo) getArguments().getSerializable("DEVICE_INFO");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phone_reminder_contact, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Both presenters are rebuilt on each view creation, with this fragment as their view and
        // callback.
        getVerCodePresenter = new GetVerificationCodePresenterImpl(this);
        phoneReminderPresenter = new PhoneReminderPresenterImpl(this);
        // initView fills the rows from the device's list once for each view creation; the flag
        // is cleared in onDestroyView.
        if (!isInitView) {
            isInitView = true;
            initView();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        isInitView = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * The rows follow the list length. Two or more entries fill both rows and show delete, and any
     * extra entries are ignored. One entry fills row 1 and offers add on row 2. An empty or null
     * list clears both rows. A null device leaves the layout as inflated.
     */
    private void initView() {
        if (mDevice != null) {
            String[] phoneNumbers = mDevice.getTelephonePhoneList();
            if (phoneNumbers != null) {
                if (phoneNumbers.length >= 2) {
                    tx_phone1.setText(phoneNumbers[0]);
                    tx_phone2.setText(phoneNumbers[1]);
                    tx_add1.setVisibility(View.GONE);
                    tx_add2.setVisibility(View.GONE);
                    tx_delete1.setVisibility(View.VISIBLE);
                    tx_delete2.setVisibility(View.VISIBLE);
                } else if (phoneNumbers.length == 1) {
                    tx_phone1.setText(phoneNumbers[0]);
                    tx_add1.setVisibility(View.GONE);
                    tx_add2.setVisibility(View.VISIBLE);
                    tx_delete1.setVisibility(View.VISIBLE);
                    tx_delete2.setVisibility(View.GONE);
                } else {
                    noPhoneNumberUI();
                }
            } else {
                noPhoneNumberUI();
            }
        }
    }

    //没有添加号码
    private void noPhoneNumberUI() {
        tx_phone1.setText("");
        tx_phone2.setText("");
        tx_add1.setVisibility(View.VISIBLE);
        tx_add2.setVisibility(View.VISIBLE);
        tx_delete1.setVisibility(View.GONE);
        tx_delete2.setVisibility(View.GONE);
    }

    @OnClick(R.id.tx_add1)
    public void add1() {
        showAddPhoneNumberDialog(1);
    }

    @OnClick(R.id.tx_add2)
    public void add2() {
        showAddPhoneNumberDialog(2);
    }

    @OnClick(R.id.tx_delete1)
    public void delete1() {
        showDeleteDialog(1);
    }

    @OnClick(R.id.tx_delete2)
    public void tx_delete2() {
        showDeleteDialog(2);
    }

    /**
     * The row's text is read only when OK is pressed. The list sent is what
     * getDeleteAfterPhoneList leaves after removing that number, and position tells the callback
     * which row to clear.
     */
    private void showDeleteDialog(int position) {
        NormalDialog normalDailog = NormalDialog.getInstance();
        normalDailog.showFunctionDialog(mActivity, getString(R.string.tips), getString(R.string.delete_phone_reminder_number_tips), getString(R.string.ok), getString(R.string.cancel), true);
        normalDailog.setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick() {
                NormalDialog.getInstance().showWaitingDialog(mActivity, getString(R.string.vsaas_txt_deleting), true);
                if (position == 1) {
                    String phone = tx_phone1.getText().toString().trim();
                    phoneReminderPresenter.deletePhoneRemindPhoneNumber(mDevice.getUId(), getDeleteAfterPhoneList(phone), 1, deletePhoneNumberCallBack);
                } else if (position == 2) {
                    String phone = tx_phone2.getText().toString().trim();
                    phoneReminderPresenter.deletePhoneRemindPhoneNumber(mDevice.getUId(), getDeleteAfterPhoneList(phone), 2, deletePhoneNumberCallBack);
                }
            }
        });
    }

    /**
     * 删除之后的手机号列表
     */
    private String getDeleteAfterPhoneList(String phone) {
        // Keeps the last entry that differs from phone, so ["111","222"] with "111" deleted gives
        // "222". A one-entry list equal to phone, or a null list, gives "". The result is a single
        // number with no commas.
        String[] phoneNumbers = mDevice.getTelephonePhoneList();
        String phones = "";
        if (phoneNumbers != null) {
            for (int i = 0; i < phoneNumbers.length; i++) {
                if (!phone.equals(phoneNumbers[i])) {
                    phones = phoneNumbers[i];
                }
            }
        }
        return phones;
    }

    /**
     * Receives results from the add dialog; onAddFail is also reused by queryCallInfoFail.
     */
    public PhoneReminderPresenterImpl.AddPhoneNumberCallBack addPhoneNumberCallBack = new PhoneReminderPresenterImpl.AddPhoneNumberCallBack() {
        @Override
        public void onAddFail(String errorCode, String msg) {
            NormalDialog.getInstance().dismissWaitingDialog();
            // A failure with an empty msg shows nothing, even for E_000_003. Otherwise E_000_003
            // sends the user to login through the host, which is cast to PhoneReminderSetActivity.
            if (!TextUtils.isEmpty(msg)) {
                if ("E_000_003".equals(errorCode)) {
                    PhoneReminderSetActivity activity = (PhoneReminderSetActivity) getActivity();
                    if (activity != null) {
                        activity.tokenErrorToLogin();
                    }
                } else {
                    ToastUtil.showShort(msg);
                }
            }
        }

        @Override
        public void onAddSuccess(PhoneReminderSetResponse result, int index) {
            NormalDialog.getInstance().dismissWaitingDialog();
            // The device is updated before the view check, so later adds and deletes see the
            // server's list even after the view is gone.
            mDevice.getTelephoneInfo().setPhone_list_str(result.getPhone_list_str());
            if (getView() == null) {
                return;
            }
            // For example, "111,222" splits into two entries; a single number gives one entry,
            // which row 2 then shows.
            String[] phones = result.getPhone_list_str().split(",");
            if (index == 1) {
                // Row 1 takes its text from the updated device rather than from the split array.
                tx_phone1.setText(mDevice.getTelephoneFirstNumber());
                tx_add1.setVisibility(View.GONE);
                tx_delete1.setVisibility(View.VISIBLE);
            } else if (index == 2) {
                if (phones.length >= 2) {
                    tx_phone2.setText(phones[1]);
                } else if (phones.length >= 1) {
                    tx_phone2.setText(phones[0]);
                }
                tx_add2.setVisibility(View.GONE);
                tx_delete2.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Receives delete results; failures are handled the same way as add failures.
     */
    public PhoneReminderPresenterImpl.DeletePhoneNumberCallBack deletePhoneNumberCallBack = new PhoneReminderPresenterImpl.DeletePhoneNumberCallBack() {

        @Override
        public void ondeleteFail(String errorCode, String msg) {
            NormalDialog.getInstance().dismissWaitingDialog();
            if (!TextUtils.isEmpty(msg)) {
                if ("E_000_003".equals(errorCode)) {
                    PhoneReminderSetActivity activity = (PhoneReminderSetActivity) getActivity();
                    if (activity != null) {
                        activity.tokenErrorToLogin();
                    }
                } else {
                    ToastUtil.showShort(msg);
                }
            }
        }

        @Override
        public void ondeleteSuccess(PhoneReminderSetResponse result, int index) {
            NormalDialog.getInstance().dismissWaitingDialog();
            // As in onAddSuccess, the model is updated before the view check.
            mDevice.getTelephoneInfo().setPhone_list_str(result.getPhone_list_str());
            if (getView() == null) {
                return;
            }
            // Only the deleted row is cleared; the other row keeps its number and the rows are not
            // shifted.
            if (index == 1) {
                tx_add1.setVisibility(View.VISIBLE);
                tx_phone1.setText("");
                tx_delete1.setVisibility(View.GONE);
            } else if (index == 2) {
                tx_add2.setVisibility(View.VISIBLE);
                tx_phone2.setText("");
                tx_delete2.setVisibility(View.GONE);
            }
        }
    };

    /**
     * 添加留守号码的dialog
     */
    private void showAddPhoneNumberDialog(int index) {

        // Allows only one add dialog at a time.
        if (phoneNumberDialog != null && phoneNumberDialog.isShowing()) {
            return;
        }

        phoneNumberDialog = new AnsweringNumberDialog(mActivity);
        phoneNumberDialog.setListener(new AnsweringNumberDialog.OnClickListener() {
            @Override
            public void addClick(String phoneNumber, String verificationCode) {

                // These checks run before the dialog is dismissed, so a bad number or an empty
                // code leaves it open for correction.
                if (TextUtils.isEmpty(phoneNumber) || !ZhengZeUtil.isMobile(phoneNumber)) {
                    ToastUtil.showShort(R.string.input_correct_mobile_number);
                    return;
                }

                if (TextUtils.isEmpty(verificationCode)) {
                    ToastUtil.showShort(R.string.please_enter_verification_code);
                    return;
                }
                phoneNumberDialog.dismiss();

                NormalDialog.getInstance().showWaitingDialog(mActivity, getString(R.string.Setting), true);
                // The list keeps row order with the new number in its own slot. Adding "333" to
                // row 1 while row 2 shows "222" sends "333,222"; with row 2 empty it sends just
                // "333".
                if (index == 1) {
                    String phone2 = tx_phone2.getText().toString().trim();
                    String phoneList;
                    if (TextUtils.isEmpty(phone2)) {
                        phoneList = phoneNumber;
                    } else {
                        phoneList = phoneNumber + "," + phone2;
                    }
                    phoneReminderPresenter.addPhoneRemindPhoneNumber(mDevice.getUId(), phoneNumber, phoneList, verificationCode, index, addPhoneNumberCallBack);
                } else if (index == 2) {
                    String phone1 = tx_phone1.getText().toString().trim();
                    String phoneList;
                    if (TextUtils.isEmpty(phone1)) {
                        phoneList = phoneNumber;
                    } else {
                        phoneList = phone1 + "," + phoneNumber;
                    }
                    phoneReminderPresenter.addPhoneRemindPhoneNumber(mDevice.getUId(), phoneNumber, phoneList, verificationCode, index, addPhoneNumberCallBack);
                }
            }

            @Override
            public void getVerificationCodeClick(String phoneNumber) {

                mPhone = phoneNumber;
                // The captcha view belongs to the dialog, so it is fetched again on each request;
                // if it is null, no request is made.
                mVerificationCodeView = phoneNumberDialog.getmVerificationCodeView();

                if (mVerificationCodeView != null) {
                    String json = VerificationCodeUtils.getVerificationCodeJson(phoneNumber, "0", 1);
                    // This waiting dialog is dismissed by onWebPageFinish or onWebReceivedError.
                    NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.loading), false);
                    mVerificationCodeView.loadWebView(json, verificationCodeListener);
                }
            }
        });

        phoneNumberDialog.show();
    }

    private final VerificationCodeListener verificationCodeListener = new VerificationCodeListener() {


        @Override
        public void cancelVerificationCode(int code, int type, String msg, String lot_number, String captcha_output, String pass_token, String gen_time) {

            if (mVerificationCodeView != null) {
                mVerificationCodeView.setVisibility(View.GONE);
            }

            // Only code 0 with a stored number asks the presenter for a verification code, passing
            // the captcha fields. The answer returns through getGetVerificationCodeSuccess or
            // getGetVerificationCodeFail.
            if (code == 0) {
                if (!TextUtils.isEmpty(mPhone)) {
                    NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.loading), false);
                    getVerCodePresenter.getVerificationCodeByJiYan(mPhone, lot_number, captcha_output, pass_token, gen_time);
                }
            }
        }

        @Override
        public void getVerificationCode(String code, String error) {

            if (mVerificationCodeView != null) {
                mVerificationCodeView.setVisibility(View.GONE);
            }

            // "0" marks success; code must not be null here.
            if (code.equals("0")) {
                getGetVerificationCodeSuccess();
            } else {
                getGetVerificationCodeFail(error);
            }
        }

        @Override
        public void onWebPageStart() {
            if (mVerificationCodeView != null) {
                mVerificationCodeView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onWebPageFinish() {
            NormalDialog.getInstance().dismissWaitingDialog();
        }

        @Override
        public void onWebReceivedError() {
            if (mVerificationCodeView != null) {
                mVerificationCodeView.setVisibility(View.GONE);
            }
            NormalDialog.getInstance().dismissWaitingDialog();
            if (phoneNumberDialog != null && phoneNumberDialog.isShowing()) {
                // Re-enables the code button so the user can try again after the page fails to
                // load.
                phoneNumberDialog.resetVerificationCodeBtn();
            }
        }
    };

    @Override
    public void getGetVerificationCodeFail(String error) {
        NormalDialog.getInstance().dismissWaitingDialog();
        if (!TextUtils.isEmpty(error)) {
            ToastUtil.showShort(error);
        }
    }

    @Override
    public void getGetVerificationCodeSuccess() {
        NormalDialog.getInstance().dismissWaitingDialog();
        // The dialog is told of the sent code only if it is still showing.
        if (phoneNumberDialog != null && phoneNumberDialog.isShowing()) {
            phoneNumberDialog.getVerCodeSuccess();
        }
    }


    @Override
    public void queryCallInfoSuccess(NewDeviceInfo deviceInfo) {
        // Replaces the device and redraws both rows from its list.
        mDevice = deviceInfo;
        initView();
    }

    @Override
    public void queryCallInfoFail(String errorCode, String msg) {
        // handled as a failed add: the message, or the login for E_000_003
        addPhoneNumberCallBack.onAddFail(errorCode, msg);
    }

    /**
     * No action is taken on these results here.
     */
    @Override
    public void onPhoneReminderSetSuccess(PhoneReminderSetResponse result) {

    }

    @Override
    public void onPhoneReminderSetFail(String errorCode, String error_msg) {

    }
}
