package com.belvirex.biz_am.util;

import android.text.TextUtils;

import com.belvirex.biz_am.R;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;

/**
 * Checks of the account field that show their own toast when the input is refused.
 */
public class CommonToast {

    private static final String TYPE_PHONE = "phone";

    /**
     * An account is a mobile number or a mail address. Empty input and anything else are refused
     * with a toast.
     */
    public static boolean checkPhone(String account) {
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showShort(R.string.toast_phone_is_empty);
            return false;
        }
        if (ZhengZeUtil.isMobile(account) || ZhengZeUtil.isEmail(account)) {
            return true;
        }
        ToastUtil.showShort(R.string.user_name_error);
        return false;
    }

    /**
     * Checks the account against the type the user picked: "phone" needs a mobile number, any
     * other type a mail address.
     */
    public static boolean checkAccount(String account, String type) {
        boolean isPhone = TYPE_PHONE.equals(type);
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showShort(isPhone ? R.string.toast_please_input_phone_number : R.string.toast_please_input_email);
            return false;
        }
        if (isPhone ? ZhengZeUtil.isMobile(account) : ZhengZeUtil.isEmail(account)) {
            return true;
        }
        ToastUtil.showShort(isPhone ? R.string.toast_phone_format_error : R.string.toast_email_format_error);
        return false;
    }
}
