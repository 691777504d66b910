/*
 * Lets the user ask for a device to be unbound by entering a contact, the bound account, a reason
 * and a verification code, and by attaching a photo. Submitting runs three server steps in order:
 * it requests an upload URL for the photo's file name, uploads the picked image to that URL, and
 * then sends the unbind application with the returned photo object key. The presenter reports each
 * outcome through the view callbacks, which only post a message to the handler. The handler then
 * moves to the next step, or it closes the waiting dialog and shows an error. A verification code
 * is requested on its own and starts a 120-second countdown on the request button.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.add_device.ApplyUnbindDevicePresenterImpl;
import com.belvirex.biz_dm.add_device.ApplyUnbindDeviceView;
import com.belvirex.biz_dm.bean.GetPhotoUrlRsp;
import com.belvirex.common.util.PhotoFileUtil;
import com.belvirex.common.util.VerificationCodeUtils;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.lib_common_ui.callback.VerificationCodeListener;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.VerificationCodeView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;

public class ApplyUnbindDeviceActivity extends BelvirexBaseActivity implements ApplyUnbindDeviceView {
    @BindView(R.id.title_tv)
    public TextView tx_title;

    @BindView(R.id.et_contact_phone)
    public EditText et_contact_phone;
    @BindView(R.id.et_bind_phone)
    public EditText et_bind_phone;
    @BindView(R.id.et_unbind_reason)
    public EditText et_unbind_reason;
    @BindView(R.id.iv_add)
    public ImageView iv_add;
    @BindView(R.id.iv_photo)
    public RoundedImageView iv_photo;

    @BindView(R.id.et_verification_code)
    public EditText et_verification_code;
    @BindView(R.id.tx_get_verification_code)
    public TextView txGetVerifyCode;

    @BindView(R.id.web_view_code)
    public VerificationCodeView mVerificationCodeView;

    /**
     * Request code for the gallery pick; onActivityResult only handles results that carry this
     * value.
     */
    public final int RC_CHOOSE_PHOTO = 1;

    /**
     * Both are set together from the picked image: the URI is what gets uploaded, and the path is
     * checked for existence and supplies the file name sent to the server.
     */
    public Uri imageUri;
    public String imagePath;

    /**
     * Message codes for the handler: each view callback sends one of these, and handleMessage
     * switches on them, with several failures sharing one branch.
     */
    public final int APPLY_UNBIND_FAILURE = 0; //申请删除设备失败
    public final int APPLY_UNBIND_SUCCESS = 1; //申请删除设备成功
    public final int APPLY_UNBIND_FAIL = 2; //申请删除设备失败

    public final int GET_PHOTO_URL_FAILURE = 3; //获取照片上传url失败,请求超时
    public final int GET_PHOTO_URL_SUCCESS = 4; //获取照片上传url成功
    public final int GET_PHOTO_URL_FAIL = 5; //获取照片上传url失败

    public final int UNLOAD_IMG_SUCCESS = 6;  //照片上传成功
    public final int UNLOAD_IMG_FAIL = 7;     //照片上传失败

    public final int SERVER_DATA_ERROR = 8;  //服务器数据错误

    public ApplyUnbindDevicePresenterImpl presenter;

    /**
     * Set when the upload-URL response arrives, and read again after the upload finishes to get
     * its photo object key.
     */
    public GetPhotoUrlRsp getPhotoUrlRsp;

    private String product_key;

    /**
     * 通过Intent传递进来的数据
     */
    public String deviceId;
    /**
     * device_name and product_key come from the intent and are only passed on to the final
     * application.
     */
    private String device_name;

    @OnClick({R.id.iv_add, R.id.iv_photo})
    public void choosePicture() {
        // Opens the gallery only when the storage permission check returns true.
        if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                getString(R.string.str_unopened_redorwrite_perssion),
                getString(R.string.str_redorwrite_perssion), 0)) {
            choosePhoto();
        }
    }

    @OnClick({R.id.tx_get_verification_code})
    public void getVerificationCode() {
        String contact = et_contact_phone.getText().toString().trim();
        // Accepts either a mobile number or an email; an empty field or a string matching neither
        // pattern stops here with a toast, and the button stays clickable.
        if (TextUtils.isEmpty(contact) || (!ZhengZeUtil.isMobile(contact) && !ZhengZeUtil.isEmail(contact))) {
            ToastUtil.showShort(R.string.input_correct_mobile_number_or_email);
            return;
        }

        if (!TextUtils.isEmpty(contact) && (ZhengZeUtil.isMobile(contact) || ZhengZeUtil.isEmail(contact))) {
            // The button is disabled before any request is sent so repeated taps can't start a
            // second one; the failure callbacks below enable it again.
            setGetVerifyCodeClickable(false);
            if (ZhengZeUtil.isMobile(contact)) {
                // Mobile numbers go through the web verification challenge first; the listener
                // later reports success directly or passes the challenge results to the presenter,
                // and it closes the waiting dialog when the page finishes loading or fails.
                String verifyJson = VerificationCodeUtils.getVerificationCodeJson(contact, "0", 1);
                NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), false);
                mVerificationCodeView.loadWebView(verifyJson, verificationCodeListener);
            } else {
                // Email addresses skip the web challenge and ask the presenter directly.
                presenter.getVerificationCode(contact);
            }
        }
    }

    @OnClick({R.id.tx_submit_apply})
    public void applyUnbindDevice() {
        // The four inputs are kept in fields because the final application is sent later from the
        // handler, after the photo upload, and reads them there.
        contact = et_contact_phone.getText().toString().trim();
        account = et_bind_phone.getText().toString().trim();
        unbind_reason = et_unbind_reason.getText().toString().trim();
        verify_code = et_verification_code.getText().toString().trim();
        // All five values are required, including a picked image path.
        if (TextUtils.isEmpty(contact) || TextUtils.isEmpty(account) || TextUtils.isEmpty(unbind_reason)
                || TextUtils.isEmpty(imagePath) || TextUtils.isEmpty(verify_code)) {
            ToastUtil.showToast(R.string.summit_incomplete_information, 0);
            return;
        }

        if (!ZhengZeUtil.isMobile(contact) && !ZhengZeUtil.isEmail(contact)) {
            ToastUtil.showToast(R.string.input_correct_mobile_number_or_email, 0);
            return;
        }

        // The bound account must also be a mobile number or an email.
        if (!ZhengZeUtil.isMobile(account) && !ZhengZeUtil.isEmail(account)) {
            ToastUtil.showShort(R.string.input_correct_mobile_number_or_email);
            return;
        }
        // This dialog stays open across all three server steps; it is closed by the handler's
        // failure, error and final-success branches, or just below when the file is missing.
        NormalDialog.getInstance().showWaitingDialog(this, getResources().getString(R.string.submit_application), true);

        // Only the file name goes to the upload-URL request. If the file is not found, no request
        // is sent, the dialog is closed and a message is shown.
        File file = new File(imagePath);
        if (file.exists()) {
            LogUtil.e("demoTest", "fileName=" + file.getName());
            presenter.getPhotoUploadUrl(deviceId, file.getName(), verify_code, contact);
        } else {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showToast(R.string.summit_incomplete_information, 0);
        }
    }

    @OnClick({R.id.return_back})
    public void back() {
        finish();
    }

    private void choosePhoto() {
        // Picks from the external image store; the result arrives in onActivityResult with
        // RC_CHOOSE_PHOTO.
        Intent intent = new Intent("android.intent.action.PICK", null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e("demoTest", "requestCode=" + requestCode);
        // A result with no data intent or no URI leaves the previous choice unchanged.
        if (requestCode == RC_CHOOSE_PHOTO && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                // If the helper returns a null or empty path, applyUnbindDevice rejects the
                // submission as incomplete.
                String filePath = PhotoFileUtil.getFilePathByUri(this, uri);
                LogUtil.e("demoTest", "filePath=" + filePath);
                imageUri = uri;
                imagePath = filePath;
                LogUtil.d("demoTest", "path:" + filePath);
                // Memory and disk caching are skipped so the preview is loaded fresh from the
                // picked URI.
                RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(this).load(uri).apply(options).into(iv_photo);
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_unbind_device;
    }

    public String contact;
    public String account;
    public String unbind_reason;
    public String verify_code;

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // The extras are read once here; deviceId goes into the upload-URL request, and all three
        // go into the final application.
        deviceId = getIntent().getStringExtra("deviceId");
        device_name = getIntent().getStringExtra("device_name");
        product_key = getIntent().getStringExtra("product_key");
        // The presenter receives this activity as its view, so its results come back through the
        // callback methods below.
        presenter = new ApplyUnbindDevicePresenterImpl(this);
        tx_title.setText(getResources().getString(R.string.apply_unbind_device));
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent;
            Bundle bundle;
            switch (msg.what) {
                case APPLY_UNBIND_FAILURE: //申请删除设备失败
                case GET_PHOTO_URL_FAILURE://获取照片上传url失败,请求超时
                case UNLOAD_IMG_FAIL:     //照片上传失败
                    NormalDialog.getInstance().dismissWaitingDialog();
                    ToastUtil.showToast(R.string.net_error_try_again_later, 0);
                    break;

                case APPLY_UNBIND_SUCCESS://申请删除设备成功
                    NormalDialog.getInstance().dismissWaitingDialog();
                    ToastUtil.showLong(getString(R.string.apply_unbind_device_success));
                    intent = new Intent(ApplyUnbindDeviceActivity.this, NewMainDeviceListActivity.class);
                    intent.putExtra("OnRefresh", "");
                    // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing device list
                    // instance; the OnRefresh extra is passed along, and this screen finishes.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    break;
                case APPLY_UNBIND_FAIL:  //申请删除设备失败
                    NormalDialog.getInstance().dismissWaitingDialog();
                    bundle = msg.getData();
                    String error_msg = bundle.getString("error_msg");
                    String error_code = bundle.getString("error_code");
                    if (!TextUtils.isEmpty(error_code)) {
                        // This specific error code leads to tokenErrorToLogin instead of a toast,
                        // as it also does in the GET_PHOTO_URL_FAIL branch.
                        if ("E_000_003".equals(error_code)) {
                            tokenErrorToLogin();
                        } else {
                            // The code and message are wrapped in a header object so
                            // HttpResultUtilV3 can choose the text to show; an empty error code
                            // shows nothing at all.
                            NewBaseHeader rspHeader = new NewBaseHeader();
                            rspHeader.setError_code(error_code);
                            rspHeader.setError_msg(error_msg);
                            String errorMsg = HttpResultUtilV3.requestSuccessShow(rspHeader, "");
                            ToastUtil.showShort(errorMsg);
                        }
                    }
                    break;

                case GET_PHOTO_URL_SUCCESS://获取照片上传url成功
                    bundle = msg.getData();
                    getPhotoUrlRsp = (GetPhotoUrlRsp) bundle.getSerializable("GetPhotoUrlRsp");
                    // The upload goes ahead only when both the URL and the object key are present,
                    // since the key is needed by the later application step; the file name is
                    // taken again from the stored path.
                    if (getPhotoUrlRsp != null && !TextUtils.isEmpty(getPhotoUrlRsp.getUpload_url())
                            && !TextUtils.isEmpty(getPhotoUrlRsp.getPhoto_object_key())) {
                        presenter.uploadImage(ApplyUnbindDeviceActivity.this, getPhotoUrlRsp.getUpload_url(), imageUri, new File(imagePath).getName());
                    }
                    break;

                case GET_PHOTO_URL_FAIL: //获取照片上传url失败
                    bundle = msg.getData();
                    GetPhotoUrlRsp failRsp = (GetPhotoUrlRsp) bundle.getSerializable("GetPhotoUrlRsp");
                    NormalDialog.getInstance().dismissWaitingDialog();
                    if (failRsp != null && !TextUtils.isEmpty(failRsp.getError_code())) {
                        if ("E_000_003".equals(failRsp.getError_code())) {
                            tokenErrorToLogin();
                        } else {
                            String errorMsg = HttpResultUtilV3.requestSuccessShow(failRsp, "");
                            ToastUtil.showShort(errorMsg);
                        }
                    }
                    break;

                case UNLOAD_IMG_SUCCESS:  //照片上传成功
                    // Uses the response stored in the GET_PHOTO_URL_SUCCESS branch and the input
                    // fields saved at submit time.
                    if (getPhotoUrlRsp != null && !TextUtils.isEmpty(getPhotoUrlRsp.getPhoto_object_key())) {
                        presenter.applyUnbindDevice(deviceId, contact, account, unbind_reason, getPhotoUrlRsp.getPhoto_object_key(), device_name, product_key, verify_code);
                    }
                    break;

                case SERVER_DATA_ERROR: //服务器数据错误
                    NormalDialog.getInstance().dismissWaitingDialog();
                    ToastUtil.showToast(R.string.error_str_other, 0);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Each callback only posts a message, so the UI changes happen on the handler's thread.
     */
    public void applyFailure() {
        if (null != handler) {
            handler.sendEmptyMessage(APPLY_UNBIND_FAILURE);
        }
    }

    @Override
    public void applySuccess() {
        if (null != handler) {
            handler.sendEmptyMessage(APPLY_UNBIND_SUCCESS);
        }
    }

    @Override
    public void applyFail(String error_code, String error_msg) {
        if (null != handler) {
            Message message = new Message();
            message.what = APPLY_UNBIND_FAIL;
            Bundle bundle = new Bundle();
            bundle.putSerializable("error_msg", error_msg);
            bundle.putString("error_code", error_code);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    @Override
    public void getPhotoUrlFailure() {
        if (null != handler) {
            handler.sendEmptyMessage(GET_PHOTO_URL_FAILURE);
        }
    }

    @Override
    public void getPhotoUrlSuccess(GetPhotoUrlRsp getPhotoUrlRsp) {
        if (handler != null) {
            Message message = new Message();
            message.what = GET_PHOTO_URL_SUCCESS;
            Bundle bundle = new Bundle();
            bundle.putSerializable("GetPhotoUrlRsp", getPhotoUrlRsp);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    @Override
    public void getPhotoUrlFail(GetPhotoUrlRsp getPhotoUrlRsp) {
        if (handler != null) {
            Message message = new Message();
            message.what = GET_PHOTO_URL_FAIL;
            Bundle bundle = new Bundle();
            bundle.putSerializable("GetPhotoUrlRsp", getPhotoUrlRsp);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    @Override
    public void upLoadImgSuccess() {
        if (null != handler) {
            handler.sendEmptyMessage(UNLOAD_IMG_SUCCESS);
        }
    }

    @Override
    public void upLoadImgFail() {
        if (null != handler) {
            handler.sendEmptyMessage(UNLOAD_IMG_FAIL);
        }
    }

    /**
     * Both getPhotoUrlFail() and applyFail() lead to the same generic server-data error toast.
     */
    public void getPhotoUrlFail() {
        if (null != handler) {
            handler.sendEmptyMessage(SERVER_DATA_ERROR);
        }
    }

    @Override
    public void applyFail() {
        if (null != handler) {
            handler.sendEmptyMessage(SERVER_DATA_ERROR);
        }
    }

    /**
     * Seconds left in the verification-code countdown; set back to 120 on each successful send.
     */
    public int count = 120;

    /**
     * The enabled state shows the blue background and resets the label; the disabled state only
     * switches to gray and leaves the countdown text in place.
     */
    private void setGetVerifyCodeClickable(boolean clickable) {
        if (clickable) {
            txGetVerifyCode.setClickable(true);
            txGetVerifyCode.setBackgroundResource(R.drawable.btn_blue_rectangle);
            txGetVerifyCode.setText(R.string.get_verification_code);
        } else {
            txGetVerifyCode.setClickable(false);
            txGetVerifyCode.setBackgroundResource(R.drawable.btn_gray_rectangle);
        }
    }

    /**
     * 发送验证码成功，开始倒计时
     */
    @Override
    public void getGetVerificationCodeSuccess() {
        // Example: the label reads 120s now and 119s after one second; after 120 ticks count is 0,
        // so the next run restores the button, about 121 seconds in total. Pending callbacks are
        // removed first so two countdowns never run at once.
        count = 120;
        if (txGetVerifyCode != null) {
            txGetVerifyCode.setText(count + "s");
            setGetVerifyCodeClickable(false);
            handler.removeCallbacks(timeRunnable);
            handler.postDelayed(timeRunnable, 1000);
        }
    }

    @Override
    public void getGetVerificationCodeFail(String error_str) {
        // Enables the button again and shows the error text, if the view is still bound.
        if (txGetVerifyCode != null) {
            setGetVerifyCodeClickable(true);
            ToastUtil.showShort(error_str);
        }
    }

    public Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            // Posts itself again every second until count reaches zero.
            if (count > 0) {
                count--;
                txGetVerifyCode.setText(count + "s");
                handler.postDelayed(this, 1000);
            } else {
                setGetVerifyCodeClickable(true);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending countdown so it no longer updates the button after the screen is gone.
        handler.removeCallbacks(timeRunnable);
    }

    /**
     * 极验
     */
    private final VerificationCodeListener verificationCodeListener = new VerificationCodeListener() {
        @Override
        public void onWebPageStart() {
            mVerificationCodeView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onWebPageFinish() {
            NormalDialog.getInstance().dismissWaitingDialog();
        }

        @Override
        public void getVerificationCode(String code, String message) {
            mVerificationCodeView.setVisibility(View.GONE);
            // A result code of "0" starts the countdown; any other code enables the button again
            // and shows the message.
            if (code.equals("0")) {
                getGetVerificationCodeSuccess();
            } else {
                getGetVerificationCodeFail(message);
            }
        }

        @Override
        public void cancelVerificationCode(int errorCode, int errorLevel, String errorMessage, String geetestChallenge, String geetestValidate, String geetestSecCode, String errorKind) {
            mVerificationCodeView.setVisibility(View.GONE);
            // When errorCode is 0, the challenge values go to the presenter together with the
            // phone number, which is read again from the field; any other code just enables the
            // button again.
            if (errorCode == 0) {
                String phoneNumber = et_contact_phone.getText().toString().trim();
                presenter.getVerificationCodeByJiYan(phoneNumber, geetestChallenge, geetestValidate, geetestSecCode, errorKind);
            } else {
                if (txGetVerifyCode != null) {
                    setGetVerifyCodeClickable(true);
                }
            }
        }

        @Override
        public void onWebReceivedError() {
            // A page load error hides the challenge, closes the dialog and lets the user try
            // again.
            mVerificationCodeView.setVisibility(View.GONE);
            NormalDialog.getInstance().dismissWaitingDialog();
            if (txGetVerifyCode != null) {
                setGetVerifyCodeClickable(true);
            }
        }
    }

    ;

}
