/*
 * Focus changes and every text edit call updateClearIcon, which puts the clear drawable into the
 * end slot or takes it out. onTouchEvent treats a release over that slot as a tap on the icon.
 */
package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.belvirex.lib_common_ui.R;

/**
 * A text field with a clear icon (a cross with the word Clear) at its end, shown while it has focus and text; tapping the icon
 * empties the field. hideCloseImage turns the icon off for good.
 */
public class ClearEditText extends AppCompatEditText {
    private final Drawable mClearDrawable;
    private boolean mCloseHidden;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = new WordDrawable(context, R.drawable.ic_clear_text_common_ui, R.string.words_clear, 0xFF8A8A8A);
        // A View holds one focus listener, so a caller that sets its own replaces this one and the
        // icon stops following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // Sets the icon for the starting focus and text.
        updateClearIcon();
    }

    public void hideCloseImage() {
        mCloseHidden = true;
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of the relative drawables is the end slot, so a tap counts only while the icon
        // is shown.
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            // The hit area runs from the icon's left edge to the view's right edge, padding
            // included. With width 600, paddingEnd 24 and an icon 48 wide, any x from 528 clears
            // the field.
            int iconStart = getWidth() - getPaddingEnd() - end.getBounds().width();
            if (event.getX() >= iconStart) {
                // Clearing fires afterTextChanged, which removes the icon again.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void updateClearIcon() {
        boolean show = !mCloseHidden && hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Start, top and bottom drawables are kept, and only the end slot changes.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? mClearDrawable : null, drawables[3]);
    }
}
