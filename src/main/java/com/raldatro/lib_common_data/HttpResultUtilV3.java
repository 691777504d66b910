/*
 * Turns a server error code into user-facing text drawn from the Android string resources of the
 * Application passed to init. Every public method reads that stored Application, so init must run
 * first; until then each call throws NullPointerException. The three convenience overloads of
 * requestSuccessShow put only an error code into a new NewBaseHeader and pass it to the
 * two-argument header version, which holds the whole code-to-text table. The remaining methods
 * each return one fixed resource string and consult no server code.
 */
package com.raldatro.lib_common_data;

import android.app.Application;
import android.content.res.Resources;
import android.text.TextUtils;

import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.NewBaseHeader;

public class HttpResultUtilV3 {

    /**
     * Shared by all static methods and set only by init; a later init call replaces it for every
     * caller.
     */
    private static Application application;

    /**
     * Call once with the Application, before any other method here; the stored instance supplies
     * getResources and getString for all lookups.
     */
    public static void init(Application application) {
        HttpResultUtilV3.application = application;
    }

    /**
     * Only the response's error code is carried over; the rest of the response is ignored. A null
     * response throws NullPointerException here, whereas a null header passed to the header
     * overload yields the network error text.
     */
    public static <T> String requestSuccessShow(BaseResponseV3<T> baseResponseV3, String successToast) {
        NewBaseHeader newBaseHeader = new NewBaseHeader();
        newBaseHeader.setError_code(baseResponseV3.getError_code());
        return requestSuccessShow(newBaseHeader,successToast);
    }

    /**
     * Lets callers pass a raw code without a response object; a null or empty code ends in the
     * network error text, and "0" returns successToast.
     */
    public static String requestSuccessShow(String  errorCode, String successToast) {
        NewBaseHeader newBaseHeader = new NewBaseHeader();
        newBaseHeader.setError_code(errorCode);
        return requestSuccessShow(newBaseHeader,successToast);
    }

    /**
     * Passes an empty string as the success text, so code "0" yields "" while any other code
     * yields a message.
     */
    public static String requestSuccessShow(NewBaseHeader baseHeader){
        return requestSuccessShow(baseHeader,"");
    }

    /**
     * Resolves the text with one exact, case-sensitive String.equals per branch, and the first
     * match returns. For example, "0" returns successToast unchanged (null if the caller passed
     * null), "E_006_008" returns the verification_code_error text, and an unlisted "E_999_999"
     * returns the error_str_other text followed by "E_999_999". No code is tested twice, so
     * reordering the branches changes no result.
     */
    public static String requestSuccessShow(NewBaseHeader baseHeader, String successToast) {
        Resources res = application.getResources();
        // A missing header is reported the same way as a failed request, with the
        // network_error_str text.
        if (baseHeader == null) {
            return res.getString(R.string.network_error_str);
        }

        String errorCode = baseHeader.getError_code();
        // TextUtils.isEmpty treats null and "" alike, so both return the network error text before
        // equals is reached; calling equals on a null code would throw.
        if (TextUtils.isEmpty(errorCode)) {
            return res.getString(R.string.network_error_str);
        }

        // Only the exact string "0" counts as success; "00" or " 0" fall through to the generic
        // fallback with the code appended.
        if (errorCode.equals("0")) {
            return successToast;
        } else if (errorCode.equals("E_000_001")) {
            return res.getString(R.string.E_000_001);
        } else if (errorCode.equals("E_000_002")) {
            return res.getString(R.string.E_000_002);
        } else if (errorCode.equals("E_000_003")) {
            return res.getString(R.string.E_000_003);
        } else if (errorCode.equals("E_000_004")) {
            // Some codes map to numbered error_str_* texts instead of resources named after the
            // code; here E_000_004 uses error_str_433.
            return res.getString(R.string.error_str_433);
        } else if (errorCode.equals("E_000_005")) {
            return res.getString(R.string.E_000_005);
        } else if (errorCode.equals("E_000_006")) {
            return res.getString(R.string.E_000_001);
        } else if (errorCode.equals("E_007_014")) {
            return res.getString(R.string.E_007_014);
        } else if (errorCode.equals("E_007_017")) {
            return res.getString(R.string.E_007_017);
        } else if (errorCode.equals("E_008_009")) {
            return res.getString(R.string.E_008_009);
        } else if (errorCode.equals("E_008_010")) {
            return res.getString(R.string.E_008_010);
        } else if (errorCode.equals("E_008_011")) {
            return res.getString(R.string.E_008_011);
        } else if (errorCode.equals("E_008_013")) {
            return res.getString(R.string.E_008_013);
        } else if (errorCode.equals("E_008_018")) {
            return res.getString(R.string.error_str_471);
        } else if (errorCode.equals("E_008_019")) {
            return res.getString(R.string.E_008_019);
        } else if (errorCode.equals("E_008_020")) {
            return res.getString(R.string.E_008_020);
        } else if (errorCode.equals("E_008_021")) {
            return res.getString(R.string.E_008_021);
        } else if (errorCode.equals("E_008_022")) {
            return res.getString(R.string.E_008_022);
        } else if (errorCode.equals("E_008_023")) {
            return res.getString(R.string.E_008_023);
        } else if (errorCode.equals("E_008_028")) {
            return res.getString(R.string.E_008_028);
        } else if (errorCode.equals("E_008_030")) {
            return res.getString(R.string.E_008_030);
        } else if (errorCode.equals("E_008_101")) {
            return res.getString(R.string.E_008_101);
        } else if (errorCode.equals("E_008_102")) {
            return res.getString(R.string.E_008_102);
        } else if (errorCode.equals("E_006_002")) {
            return res.getString(R.string.E_006_002);
        } else if (errorCode.equals("E_006_003")) {
            return res.getString(R.string.E_006_003);
        } else if (errorCode.equals("E_006_004")) {
            return res.getString(R.string.fail_send_verification_code_phone);
        } else if (errorCode.equals("E_006_005")) {
            return res.getString(R.string.fail_send_verification_code_email);
        } else if (errorCode.equals("E_006_006")) {
            return res.getString(R.string.get_verification_codes_frequently);
        } else if (errorCode.equals("E_006_007")) {
            return res.getString(R.string.verification_code_error);
        } else if (errorCode.equals("E_006_008")) {
            return res.getString(R.string.verification_code_error);
        } else if (errorCode.equals("E_006_009")) {
            return res.getString(R.string.error_str_421);
        } else if (errorCode.equals("E_006_010")) {
            return res.getString(R.string.error_str_411);
        } else if (errorCode.equals("E_006_011")) {
            return res.getString(R.string.error_str_411);
        } else if (errorCode.equals("E_006_013")) {
            return res.getString(R.string.vsaas_tips_old_password_is_wrong);
        } else if (errorCode.equals("E_006_014")) {
            return res.getString(R.string.error_str_421);
        } else if (errorCode.equals("E_006_015")) {
            // E_006_015, E_006_016 and E_010_001 all resolve to error_str_412.
            return res.getString(R.string.error_str_412);
        } else if (errorCode.equals("E_006_016")) {
            return res.getString(R.string.error_str_412);
        } else if (errorCode.equals("E_006_017")) {
            return res.getString(R.string.too_many_incorrect_pwd_entries);
        } else if (errorCode.equals("E_006_029")) {
            return res.getString(R.string.share_user_not_exist);
        } else if (errorCode.equals("E_006_038")) {
            return res.getString(R.string.error_str_489);
        } else if (errorCode.equals("E_010_001")) {
            return res.getString(R.string.error_str_412);
        } else if (errorCode.equals("E_010_002")) {
            return res.getString(R.string.shared_account_not_verified_by_ali);
        } else if (errorCode.equals("E_006_020")) {
            return res.getString(R.string.device_id_not_exist);
        } else if (errorCode.equals("E_006_021")) {
            return res.getString(R.string.device_bound_by_someone);
        } else if (errorCode.equals("E_006_062")) {
            return res.getString(R.string.user_never_registered);
        }
        //以下几个是绑定设备错误码
        else if (errorCode.equals("E_016_019")) {
            // These binding codes append the raw code to the bind_fail_error_code text with no
            // separator. For example, "E_016_019" gives that text immediately followed by
            // "E_016_019". E_016_022 instead has its own text, without the code.
            return res.getString(R.string.bind_fail_error_code) + errorCode;
        } else if (errorCode.equals("E_016_020")) {
            return res.getString(R.string.bind_fail_error_code) + errorCode;
        } else if (errorCode.equals("E_016_021")) {
            return res.getString(R.string.bind_fail_error_code) + errorCode;
        } else if (errorCode.equals("E_016_022")) {
            return res.getString(R.string.bind_fail_date_pack_expired);
        } else if (errorCode.equals("E_016_023")) {
            return res.getString(R.string.bind_fail_error_code) + errorCode;
        }
        else if (errorCode.equals("E_006_065")) {
            return res.getString(R.string.not_transfer_to_yourself);
        } else if (errorCode.equals("E_008_043")) {
            return res.getString(R.string.unbind_fail_restart_device_try_again);
        }
        //分享错误码
        else if (errorCode.equals("E_006_071")) {
            return res.getString(R.string.more_than_the_maximum_number_of_shares);
        } else if (errorCode.equals("E_006_076")) {
            return res.getString(R.string.a_device_can_not_be_shared_with_the_same_user_twice);
        } else if (errorCode.equals("E_006_088")) {
            return res.getString(R.string.E_006_088);
        } else if (errorCode.equals("E_006_089")) {
            return res.getString(R.string.i_have_already_sent_many_text_messages_today);
        }

        else if (errorCode.equals("E_006_035")) {
            return res.getString(R.string.error_str_441);
        }
        else if (errorCode.equals("E_006_081")) {
            return res.getString(R.string.E_006_081);
        } else if (errorCode.equals("E_006_083")) {
            return res.getString(R.string.E_006_083);
        } else if (errorCode.equals("E_006_084")) {
            return res.getString(R.string.E_006_084);
        }

        else if (errorCode.equals("E_006_030")) {
            return res.getString(R.string.E_006_030);
        } else if (errorCode.equals("E_006_101")) {
            return res.getString(R.string.E_006_101);
        } else if (errorCode.equals("E_006_109")) {
            return res.getString(R.string.lock_mbq_pwd_max_count_tip);
        } else if (errorCode.equals("E_006_037")) {
            return res.getString(R.string.device_has_been_offline);
        } else if (errorCode.equals("E_006_093")) {
            return res.getString(R.string.E_006_093);
        } else if (errorCode.equals("E_006_085")) {
            return res.getString(R.string.name_same_try_other);
        } else if (errorCode.equals("E_006_120")) {
            return res.getString(R.string.E_006_120);
        } else if (errorCode.equals("E_009_004")) {
            return res.getString(R.string.E_009_004);
        } else if (errorCode.equals("E_006_115")) {
            return res.getString(R.string.E_006_115);
        } else if (errorCode.equals("E_006_027")) {
            return res.getString(R.string.E_006_027);
        } else if (errorCode.equals("E_008_027")) {
            return res.getString(R.string.E_008_027);
        }
        // Any non-empty code not matched above ends here, so unlisted server codes still produce
        // text: the error_str_other string with the code concatenated directly after it.
        return res.getString(R.string.error_str_other) + errorCode;
    }

    /**
     * 设置成功
     */
    public static String setSuccess() {
        // Like every helper below, reads a fixed resource from the stored Application and needs
        // init to have run.
        return application.getString(R.string.set_success);
    }

    /**
     * 操作失败
     */
    public static String optFailed() {
        return application.getString(R.string.operation_fail_error_code);
    }


    /**
     * 登录失败
     */
    public static String loginFailed() {
        return application.getString(R.string.login_fail);
    }

    /**
     * 网络错误
     */
    public static String networkError() {
        return application.getString(R.string.network_error_str);
    }

    public static String toastSuccess() {
        // Returns the toast_success_get_code text; the result does not depend on any server code.
        return application.getString(R.string.toast_success_get_code);
    }

    public static String changePwdSuccess() {
        return application.getString(R.string.toast_success_change_password);
    }

    public static String bindFailed() {
        // Fixed text, unlike the binding codes in requestSuccessShow, which append the error code.
        return application.getString(R.string.bind_fail);
    }

    public static String bindByOther() {
        return application.getString(R.string.account_bound_by_other_wechat_account);
    }

    public static String unbindFailed() {
        return application.getString(R.string.unbind_fail);
    }

    public static String netErrorTryAgain() {
        return application.getString(R.string.net_error_try_again_later);
    }

    public static String verificationCodeError() {
        // Same resource that requestSuccessShow returns for E_006_007 and E_006_008.
        return application.getString(R.string.verification_code_error);
    }

    public static String accountOrPasswordError() {
        return application.getString(R.string.account_or_pawword_incorrect);
    }
}
