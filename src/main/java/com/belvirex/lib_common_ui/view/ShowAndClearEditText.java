/*
 * A password field whose end compound drawable switches the text between masked and plain. The
 * constructor builds one word drawable per state, forces a password input type and calls setPass.
 * A tap over the end drawable flips mShowing. applyState then reapplies the transformation, swaps
 * the end drawable and moves the cursor to the end. The start, top and bottom drawables are passed
 * back unchanged on every swap.
 */
package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.belvirex.lib_common_ui.R;

/**
 * A password field with an eye icon and the word Show at its end (grey while hidden, blue while shown): tapping it shows or hides the password, keeping
 * the cursor at the end. setPass hides the password again.
 */
public class ShowAndClearEditText extends AppCompatEditText {
    private final Drawable mShowDrawable;
    private final Drawable mHideDrawable;
    private boolean mShowing;

    public ShowAndClearEditText(Context context) {
        this(context, null);
    }

    public ShowAndClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ShowAndClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShowDrawable = new WordDrawable(context, R.drawable.ic_password_show_common_ui, R.string.words_show_password, 0xFF0077CC);
        mHideDrawable = new WordDrawable(context, R.drawable.ic_password_hide_common_ui, R.string.words_show_password, 0xFF8A8A8A);
        // The input type is set before setPass, so the transformation and drawable chosen by
        // applyState are the last ones applied.
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setPass();
    }

    /**
     * Hides the password.
     */
    public void setPass() {
        mShowing = false;
        applyState();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            // The hit area runs from the drawable's left edge to the view's right edge, padding
            // included; e.g. width 400, paddingEnd 16 and a 48-wide drawable give iconStart 336.
            int iconStart = getWidth() - getPaddingEnd() - end.getBounds().width();
            if (event.getX() >= iconStart) {
                mShowing = !mShowing;
                applyState();
                // The up is consumed so the base class does not also handle this tap.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void applyState() {
        setTransformationMethod(mShowing ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], mShowing ? mShowDrawable : mHideDrawable, drawables[3]);
        if (getText() != null) {
            // Keeps the cursor after the last character after each toggle; the null check covers a
            // field with no text yet.
            setSelection(getText().length());
        }
    }
}
