/*
 * Shows whether the signed-in account is linked to WeChat and lets the user link or unlink it from
 * one switch row. On create it asks the user-info presenter for the account, and
 * getUserInfoSuccess copies the bind flag into isBindWechat and the switch. A tap on the switch
 * opens an unbind confirmation when bound, or a prompt that sends a SendAuth request when not. The
 * auth result comes back through WXEntryActivity, and authSuccess hands the code to the bind
 * presenter. The bind, unbind and auth callbacks update isBindWechat, dismiss the shared waiting
 * dialog and pick the result toast through successOrFailed.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.biz_am.wx.WxAuthCodeBindPresenter;
import com.belvirex.biz_am.wx.WxAuthCodeBindPresenterImpl;
import com.belvirex.biz_am.wx.WxLoginUnbindPresenter;
import com.belvirex.biz_am.wx.WxLoginUnbindPresenterImpl;
import com.belvirex.biz_am.wx.callback.WxAuthCodeBindView;
import com.belvirex.biz_am.wx.callback.WxLoginUnbindView;
import com.belvirex.biz_am.wx.callback.WxOnRespView;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.dialog.NewConfirmOrCancelDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.lib_common_ui.view.SwitchViewCallBack;
import com.belvirex.qalink.wxapi.WXEntryActivity;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.user_info.bean.UserInfoResponse;
import com.belvirex.qiaoanzhilian.ali.user_info.presenter.UserInfoPresenterControl;
import com.belvirex.qiaoanzhilian.ali.user_info.presenter.UserInfoPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.four_picture.PopupWindowRight;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class ThirdLoginAccountBindInfoActivity extends BelvirexBaseActivity implements WxAuthCodeBindView, WxLoginUnbindView, WxOnRespView, UserInfoPresenterControl.UserInfoView {
    @BindView(R.id.switchWechatBind)
    public SwitchItemView iv_wechat_bind;
    @BindView(R.id.title_tv)
    public TextView tx_title;

    /**
     * Local copy of the server's bind state. It starts false, is set from the user-info response,
     * and is flipped by bindSuccess and unbindSuccess. The switch click reads it to choose between
     * unbinding and binding.
     */
    private boolean isBindWechat= false;
    private UserInfoPresenterImpl userInfoPresenter;
    private WxAuthCodeBindPresenter wxAuthCodeBindPresenter;
    private WxLoginUnbindPresenter wxLoginUnbindPresenter;
    /**
     * Selects the content of showCustomToast: 1 is unbind success, 2 is auth failure and 3 is bind
     * success. It must be set before each call; 0 leaves the layout's own text and image.
     */
    private int successOrFailed = 0;
    /**
     * Kept as a field so goToInvitation can refuse to open a second confirmation while one is
     * still showing.
     */
    public NewConfirmOrCancelDialog increaseDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_third_login_accout_bind;
    }

    @OnClick(R.id.return_back)
    public void back(){
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxLoginUnbindPresenter = new WxLoginUnbindPresenterImpl(this);
        wxAuthCodeBindPresenter = new WxAuthCodeBindPresenterImpl(this);
        userInfoPresenter = new UserInfoPresenterImpl(this);
        tx_title.setText(R.string.thirth_accout_bind);
        initData();
        // The action follows isBindWechat, the last known server state, not the switch's visual
        // state. onSwitchStateChange is left empty, so toggling alone changes nothing.
        iv_wechat_bind.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void onSwitchStateChange(boolean isOpen) {

            }

            @Override
            public void clickCallBack(@NonNull View view) {
                if(isBindWechat){
                    goToInvitation();
                }else{
                    wetDialog();
                }
            }
        });

        //初始化显示
        setWxBindSwitchUI();


    }

    /**
     * The request is asynchronous. Its result arrives in getUserInfoSuccess, so the switch first
     * shows the default false state and updates later.
     */
    private void initData(){
        userInfoPresenter.requestUserInfo();
    }


    private void setWxBindSwitchUI(){
        iv_wechat_bind.setIsOpen(isBindWechat);
    }

    /**
     * Opens the unbind confirmation. Confirming shows the waiting dialog before calling the
     * presenter, so the dialog covers the request; unbindSuccess, unBindFail or onPause dismisses
     * it. Pressing back while the dialog is open finishes the whole activity, not just the dialog.
     */
    private void goToInvitation(){
        if (increaseDialog!=null&&increaseDialog.isShowing()){
            return;
        }
        increaseDialog = new NewConfirmOrCancelDialog(this,getString(R.string.wechat_unbinding_title),getString(R.string.wechat_unbinding_desc),getString(R.string.cancel),getString(R.string.ipc_confirm));
        increaseDialog.setOnClickListener(new NewConfirmOrCancelDialog.onClickListener() {
            @Override
            public void onLeftBtnClick() {
                increaseDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                NormalDialog.getInstance().showWaitingDialog(ThirdLoginAccountBindInfoActivity.this, "", true);
                wxLoginUnbindPresenter.wxLoginUnbind();
                increaseDialog.dismiss();
            }

            @Override
            public void onKeyBack() {
                finish();
            }
        });
        increaseDialog.show();
    }

    /**
     * Opens a centered prompt to start a new bind. Confirm returns silently when the SDK api
     * object is null and shows a toast when the app is not installed. Otherwise it shows the
     * waiting dialog and sends the auth request.
     */
    @SuppressLint("MissingInflatedId")
    private void wetDialog(){
        View view = getLayoutInflater().inflate(R.layout.wetch_dialog,null);
        final Dialog dialog = new Dialog(this, R.style.Bottom_Dialog);
        dialog.setContentView(view);
        view.findViewById(R.id.tv_cancel_wetch);
        view.findViewById(R.id.tv_confirm_wetch);
        view.findViewById(R.id.tv_cancel_wetch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm_wetch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IWXAPI api = ComponentManager.api;
                if (api==null) return;
                if(!api.isWXAppInstalled()){
                    ToastUtil.showShort(R.string.ensure_install_wechat);
                    return;
                }
                NormalDialog.getInstance().showWaitingDialog(ThirdLoginAccountBindInfoActivity.this, "", true);
                // This activity must be registered as the response target before the request is
                // sent, or authSuccess and authFail would not reach this screen.
                WXEntryActivity.setWxOnRespView(ThirdLoginAccountBindInfoActivity.this);
                wechatLogin();
                dialog.dismiss();
            }
        });


        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d =getResources().getDisplayMetrics();

        lp.x = 0;  //x轴偏移
        lp.y = 0;
        // The dialog is 80% of the screen width. For example, a 1080 px wide display gives 864 px.
        lp.width = (int) (d.widthPixels * 0.8);//对话框宽度
        // Measuring with 0, which means UNSPECIFIED for both dimensions, lets the content report
        // its natural height. That height becomes the window height.
        view.measure(0,0);
        lp.height = view.getMeasuredHeight();//高度

        lp.alpha = 1.0f;

        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Sends an authorization request with the userinfo scope and a state value from CommonUtil. It
     * is reached only after wetDialog has checked that ComponentManager.api is non-null.
     */
    private void wechatLogin(){
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = CommonUtil.getWxSendAuthState();
        ComponentManager.api.sendReq(req);
    }



    @Override
    public void authSuccess(String code) {
        wxAuthCodeBindPresenter.wxAuthCodeBind(code,getPackageName());
    }

    @Override
    public void authFail() {
        NormalDialog.getInstance().dismissWaitingDialog();
        successOrFailed = 2;
        showCustomToast();
    }


    /**
     * Updates the switch before showing the toast, so the row reflects the new binding at once.
     */
    @Override
    public void bindSuccess() {
        isBindWechat =true;
        setWxBindSwitchUI();
        NormalDialog.getInstance().dismissWaitingDialog();
        successOrFailed = 3;
        showCustomToast();
    }

    /**
     * A bind failure shows the server's message as a plain toast and leaves successOrFailed
     * unchanged. The custom toast is used only for the three coded outcomes.
     */
    @Override
    public void bindFail(String message) {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(message);
    }

    @Override
    public void unbindSuccess() {
        isBindWechat =false;
        setWxBindSwitchUI();
        NormalDialog.getInstance().dismissWaitingDialog();
        successOrFailed = 1;
        showCustomToast();
    }

    @Override
    public void unBindFail(String message) {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(message);

    }

    @Override
    public void getUserInfoSuccess(UserInfoResponse s) {
        if (s.getData() != null) {
            isBindWechat = s.getData().isWxBind();
            setWxBindSwitchUI();
        }

    }

    /**
     * Dismisses the waiting dialog whenever the screen leaves the foreground, for example while
     * the WeChat app handles authorization. The result callbacks still run afterwards.
     */
    @Override
    public void onPause() {
        super.onPause();
        NormalDialog.getInstance().dismissWaitingDialog();
    }



    /**
     * Builds a centered short toast from a custom layout. Its inner box is fixed at 142 x 92 dp
     * through PopupWindowRight.dp2px. The three if checks set the text and icon from
     * successOrFailed; no branch matches 0.
     */
    public void showCustomToast() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.copy_success_toast,null);

        LinearLayout customView = layout.findViewById(R.id.linear_inside);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(PopupWindowRight
                .dp2px(142.0f), PopupWindowRight.dp2px(92.0f));
        customView.setLayoutParams(layoutParams);
        TextView textView = layout.findViewById(R.id.tv_text_toast);
        ImageView imageView = layout.findViewById(R.id.tv_image_toast);
        if (successOrFailed == 1) {
            textView.setText(R.string.unbind_success);
            imageView.setImageResource(R.drawable.copy_sure);
        }
        if (successOrFailed == 2) {
            textView.setText(R.string.bind_fail);
            imageView.setImageResource(R.drawable.img_binding_failed);
        }
        if (successOrFailed == 3) {
            textView.setText(R.string.bind_success);
            imageView.setImageResource(R.drawable.copy_sure);
        }

        Toast toast = new Toast(this);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();

    }


}
