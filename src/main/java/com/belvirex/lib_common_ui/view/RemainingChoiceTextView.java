package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A choice row that the page never checks itself: it is the choice that holds while none of the
 * CheckItemViews beside it (in the same parent) is checked, and shows itself selected then (its
 * selected drawables: the recording mode page's Scheduled recording, on while neither Continuous
 * recording nor Record on alarms is). It looks again before each drawing of the page.
 */
public class RemainingChoiceTextView extends AppCompatTextView {
    private final ViewTreeObserver.OnPreDrawListener mFollow = () -> {
        setSelected(noneChecked());
        return true;
    };

    public RemainingChoiceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean noneChecked() {
        if (!(getParent() instanceof ViewGroup)) {
            return false;
        }
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof CheckItemView && ((CheckItemView) child).getCheckStatus()) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(mFollow);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(mFollow);
        super.onDetachedFromWindow();
    }
}
