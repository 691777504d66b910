/*
 * A LinearLayout that inflates online_custom_view_common_ui into itself and treats a tap anywhere
 * on it as a request to jump. The click handler reads mListener on every tap. The listener can
 * therefore be set, replaced or cleared at any time after construction, and a tap with none set
 * does nothing.
 */
package com.belvirex.lib_common_ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * The "online customer service" entry of the Me page: a tap asks the listener to open the chat.
 */
public class OnlineCustomView extends LinearLayout {
    private OnJumpToOnlineServerListener mListener;

    public interface OnJumpToOnlineServerListener {
        void onJump();
    }

    public OnlineCustomView(Context context) {
        // The one-argument form passes no attributes, for building the view in code.
        this(context, null);
    }

    public OnlineCustomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With this as the root, the inflated children become this layout's own children.
        LayoutInflater.from(context).inflate(R.layout.online_custom_view_common_ui, this);
        setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onJump();
            }
        });
    }

    public void setOnJumpToOnlineServerListener(OnJumpToOnlineServerListener listener) {
        mListener = listener;
    }
}
