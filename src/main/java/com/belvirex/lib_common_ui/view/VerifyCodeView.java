/*
 * Shows a numeric code as a row of boxes fed by one EditText. The constructor reads the length, at
 * least 1 and 6 by default, inflates one box per digit and limits the field to that many
 * characters. Every text change redraws the boxes. If a listener is set, the change is also
 * reported as a complete or incomplete code. getEditContent reads the field directly.
 */
package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvirex.lib_common_ui.R;

/**
 * The boxes of an SMS verification code: one digit a box, typed into a hidden field that lies over
 * them. Reaching the full length reports inputComplete; any change that leaves it short reports
 * invalidContent.
 */
public class VerifyCodeView extends LinearLayout {
    public static final int DEFAULT_LENGTH = 6;

    private final EditText mEditText;
    private final TextView[] mBoxes;
    private InputCompleteListener mInputCompleteListener;

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeView, defStyleAttr, 0);
        // Math.max keeps at least one box; e.g. a length of 0 or -3 becomes 1.
        int length = Math.max(1, a.getInt(R.styleable.VerifyCodeView_vcvCodeLength, DEFAULT_LENGTH));
        a.recycle();
        LayoutInflater.from(context).inflate(R.layout.verify_code_view_common_ui, this, true);
        LinearLayout boxes = findViewById(R.id.ll_verify_code_boxes);
        mBoxes = new TextView[length];
        for (int i = 0; i < length; i++) {
            // Each box is inflated without attaching, so the returned view is the box itself; it
            // is then added by hand and kept in mBoxes.
            TextView box = (TextView) LayoutInflater.from(context).inflate(R.layout.item_verify_code_box_common_ui, boxes, false);
            boxes.addView(box);
            mBoxes[i] = box;
        }
        mEditText = findViewById(R.id.et_verify_code);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter caps the text at the box count, so showDigits never gets more characters than
        // there are boxes.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        mEditText.setGravity(Gravity.CENTER);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Boxes are redrawn before the listener check, so they update even when no
                // listener is set.
                showDigits(s.toString());
                if (mInputCompleteListener == null) {
                    return;
                }
                // Reported on every change. E.g. with 6 boxes, typing the sixth digit reports
                // inputComplete, and deleting one afterwards reports invalidContent.
                if (s.length() == mBoxes.length) {
                    mInputCompleteListener.inputComplete();
                } else {
                    mInputCompleteListener.invalidContent();
                }
            }
        });
        // The initial call blanks every box and marks the first one as waiting, since no text
        // change has happened yet.
        showDigits("");
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        mInputCompleteListener = listener;
    }

    /**
     * The digits typed so far.
     */
    public String getEditContent() {
        return mEditText.getText().toString();
    }

    private void showDigits(String code) {
        for (int i = 0; i < mBoxes.length; i++) {
            // Box i gets the i-th character or stays blank. E.g. "12" with 4 boxes fills boxes 0
            // and 1 and selects box 2, while a full code selects no box.
            mBoxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            // The box waiting for the next digit is marked.
            mBoxes[i].setSelected(i == code.length());
        }
    }
}
