// Stand-in for the EasyPopup library (com.zyyoona7.popup, not served by Maven Central): a PopupWindow
// built from a content view and shown relative to an anchor, with only the members the players call.
package com.zyyoona7.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {

    /** Vertical placement: centred on the anchor, above it, below it. */
    public static final int Y_CENTER = 0;
    public static final int Y_ABOVE = 1;
    public static final int Y_BELOW = 2;

    private PopupWindow popupWindow;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean focusAndOutsideEnable;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(View view) {
        contentView = view;
        return this;
    }

    public View getContentView() {
        return contentView;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    public EasyPopup setHeight(int height) {
        this.height = height;
        return this;
    }

    /** Focusable, and a touch outside the popup dismisses it. */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        focusAndOutsideEnable = enable;
        return this;
    }

    /** Builds the window from the settings made so far. */
    public EasyPopup apply() {
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Shows the popup against the anchor.
     *
     * @param yGravity Y_CENTER, Y_ABOVE or Y_BELOW
     * @param xGravity 0 centres the popup horizontally on the anchor; otherwise it is left-aligned
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        if (popupWindow == null) {
            apply();
        }
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupWidth = width > 0 ? width : contentView.getMeasuredWidth();
        int popupHeight = height > 0 ? height : contentView.getMeasuredHeight();
        int offsetX = xGravity == 0 ? (anchor.getWidth() - popupWidth) / 2 : 0;
        int offsetY;
        switch (yGravity) {
            case Y_ABOVE:
                offsetY = -(anchor.getHeight() + popupHeight);
                break;
            case Y_BELOW:
                offsetY = 0;
                break;
            default:
                offsetY = -(anchor.getHeight() + popupHeight) / 2;
                break;
        }
        popupWindow.showAsDropDown(anchor, offsetX + x, offsetY + y);
    }
}
