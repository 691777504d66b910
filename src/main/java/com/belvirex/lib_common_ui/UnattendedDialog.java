/*
 * Shows a centered dialog built from an inflated layout, with optional replacement texts for its
 * message and button. While the dialog content is attached, the instance stays registered on the
 * default EventBus so that an AdEvent closes the dialog. Tapping the button closes the dialog and
 * then calls the registered ButtonOkListener.
 */
package com.belvirex.lib_common_ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.belvirex.basic.event.AdEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UnattendedDialog  {
    /**
     * Holds only the most recent dialog; the ad event, the button and the next show call all
     * dismiss through this reference.
     */
    private AlertDialog dialog;
    private Context context;
    private String content;
    private String button;
    public Button bt_play_it_again;
    private ButtonOkListener buttonOkListener;
    private Handler handler=new Handler();

    public UnattendedDialog(Context context) {
        this.context = context;
    }
    /**
     * Called by EventBus only while this instance is registered, which lasts from
     * showUnattendedDialog until the dialog view detaches.
     */
    @Subscribe
    public void onAdShow(AdEvent event) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    public void setButtonOkListener(ButtonOkListener okListener) {
        buttonOkListener = okListener;
    }

    public void showUnattendedDialog(Activity activity) {
        final View v = LayoutInflater.from(context).inflate(R.layout.dialog_device_unattended, null);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Unregistering on detach ties the EventBus subscription to the dialog's lifetime, whether
        // it closes by button, ad event or replacement.
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                if (EventBus.getDefault().isRegistered(UnattendedDialog.this)) {
                    EventBus.getDefault().unregister(UnattendedDialog.this);
                }
            }
        });
        // The isRegistered guard is needed because EventBus throws if the same subscriber is
        // registered twice, which would happen on a second show call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        TextView tx_tip = (TextView) v.findViewById(R.id.tx_tip);
        TextView tx_content = (TextView) v.findViewById(R.id.tx_content);
        TextView tx_protocol_prompt = (TextView) v.findViewById(R.id.tx_protocol_prompt);

        bt_play_it_again = (Button) v.findViewById(R.id.bt_play_it_again);

        // A null or empty content or button text leaves the text set in the layout.
        if (!TextUtils.isEmpty(content)) {
            tx_content.setText(content);
        }
        if (!TextUtils.isEmpty(button)) {
            bt_play_it_again.setText(button);
        }
        bt_play_it_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // setButtonOkListener must be called before the button is tapped, since the
                // listener is called without a null check.
                buttonOkListener.onClick();

            }
        });

        // Each call builds a new dialog and replaces the previous reference; the previous one was
        // dismissed above.
        dialog=new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_DARK).create();
        // When the activity is finishing the dialog is not shown, though its window is still
        // configured below.
        if (!activity.isFinishing()) {
            if(dialog.isShowing())
                dialog.dismiss();
            dialog.show();
        }
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);//这里改成Center选择，默认是CENTER
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is 80% of the display width, so a 1080-pixel display gives 864 pixels; the context
        // must be an Activity for this cast to work.
        layoutParams.width = (int) (((Activity)context).getWindowManager().getDefaultDisplay().getWidth()*0.8);// 宽度
        window.setAttributes(layoutParams);
        // The content view is set after show, once the dialog's window exists.
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(false);

    }

    public UnattendedDialog(Context context, String content, String button) {
        this.context = context;
        this.content = content;
        this.button = button;
    }

    public interface ButtonOkListener {
        void onClick();
    }


}
