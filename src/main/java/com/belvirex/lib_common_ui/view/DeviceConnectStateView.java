/*
 * Shows the progress of a device connect step and a bind step as two rows, each with a status
 * text, a static result icon and an animated GIF. The single entry point, updateProgressUi, picks
 * the row from the type string and the display from the state string: success or fail shows a
 * static icon, and executing shows the GIF. A bind update first redraws the connect row as
 * succeeded, so the bind row always appears beneath a completed connect row. GIF loads are skipped
 * when the hosting activity is null, finishing or destroyed.
 */
package com.belvirex.lib_common_ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.belvirex.lib_common_ui.R;

public class DeviceConnectStateView extends LinearLayout {

    /**
     * State values, compared case-sensitively with equals in updateProgressUi.
     */
    public static final String STATE_SUCCESS = "success";
    public static final String STATE_FAIL = "fail";
    public static final String STATE_EXECUTING = "executing";

    /**
     * Type values that select which row updateProgressUi changes.
     */
    public static final String TYPE_CONNECT = "connect";
    public static final String TYPE_BIND = "bind";

    /**
     * Connect row: container, status text and static success or fail icon.
     */
    private RelativeLayout deviceStateRl;
    private TextView deviceStateTv;
    private ImageView deviceStateImg;

    /**
     * Bind row, with the same three parts as the connect row.
     */
    private RelativeLayout deviceBindingRl;
    private TextView deviceBindingTv;
    private ImageView deviceBindingImg;

    /**
     * GIF targets for each row, shown only while that step is executing.
     */
    private AppCompatImageView imgDeviceState;
    private AppCompatImageView imgDeviceBinding;

    public DeviceConnectStateView(Context context) {
        this(context, null);
    }

    public DeviceConnectStateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors delegate here, so the layout is inflated and the views are looked up
     * exactly once on every construction path.
     */
    public DeviceConnectStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates with this view as the root, so the layout's children attach here and the
        // findViewById calls below can find them.
        View.inflate(context, R.layout.view_device_connect_state, this);

        deviceStateRl = (RelativeLayout) findViewById(R.id.device_state_rl);
        deviceStateTv = (TextView) findViewById(R.id.device_state_text);
        deviceStateImg = (ImageView) findViewById(R.id.device_state_image);

        deviceBindingRl = (RelativeLayout) findViewById(R.id.device_binding_rl);
        deviceBindingTv = (TextView) findViewById(R.id.device_binding_text);
        deviceBindingImg = (ImageView) findViewById(R.id.device_binding_image);

        imgDeviceState = (AppCompatImageView) findViewById(R.id.img_device_state);
        imgDeviceBinding = (AppCompatImageView) findViewById(R.id.img_device_binding);
    }

    /**
     * Returns true for a null, finishing or destroyed activity, so callers can avoid starting a
     * Glide load for an activity that is going away.
     */
    public static boolean isDestroy(final Activity activity) {
        if (activity == null) {
            return true;
        } else if (activity.isFinishing()) {
            return true;
        } else if (activity.isDestroyed()) {
            return true;
        }
        return false;
   }

    /**
     * 绑定步骤UI更新
     *
     * @param connectState   连接状态：success（成功）/ fail（失败）/ executing（正在绑定）
     * @param connectType    连接类型：connect（连接）/bind（绑定）
     */
    public void updateProgressUi(String connectType, String connectState) {
        // Both arguments must be non-null because equals is called on them. A type that matches
        // neither constant changes nothing.
        if (connectType.equals(TYPE_CONNECT)) {
            deviceStateRl.setVisibility(VISIBLE);
            deviceBindingRl.setVisibility(GONE);
            // The GIF is loaded on every call, including success and fail, where the branch below
            // then hides it.
            if (!isDestroy((Activity) this.getContext())) {
                Glide.with(this).asGif().load(R.raw.img_device_status).into(imgDeviceState);
            }
            // A state that matches none of the three constants still applies the row visibility
            // and the GIF load above, but leaves the text and icons unchanged.
            if (connectState.equals(STATE_SUCCESS)) {
                deviceStateTv.setText(getResources().getString(R.string.device_state_connected_success));
                deviceStateImg.setVisibility(VISIBLE);
                deviceStateImg.setImageResource(R.drawable.device_state_success);
                imgDeviceState.setVisibility(GONE);
            } else if (connectState.equals(STATE_FAIL)) {
                deviceStateTv.setText(getResources().getString(R.string.device_state_connected_fail));
                deviceStateImg.setVisibility(VISIBLE);
                deviceStateImg.setImageResource(R.drawable.device_state_fail);
                imgDeviceState.setVisibility(GONE);

            } else if (connectState.equals(STATE_EXECUTING)) {
                deviceStateTv.setText(getResources().getString(R.string.device_state_connected_to_the_network));
                deviceStateImg.setVisibility(GONE);
                imgDeviceState.setVisibility(VISIBLE);

            }
        } else if (connectType.equals(TYPE_BIND)) {
            // Example: ("bind", "executing") first runs the connect path as success, which shows
            // the connect success text and icon and sets the bind row GONE. The next two lines
            // make both rows visible again, so they must stay after this call.
            updateProgressUi(TYPE_CONNECT, STATE_SUCCESS);

            deviceStateRl.setVisibility(VISIBLE);
            deviceBindingRl.setVisibility(VISIBLE);
            // This loads the bind row's GIF; the recursive call above has already loaded the
            // connect row's GIF.
            if (!isDestroy((Activity) this.getContext())) {
                Glide.with(this).asGif().load(R.raw.img_device_status).into(imgDeviceBinding);
            }
            // Same three-way choice as the connect row, applied to the bind row's views.
            if (connectState.equals(STATE_SUCCESS)) {
                deviceBindingTv.setText(getResources().getString(R.string.device_state_binding_success));
                deviceBindingImg.setVisibility(VISIBLE);
                deviceBindingImg.setImageResource(R.drawable.device_state_success);
                imgDeviceBinding.setVisibility(GONE);

            } else if (connectState.equals(STATE_FAIL)) {
                deviceBindingTv.setText(getResources().getString(R.string.device_state_binding_fail));
                deviceBindingImg.setVisibility(VISIBLE);
                deviceBindingImg.setImageResource(R.drawable.device_state_fail);
                imgDeviceBinding.setVisibility(GONE);

            } else if (connectState.equals(STATE_EXECUTING)) {
                deviceBindingTv.setText(getResources().getString(R.string.device_state_binding));
                deviceBindingImg.setVisibility(GONE);
                imgDeviceBinding.setVisibility(VISIBLE);

            }
        }


    }
}
