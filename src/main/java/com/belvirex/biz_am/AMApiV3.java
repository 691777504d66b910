package com.belvirex.biz_am;

import com.belvirex.biz_am.login.LoginResponse;
import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.v3.BaseResponese;
import com.raldatro.lib_common_data.bean.v3.LenovoLoginRespnse;
import com.raldatro.lib_common_data.bean.v3.OneClickRegisterResponse;
import com.raldatro.lib_common_data.bean.v3.PhoneReminderSetResponse;
import com.raldatro.lib_common_data.bean.v3.ShakeUserResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface of the account service (am): login, register, codes, password, session.
 * Every call takes the JSON body built by RequestUtils.createRequestBody, with the request
 * header under "header".
 */
public interface AMApiV3 {

    /**
     * 账号密码登录
     */
    @POST("/api/am/user/v3/login")
    Observable<LoginResponse> login(@Body RequestBody body);

    /**
     * 新设备验证码登录
     */
    @POST("/api/am/user/v3/loginByCode")
    Observable<LoginResponse> loginByCode(@Body RequestBody body);

    /**
     * 阿里授权登录所需的授权码
     */
    @POST("/api/am/user/v3/getAliAuthCode")
    Observable<LoginResponse> getAliAuthCode(@Body RequestBody body);

    /**
     * 一键注册（运营商token换手机号）
     */
    @POST("/api/am/user/v3/oneClickRegister")
    Observable<OneClickRegisterResponse> registerOneclick(@Body RequestBody body);

    /**
     * 一键注册后设置密码
     */
    @POST("/api/am/user/v3/oneClickSetPassword")
    Observable<BaseResponseV3<BaseResponese>> setPasswordOneclick(@Body RequestBody body);

    /**
     * 账号是否已注册: "0" when not registered, E_006_010 / E_006_011 when it is
     */
    @POST("/api/am/user/v3/checkAccountRegisterStatus")
    Observable<BaseResponseV3<BaseResponese>> checkAccountRegisterStatus(@Body RequestBody body);

    /**
     * 获取验证码 (purpose: register, reset_password, login, logoff)
     */
    @POST("/api/am/verifyCode/v3/send")
    Observable<BaseResponseV3<BaseResponese>> getVerifyCode(@Body RequestBody body);

    /**
     * 滑块校验后获取验证码
     */
    @POST("/api/am/verifyCode/v3/sendAfterCaptcha")
    Observable<BaseResponseV3<BaseResponese>> getVerifyCodeByCaptcha(@Body RequestBody body);

    /**
     * 校验验证码
     */
    @POST("/api/am/verifyCode/v3/check")
    Observable<BaseResponseV3<BaseResponese>> checkVerifyCode(@Body RequestBody body);

    /**
     * 注册
     */
    @POST("/api/am/user/v3/register")
    Observable<BaseResponseV3<BaseResponese>> register(@Body RequestBody body);

    /**
     * 忘记密码后重设密码
     */
    @POST("/api/am/user/v3/resetPassword")
    Observable<BaseResponseV3<BaseResponese>> resetPassword(@Body RequestBody body);

    /**
     * 修改密码
     */
    @POST("/api/am/user/v3/modifyPassword")
    Observable<BaseResponseV3<BaseResponese>> modifyPassword(@Body RequestBody body);

    /**
     * 退出登录
     */
    @POST("/api/am/user/v3/logout")
    Observable<BaseResponseV3<BaseResponese>> logout(@Body RequestBody body);

    /**
     * 注销账号
     */
    @POST("/api/am/user/v3/logoff")
    Observable<BaseResponseV3<BaseResponese>> logoffAccount(@Body RequestBody body);

    /**
     * 上传用户习惯
     */
    @POST("/api/am/userHabits/v3/upload")
    Observable<BaseResponseV3<BaseResponese>> uploadUserHabits(@Body RequestBody body);

    /**
     * 微信授权码登录
     */
    @POST("/api/am/wx/v3/login")
    Observable<LoginResponse> wxAuthCodeLogin(@Body RequestBody body);

    /**
     * 绑定微信
     */
    @POST("/api/am/wx/v3/bind")
    Observable<BaseResponseV3<BaseResponese>> wxAuthCodeBind(@Body RequestBody body);

    /**
     * 解绑微信
     */
    @POST("/api/am/wx/v3/unbind")
    Observable<BaseResponseV3<BaseResponese>> wxLoginUnbind(@Body RequestBody body);

    /**
     * 联想ST登录
     */
    @POST("/api/am/lenovo/v3/login")
    Observable<LenovoLoginRespnse> lenovoLogin(@Body RequestBody body);

    /**
     * 上报登录IP
     */
    @POST("/api/am/user/v3/queryIp")
    Observable<BaseResponseV3<BaseResponese>> queryIp(@Body RequestBody body);

    /**
     * 修改电话提醒设置
     */
    @POST("/api/am/phoneReminder/v3/modify")
    Observable<PhoneReminderSetResponse> modifyPhoneReminderSet(@Body RequestBody body);

    /**
     * 是否摇一摇用户 (ad center)
     */
    @POST("/api/ad/user/v3/isShakeUser")
    Observable<ShakeUserResponse> isShakeUser(@Body RequestBody body);

    /**
     * 意见反馈
     */
    @POST("/api/am/feedback/v3/add")
    Observable<BaseResponseV3<BaseResponese>> addFeedback(@Body RequestBody body);
}
