/*
 * A settings row inflated from a layout with a left image, title, content line and a switch image.
 * The constructor reads every styled attribute, fills the views and calls showState, which keeps
 * the switch image, selected flag and spoken description in step with isOpen. Taps on the switch
 * go to the registered callback if there is one, otherwise they call setIsOpen with the opposite
 * state. After construction isOpen changes only in setIsOpen, which reports to the callback only
 * when the value really differs.
 */
package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.belvirex.lib_common_ui.R;

/**
 * A settings row: optional left image, title, optional content line and an on/off switch.
 * A tap on the switch goes to {@link SwitchViewCallBack#clickCallBack}; the state only changes
 * through open, close or setIsOpen, which report real changes to onSwitchStateChange. Without a
 * callback a tap flips the switch itself.
 */
public class SwitchItemView extends ConstraintLayout {
    private final TextView tvTitle;
    private final TextView tvContent;
    private final ImageView ivSwitch;
    private final ImageView ivLeft;
    private Drawable checkedDrawable;
    private Drawable unCheckedDrawable;
    /**
     * Read once from attributes; together with the text itself it decides whether the content line
     * shows.
     */
    private boolean contentVisible;
    private boolean isOpen;
    private SwitchViewCallBack switchViewCallBack;

    public SwitchItemView(Context context) {
        this(context, null);
    }

    public SwitchItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.switch_item_view_common_ui, this);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        ivSwitch = findViewById(R.id.iv_switch);
        ivLeft = findViewById(R.id.iv_img);

        // Attributes are read after inflating, so the sizes and colours set below override those
        // of the layout.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchItemView, defStyleAttr, 0);
        String title = a.getString(R.styleable.SwitchItemView_switchItemViewTitle);
        String content = a.getString(R.styleable.SwitchItemView_switchItemViewContent);
        contentVisible = a.getBoolean(R.styleable.SwitchItemView_switchItemViewContentVisible, true);
        // The content is capped at two lines unless the attribute gives another count.
        tvContent.setMaxLines(a.getInt(R.styleable.SwitchItemView_switchItemViewContentMaxLines, 2));
        if (a.hasValue(R.styleable.SwitchItemView_switchItemViewTitleTextSize)) {
            // getDimension already returns pixels, so the size is set in px; the default sp unit
            // would scale it a second time.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    a.getDimension(R.styleable.SwitchItemView_switchItemViewTitleTextSize, tvTitle.getTextSize()));
        }
        if (a.hasValue(R.styleable.SwitchItemView_switchItemViewContentTextSize)) {
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    a.getDimension(R.styleable.SwitchItemView_switchItemViewContentTextSize, tvContent.getTextSize()));
        }
        if (a.hasValue(R.styleable.SwitchItemView_switchItemViewTitleTextColor)) {
            // The colour is set only when the attribute is present, so the layout's colour stays
            // otherwise and the fallback 0 is never used.
            tvTitle.setTextColor(a.getColor(R.styleable.SwitchItemView_switchItemViewTitleTextColor, 0));
        }
        checkedDrawable = a.getDrawable(R.styleable.SwitchItemView_switchItemViewCheckedIconDrawable);
        // Without a styled icon, the library's on and off switch drawables are used.
        if (checkedDrawable == null) {
            checkedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_switch_on_common_ui);
        }
        unCheckedDrawable = a.getDrawable(R.styleable.SwitchItemView_switchItemViewUnCheckedIconDrawable);
        if (unCheckedDrawable == null) {
            unCheckedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_switch_off_common_ui);
        }
        Drawable leftDrawable = a.getDrawable(R.styleable.SwitchItemView_switchItemViewLeftImgDrawable);
        boolean leftVisible = a.getBoolean(R.styleable.SwitchItemView_switchItemViewLeftImgVisible, false);
        int leftWidth = a.getDimensionPixelSize(R.styleable.SwitchItemView_switchItemViewLeftImgWidth, 0);
        int leftHeight = a.getDimensionPixelSize(R.styleable.SwitchItemView_switchItemViewLeftImgHigh, 0);
        // The starting state is shown by showState below without any callback, since none can be
        // registered yet.
        isOpen = a.getBoolean(R.styleable.SwitchItemView_switchItemViewDefaultChecked, false);
        a.recycle();

        tvTitle.setText(title);
        setContent(content);
        // The left image shows only when it is both enabled and given a drawable. A size is
        // applied only when width and height are both positive; e.g. 24 by 0 keeps the layout's
        // size.
        if (leftVisible && leftDrawable != null) {
            ivLeft.setImageDrawable(leftDrawable);
            if (leftWidth > 0 && leftHeight > 0) {
                ivLeft.getLayoutParams().width = leftWidth;
                ivLeft.getLayoutParams().height = leftHeight;
            }
            ivLeft.setVisibility(VISIBLE);
        } else {
            ivLeft.setVisibility(GONE);
        }
        showState();
        // With a callback, a tap does not change the state; the owner must call open, close or
        // setIsOpen. Without one, the tap toggles directly.
        ivSwitch.setOnClickListener(v -> {
            if (switchViewCallBack != null) {
                switchViewCallBack.clickCallBack(this);
            } else {
                setIsOpen(!isOpen);
            }
        });
    }

    public void setSwitchViewCallBack(SwitchViewCallBack callBack) {
        switchViewCallBack = callBack;
    }

    public void open() {
        setIsOpen(true);
    }

    public void close() {
        setIsOpen(false);
    }

    public void setIsOpen(boolean open) {
        // changed is computed before the assignment. Setting the same state, e.g. open() on an
        // open switch, still redraws but stays silent.
        boolean changed = isOpen != open;
        isOpen = open;
        showState();
        if (changed && switchViewCallBack != null) {
            switchViewCallBack.onSwitchStateChange(open);
        }
    }

    public boolean getSwitchStatus() {
        return isOpen;
    }

    /**
     * An empty content or a row made without content hides the line.
     */
    private void setContent(String content) {
        tvContent.setText(content);
        // The line is hidden when the attribute turned it off or the text is null or empty.
        tvContent.setVisibility(contentVisible && !TextUtils.isEmpty(content) ? VISIBLE : GONE);
    }

    private void showState() {
        ivSwitch.setImageDrawable(isOpen ? checkedDrawable : unCheckedDrawable);
        // The selected flag mirrors isOpen for state-based drawables. The content description
        // names the state for accessibility services.
        ivSwitch.setSelected(isOpen);
        ivSwitch.setContentDescription(getContext().getString(isOpen ? R.string.switch_on_common_ui : R.string.switch_off_common_ui));
    }
}
