package com.belvirex.qiaoanzhilian.ali.view.setting.fill_light;

import android.app.Activity;

import com.belvirex.lib_common_ui.dialog.CommonTipsDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.qiaoanzhilian.R;

/**
 * Explains what auto fill light does before it is switched on. Confirming runs okListener (which
 * closes the dialog itself); cancelling only closes it.
 */
public class FillLightAlertDialog extends CommonTipsDialog {

    public FillLightAlertDialog(Activity activity, NormalDialog.OnButtonOkListener okListener) {
        super(activity, activity.getString(R.string.fill_light_auto_tips_title),
                activity.getString(R.string.fill_light_auto_tips_content),
                activity.getString(R.string.confirm), activity.getString(R.string.cancel),
                true, true, okListener, null);
    }
}
