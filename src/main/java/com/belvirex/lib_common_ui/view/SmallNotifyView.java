/*
 * A dismissible notice bar with a text, an action button and a close icon, whose initial text
 * comes from the smallNotifyText XML attribute. Both the close icon and the button first call the
 * optional listener and then hide the bar. When the running app's package name equals
 * BasicConstants.PKG_NAME_ESCANU, the bar is set GONE at once. Otherwise it slides down by the
 * dp_45 dimension over 300 ms and is set GONE when the animation ends. The close icon reports
 * onDismiss and the button reports onNotifyClick.
 */
package com.belvirex.lib_common_ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvirex.basic.util.BasicConstants;
import com.belvirex.lib_common_ui.R;

public class SmallNotifyView extends LinearLayout {

    private TextView tvSmallNotifyText;
    private TextView btnSmallNotify;
    private ImageView ivSmallNotifyClose;

    /**
     * Kept for inflation and for the dimension lookups made later inside the click handlers.
     */
    private final Context context;
    private String mText;
    private NotifyClickListener mOnNotifyListener;

    public SmallNotifyView(Context context) {
        this(context, null);
    }

    public SmallNotifyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallNotifyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initTypeValue(context, attrs);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_notify_view, this);
        tvSmallNotifyText = (TextView) view.findViewById(R.id.tv_small_yellow_notify);
        btnSmallNotify = (TextView) view.findViewById(R.id.btn_small_yellow_notify);
        ivSmallNotifyClose = (ImageView) view.findViewById(R.id.iv_small_yellow_notify_close);
        tvSmallNotifyText.setText(mText);

        // Close icon: the listener is told first, then the bar hides by one of the two paths.
        ivSmallNotifyClose.setOnClickListener(v -> {
            if (mOnNotifyListener != null) {
                mOnNotifyListener.onDismiss();
            }
            if (BasicConstants.PKG_NAME_ESCANU.equals(getContext().getPackageName())) {
                setVisibility(GONE);
            } else {
                // Slide distance in pixels. ofFloat with a single value animates translationY from
                // its current value to this positive offset, moving the bar downward.
                int with = context.getResources().getDimensionPixelOffset(R.dimen.dp_45);
                ObjectAnimator animator = ObjectAnimator
                        .ofFloat(this, "translationY", with)
                        .setDuration(300);
                // The view stays visible until the animation ends, so the slide can be seen before
                // it is removed.
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setVisibility(GONE);
                    }
                });
                animator.start();
            }

        });

        // Action button: it calls onNotifyClick and never onDismiss, then hides the same way as
        // the close icon.
        btnSmallNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BasicConstants.PKG_NAME_ESCANU.equals(getContext().getPackageName())) {
                    if (mOnNotifyListener != null) {
                        mOnNotifyListener.onNotifyClick(SmallNotifyView.this);
                    }
                    setVisibility(GONE);
                } else {
                    if (mOnNotifyListener != null) {
                        mOnNotifyListener.onNotifyClick(SmallNotifyView.this);
                    }
                    int with = context.getResources().getDimensionPixelOffset(R.dimen.dp_45);
                    ObjectAnimator animator = ObjectAnimator
                            .ofFloat(SmallNotifyView.this, "translationY", with)
                            .setDuration(300);
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            setVisibility(GONE);
                        }
                    });
                    animator.start();
                }
            }
        });

    }

    private void initTypeValue(Context context, AttributeSet attrs) {
        // obtainStyledAttributes gives a pooled TypedArray, so it is recycled right after the text
        // is read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SmallNotifyView);
        mText = typedArray.getString(R.styleable.SmallNotifyView_smallNotifyText);
        typedArray.recycle();
    }

    /**
     * Looked up on every call rather than cached in a field.
     */
    public ImageView getNotifyLeftIcon() {
        return (ImageView) findViewById(R.id.icNotifyLeft);
    }

    public void setNotifyBtnBackground(Drawable drawable){
        if (btnSmallNotify != null) {
            btnSmallNotify.setBackground(drawable);
        }
    }

    public void setNotifyClickListener(NotifyClickListener notifyClickListener) {
        mOnNotifyListener = notifyClickListener;
    }


    /**
     * tvSmallNotifyText is assigned in the constructor, so this works on any fully constructed
     * instance.
     */
    public void setNotifyText(String text){
        tvSmallNotifyText.setText(text);
    }

    /**
     * The value goes straight to TextView.setTextColor(int), which takes a packed ARGB color
     * value.
     */
    public void setNotifyTextColor(int resId){
        if (tvSmallNotifyText!=null){
            tvSmallNotifyText.setTextColor(resId);
        }
    }

    /**
     * onNotifyClick receives this bar as its view argument.
     */
    public interface NotifyClickListener {
        void onNotifyClick(View view);
        void onDismiss();
    }

}
