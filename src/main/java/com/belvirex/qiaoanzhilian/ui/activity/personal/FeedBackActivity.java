/*
 * Lets the user send a feedback text plus a contact string. The contact field is prefilled with
 * the account phone, and a text watcher marks the submit button once the content has non-blank
 * text. submit posts header, content and contact through the V3 feedback API. A waiting dialog
 * covers the request; success closes the page, and failure keeps the text so the user can send
 * again.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belvirex.biz_am.AMApiV3;
import com.belvirex.common.AccountManager;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityFeedBackBinding;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.v3.BaseResponese;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈: the user writes what went wrong (and how to be reached) and sends it to the server.
 */
public class FeedBackActivity extends BelvirexBaseActivity {

    public ActivityFeedBackBinding binding;

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public int getLayoutId() {
        // 0 because the layout is set by DataBindingUtil in onCreate.
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back);
        binding.includeTitle.titleTv.setText(R.string.feedback_title);
        binding.includeTitle.returnBack.setOnClickListener(v -> finish());
        // This is only a starting value: the user may clear or change it, and an empty contact is
        // still sent.
        binding.etFeedbackContact.setText(AccountManager.getPhone());
        // Submitting is offered once there is something to send.
        binding.etFeedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Selected only changes the button's look. Blank input, such as three spaces,
                // trims to empty and clears it, but taps still reach submit.
                binding.tvFeedbackSubmit.setSelected(!TextUtils.isEmpty(s.toString().trim()));
            }
        });
        binding.tvFeedbackSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        String content = binding.etFeedbackContent.getText().toString().trim();
        // Guards the tap itself, since the selected state never disables the button.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort(getResources().getString(R.string.feedback_empty));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The request body holds exactly these three keys; contact is trimmed and may be empty.
        map.put("header", HeaderHelper.getV3Header2());
        map.put("content", content);
        map.put("contact", binding.etFeedbackContact.getText().toString().trim());
        // Shown before the request starts and dismissed in both callbacks, so each path must keep
        // its dismiss call.
        NormalDialog.getInstance().showWaitingDialog(this, getResources().getString(R.string.dialog_loading), true);
        RxRequestUtils.request(this, RequestUtils.createMainApi(AMApiV3.class).addFeedback(RequestUtils.createRequestBody(map)),
                new DefaultRequestListener<BaseResponseV3<BaseResponese>>() {
                    @Override
                    public void onSuccess(BaseResponseV3<BaseResponese> response) {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        ToastUtil.showShort(getResources().getString(R.string.feedback_success));
                        finish();
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        // The base listener's error handling runs first, then the dialog closes
                        // and a retry hint shows. The page stays open with the text intact.
                        super.onError(errorCode, errorMsg);
                        NormalDialog.getInstance().dismissWaitingDialog();
                        ToastUtil.showShort(getResources().getString(R.string.feedback_try_again));
                    }
                });
    }
}
